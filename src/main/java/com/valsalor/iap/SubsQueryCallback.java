/*
 * Final stage of requestProducts: appends the SUBS details to the list from the INAPP stage and
 * posts ReportProductsTask to the UI thread. A non-OK SUBS result drops the whole report,
 * including the INAPP products already collected. A catalog with no subscriptions arrives as OK
 * with a null list and still reports.
 */
package com.valsalor.iap;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.valsalor.lib.ValsaLor;

import java.util.List;

class SubsQueryCallback implements IABBillingClient.ProductDetailsCallback
{
    final ProductQueryCallback inappCallback;

    SubsQueryCallback(ProductQueryCallback inappCallback)
    {
        this.inappCallback = inappCallback;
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
            this.inappCallback.productList.addAll(products);
        }

        ValsaLor.getActivity().runOnUiThread(new ReportProductsTask(this));
    }
}
