/*
 * Runs on the UI thread and passes the merged INAPP and SUBS product list to reportProducts.
 */
package com.valsalor.iap;

class ReportProductsTask implements Runnable
{
    final SubsQueryCallback subsCallback;

    ReportProductsTask(SubsQueryCallback subsCallback)
    {
        this.subsCallback = subsCallback;
    }

    public void run()
    {
        this.subsCallback.inappCallback.billing.reportProducts(this.subsCallback.inappCallback.productList);
    }
}
