// Stand-in for the store's billing: no store is reached. It answers unpaid, and its inventory
// holds only what a test put there.
package com.doodlemobile.gamecenter.billing.util;

public class Purchase
{
    private final String sku;

    public Purchase(String sku)
    {
        this.sku = sku;
    }

    public String getSku()
    {
        return sku;
    }

    @Override
    public String toString()
    {
        return "Purchase(" + sku + ")";
    }
}
