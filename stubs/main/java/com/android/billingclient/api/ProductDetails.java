/*
 * Stand-in for Play Billing's ProductDetails, read from one entry of the listing file billing/products.json
 * (the keys Play's own product JSON uses): productId, type, title, description, and either
 * oneTimePurchaseOfferDetails {priceAmountMicros, priceCurrencyCode, formattedPrice} (inapp) or
 * subscriptionOfferDetails [{offerIdToken, pricingPhases [{priceAmountMicros, priceCurrencyCode, formattedPrice}]}] (subs).
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails
{
    private final String productId;
    private final String productType;
    private final String title;
    private final String description;
    private final OneTimePurchaseOfferDetails oneTime;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(JSONObject json)
    {
        productId = json.optString("productId");
        productType = json.optString("type");
        title = json.optString("title");
        description = json.optString("description");
        JSONObject one = json.optJSONObject("oneTimePurchaseOfferDetails");
        oneTime = one == null ? null : new OneTimePurchaseOfferDetails(one);
        JSONArray subs = json.optJSONArray("subscriptionOfferDetails");
        if (subs == null)
        {
            offers = null;
        }
        else
        {
            offers = new ArrayList<SubscriptionOfferDetails>();
            for (int i = 0; i < subs.length(); i++)
            {
                offers.add(new SubscriptionOfferDetails(subs.optJSONObject(i)));
            }
        }
    }

    public String getProductId()
    {
        return productId;
    }

    public String getProductType()
    {
        return productType;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDescription()
    {
        return description;
    }

    /** null for a subscription */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails()
    {
        return oneTime;
    }

    /** null for a one-time product */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails()
    {
        return offers;
    }

    /** A price as one-time offers and pricing phases carry it. */
    static class Price
    {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String formattedPrice;

        Price(JSONObject json)
        {
            priceAmountMicros = json.optLong("priceAmountMicros");
            priceCurrencyCode = json.optString("priceCurrencyCode");
            formattedPrice = json.optString("formattedPrice");
        }

        public long getPriceAmountMicros()
        {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode()
        {
            return priceCurrencyCode;
        }

        public String getFormattedPrice()
        {
            return formattedPrice;
        }
    }

    public static final class OneTimePurchaseOfferDetails extends Price
    {
        OneTimePurchaseOfferDetails(JSONObject json)
        {
            super(json);
        }
    }

    public static final class SubscriptionOfferDetails
    {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject json)
        {
            offerToken = json.optString("offerIdToken");
            pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public String getOfferToken()
        {
            return offerToken;
        }

        public PricingPhases getPricingPhases()
        {
            return pricingPhases;
        }
    }

    public static final class PricingPhases
    {
        private final List<PricingPhase> list = new ArrayList<PricingPhase>();

        PricingPhases(JSONArray json)
        {
            for (int i = 0; json != null && i < json.length(); i++)
            {
                list.add(new PricingPhase(json.optJSONObject(i)));
            }
        }

        public List<PricingPhase> getPricingPhaseList()
        {
            return list;
        }
    }

    public static final class PricingPhase extends Price
    {
        PricingPhase(JSONObject json)
        {
            super(json);
        }
    }
}
