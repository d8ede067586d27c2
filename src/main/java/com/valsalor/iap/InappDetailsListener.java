/*
 * Receives in-app product details from the billing library, appends them to a shared results list,
 * then starts the subscription details query, whose listener gets this object so it can reach the
 * same list and client.
 */
package com.valsalor.iap;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class InappDetailsListener implements SkuDetailsResponseListener {

    InappDetailsListener(IABBillingClient bc, List results) {
        client = bc;
        this.results = results;
    }

    final IABBillingClient client;
    final List results;

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        // A failed in-app query ends the chain here, so no subscription query runs and nothing is
        // sent.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w("IABBillingClient", "query SkuDetails failed:" + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            return;
        }

        if (list != null) {
            results.addAll(list);
        }

        String subsType = BillingClient.SkuType.SUBS;
        List<String> skuList = client.getSkuList(subsType);
        SubsDetailsListener subsListener = new SubsDetailsListener(this);

        client.querySkuDetails(skuList, subsType, subsListener);
    }

}
