/*
 * First stage of requestProducts: receives the INAPP details, appends them to the shared
 * productList and issues the SUBS query. SubsQueryCallback reaches back through this object for
 * both the list and the IABBillingClient. A non-OK INAPP result stops the chain, so nothing is
 * reported even if the subscriptions would have loaded.
 */
package com.valsalor.iap;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

class ProductQueryCallback implements IABBillingClient.ProductDetailsCallback
{
    final IABBillingClient billing;
    final List<ProductDetails> productList;

    ProductQueryCallback(IABBillingClient billing, List<ProductDetails> productList)
    {
        this.billing = billing;
        this.productList = productList;
    }

    public void onResult(BillingResult result, List<ProductDetails> products)
    {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK)
        {
            Log.w("IABBillingClient", "query ProductDetails failed:" + result.getResponseCode() + " " + result.getDebugMessage());
            return;
        }
        if (products != null)
        {
            this.productList.addAll(products);
        }

        billing.queryProductDetails(
                billing.getProductIdsByType(BillingClient.ProductType.SUBS),
                BillingClient.ProductType.SUBS,
                new SubsQueryCallback(this)
        );
    }
}
