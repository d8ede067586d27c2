/*
 * Last step of the consumable pre-purchase check: once the stuck purchase's consume answers, the
 * flow is launched whatever the result was. No onConsumed is sent, and the purchase stays in
 * purchaseCache.
 */
package com.valsalor.iap;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

class PrePurchaseConsumeListener implements ConsumeResponseListener
{
    final PrePurchaseQueryListener queryListener;

    PrePurchaseConsumeListener(PrePurchaseQueryListener queryListener)
    {
        this.queryListener = queryListener;
    }

    public void onConsumeResponse(BillingResult billingResult, String purchaseToken)
    {
        Log.d("IABBillingClient", "pre-purchase consume code:" + billingResult.getResponseCode());
        this.queryListener.billing.launchBillingFlow(this.queryListener.details);
    }
}
