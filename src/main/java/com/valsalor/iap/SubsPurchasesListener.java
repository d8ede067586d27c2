package com.valsalor.iap;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class SubsPurchasesListener implements PurchasesResponseListener
{
    final InappPurchasesListener outer;

    SubsPurchasesListener(InappPurchasesListener outer)
    {
        this.outer = outer;
    }

    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases)
    {
        if (purchases != null)
        {
            this.outer.purchases.addAll(purchases);
        }
        this.outer.callback.onResult(result, this.outer.purchases);
    }
}
