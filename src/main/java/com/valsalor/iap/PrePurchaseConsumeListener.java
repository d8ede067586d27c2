package com.valsalor.iap;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

class PrePurchaseConsumeListener implements ConsumeResponseListener
{
    final PrePurchaseQueryListener outer;

    PrePurchaseConsumeListener(PrePurchaseQueryListener outer)
    {
        this.outer = outer;
    }

    public void onConsumeResponse(BillingResult billingResult, String purchaseToken)
    {
        Log.d("IABBillingClient", "pre-purchase consume code:" + billingResult.getResponseCode());
        this.outer.billing.launchBillingFlow(this.outer.details);
    }
}
