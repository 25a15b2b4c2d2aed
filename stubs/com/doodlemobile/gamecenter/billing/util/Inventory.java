// Stand-in for the store's billing: no store is reached. It answers unpaid, and its inventory
// holds only what a test put there.
package com.doodlemobile.gamecenter.billing.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory
{
    private final Map<String, Purchase> purchases;

    Inventory(Map<String, Purchase> owned)
    {
        purchases = new HashMap<String, Purchase>(owned);
    }

    public boolean hasPurchase(String sku)
    {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku)
    {
        return purchases.get(sku);
    }
}
