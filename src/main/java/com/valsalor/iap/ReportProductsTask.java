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
        IABBillingClient client = this.subsCallback.outer.billing;
        client.reportProducts(this.subsCallback.outer.productList);
    }
}
