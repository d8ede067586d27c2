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
        this.subsCallback.outer.billing.reportProducts(this.subsCallback.outer.productList);
    }
}
