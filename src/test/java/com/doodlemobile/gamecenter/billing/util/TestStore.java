package com.doodlemobile.gamecenter.billing.util;

// Sets the billing stand-in's store side; only tests do this
public class TestStore
{
    public static void reset(boolean paid)
    {
        IabHelper.paid = paid;
        IabHelper.owned.clear();
    }

    public static void own(String sku)
    {
        IabHelper.owned.put(sku, new Purchase(sku));
    }

    public static boolean owns(String sku)
    {
        return IabHelper.owned.containsKey(sku);
    }
}
