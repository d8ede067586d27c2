/*
 * Runs before buying a consumable. It scans the owned INAPP purchases for a purchased-state copy
 * of the same product, and if it finds one, consumes it first so the new flow is not refused with
 * ITEM_ALREADY_OWNED. When there is no such copy, or the query returns null, the flow launches at
 * once.
 */
package com.valsalor.iap;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Arrays;
import java.util.List;

class PrePurchaseQueryListener implements PurchasesResponseListener
{
    final IABBillingClient billing;
    final String productId;
    final ProductDetails details;

    PrePurchaseQueryListener(IABBillingClient billing, String productId, ProductDetails details)
    {
        this.billing = billing;
        this.productId = productId;
        this.details = details;
    }

    public void onQueryPurchasesResponse(BillingResult queryResult, List<Purchase> existingPurchases)
    {
        Purchase stuck = null;
        if (existingPurchases != null)
        {
            for (Purchase p : existingPurchases)
            {
                // Matches the store id exactly, with case counted, and takes the first hit; the
                // query's result code is not checked.
                if (1 == p.getPurchaseState() && p.getProducts().contains(this.productId))
                {
                    stuck = p;
                    break;
                }
            }
        }
        if (stuck == null)
        {
            this.billing.launchBillingFlow(this.details);
            return;
        }

        Log.w("IABBillingClient", "found stuck purchase for " + this.productId + ", consuming before re-purchase");
        // Cached so the purchase is known locally. The consume is sent directly to the billing
        // client instead of through consumeWithRetry, so it is not retried and sends no
        // onConsumed.
        this.billing.cachePurchases(Arrays.asList(stuck));
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(stuck.getPurchaseToken())
                .build();
        this.billing.billingClient.consumeAsync(consumeParams, new PrePurchaseConsumeListener(this));
    }
}
