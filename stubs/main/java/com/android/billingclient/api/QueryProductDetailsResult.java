/* Stand-in for Play Billing's QueryProductDetailsResult: the details found and the products not found. */
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsResult
{
    private final List<ProductDetails> productDetailsList;
    private final List<UnfetchedProduct> unfetchedProductList;

    QueryProductDetailsResult(List<ProductDetails> productDetailsList, List<UnfetchedProduct> unfetchedProductList)
    {
        this.productDetailsList = productDetailsList;
        this.unfetchedProductList = unfetchedProductList;
    }

    public List<ProductDetails> getProductDetailsList()
    {
        return productDetailsList;
    }

    public List<UnfetchedProduct> getUnfetchedProductList()
    {
        return unfetchedProductList;
    }
}
