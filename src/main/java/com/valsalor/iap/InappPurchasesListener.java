/*
 * First step of queryPurchaseHistory: adds the owned INAPP purchases to the shared list and then
 * starts the SUBS query, whose SubsPurchasesListener holds this object so the final callback
 * receives both sets. The INAPP result code is neither checked nor passed on.
 */
package com.valsalor.iap;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

class InappPurchasesListener implements PurchasesResponseListener
{
    final List<Purchase> purchases;
    final IABBillingClient.PurchasesCallback callback;
    final IABBillingClient billing;

    InappPurchasesListener(IABBillingClient billing, List<Purchase> purchases, IABBillingClient.PurchasesCallback callback)
    {
        this.billing = billing;
        this.purchases = purchases;
        this.callback = callback;
    }

    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases)
    {
        if (purchases != null)
        {
            this.purchases.addAll(purchases);
        }

        // Uses the package-private billingClient field, so the client must still be set when this
        // response arrives.
        this.billing.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                new SubsPurchasesListener(this));
    }
}
