/*
 * Stand-in for Play Billing's Purchase: Play's signed purchase JSON and its signature; the getters read the JSON.
 * Play writes purchaseState 0 for purchased in the JSON; getPurchaseState() answers the library's
 * PurchaseState.PURCHASED (1) for it, as the real class does.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class Purchase
{
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    Purchase(String originalJson, String signature) throws JSONException
    {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getOriginalJson()
    {
        return originalJson;
    }

    public String getSignature()
    {
        return signature;
    }

    public String getOrderId()
    {
        return json.optString("orderId");
    }

    public List<String> getProducts()
    {
        return Collections.singletonList(json.optString("productId"));
    }

    public long getPurchaseTime()
    {
        return json.optLong("purchaseTime");
    }

    public String getPurchaseToken()
    {
        return json.optString("purchaseToken");
    }

    /** 1 = PURCHASED (JSON purchaseState 0), 0 = UNSPECIFIED_STATE otherwise */
    public int getPurchaseState()
    {
        return json.optInt("purchaseState", -1) == 0 ? 1 : 0;
    }

    @Override
    public String toString()
    {
        return "Purchase. Json: " + originalJson;
    }
}
