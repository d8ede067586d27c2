/*
 * Receives subscription details, the second step of the chain started by the in-app listener, adds
 * them to that listener's results list, and posts sending the full list onto the activity's UI
 * thread.
 */
package com.valsalor.iap;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.valsalor.lib.ValsaLor;

import java.util.List;

class SubsDetailsListener implements SkuDetailsResponseListener {
    SubsDetailsListener(InappDetailsListener il) {
        inapp = il;
    }

    final InappDetailsListener inapp;


    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        // On failure, the in-app details already gathered are never sent.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w("IABBillingClient", "query SkuDetails failed:" + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            return;
        }

        if (list != null) {
            inapp.results.addAll(list);
        }

        ValsaLor.getActivity().runOnUiThread(new SendDetailsRunnable(this));
    }
}
