/* Stand-in for Play Billing's UnfetchedProduct: an asked product the store has no details of (callers only count them). */
package com.android.billingclient.api;

public final class UnfetchedProduct
{
    UnfetchedProduct()
    {
    }
}
