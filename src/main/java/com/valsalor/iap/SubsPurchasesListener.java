/*
 * Second step of queryPurchaseHistory: adds the owned SUBS purchases to the list the INAPP step
 * filled, then calls the PurchasesCallback with the combined list and this query's result code, so
 * the callback sees only the SUBS status.
 */
package com.valsalor.iap;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class SubsPurchasesListener implements PurchasesResponseListener
{
    final InappPurchasesListener inappListener;

    SubsPurchasesListener(InappPurchasesListener inappListener)
    {
        this.inappListener = inappListener;
    }

    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases)
    {
        if (purchases != null)
        {
            this.inappListener.purchases.addAll(purchases);
        }
        this.inappListener.callback.onResult(result, this.inappListener.purchases);
    }
}
