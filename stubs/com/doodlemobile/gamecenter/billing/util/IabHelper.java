// Stand-in for the store's billing: no store is reached. It answers unpaid, and its inventory
// holds only what a test put there.
package com.doodlemobile.gamecenter.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class IabHelper
{
    public interface OnIabSetupFinishedListener
    {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener
    {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener
    {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener
    {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    // The store's side, kept across helpers: no payment goes through and nothing is owned,
    // unless a test sets it otherwise.
    static boolean paid = false;
    static final Map<String, Purchase> owned = new HashMap<String, Purchase>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String publicKey;
    private boolean debugLog;
    private int pendingRequest;
    private String pendingSku;
    private OnIabPurchaseFinishedListener pendingListener;

    public IabHelper(Context context, String base64PublicKey)
    {
        publicKey = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable)
    {
        debugLog = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener)
    {
        log("startSetup with key " + publicKey);
        // Setup reports success on the main looper without binding to any billing service, unlike
        // Google Play's billing helper, which binds to the store's service first.
        handler.post(new Runnable()
        {
            public void run()
            {
                listener.onIabSetupFinished(new IabResult(IabResult.OK, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener)
    {
        // The inventory is a copy of the shared owned map taken at call time, not a query of the
        // store, so a later TestStore.own is not seen by it.
        final Inventory inventory = new Inventory(owned);
        handler.post(new Runnable()
        {
            public void run()
            {
                listener.onQueryInventoryFinished(new IabResult(IabResult.OK, "Inventory refresh successful."), inventory);
            }
        });
    }

    // The purchase ends when the host hands the activity result back through handleActivityResult.
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData)
    {
        log("launchPurchaseFlow " + sku + " payload " + extraData);
        // No purchase screen is started here, unlike the real helper, which launches the store's
        // purchase intent for a result.
        pendingRequest = requestCode;
        pendingSku = sku;
        pendingListener = listener;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (pendingListener == null || requestCode != pendingRequest)
        {
            return false;
        }
        final OnIabPurchaseFinishedListener listener = pendingListener;
        final IabResult result;
        final Purchase purchase;
        // Payment succeeds only when a test has set paid and the result is RESULT_OK; otherwise it
        // reports USER_CANCELED with no purchase.
        if (paid && resultCode == Activity.RESULT_OK)
        {
            purchase = new Purchase(pendingSku);
            owned.put(pendingSku, purchase);
            result = new IabResult(IabResult.OK, "Success");
        } else
        {
            purchase = null;
            result = new IabResult(IabResult.USER_CANCELED, "Purchase not paid");
        }
        pendingListener = null;
        handler.post(new Runnable()
        {
            public void run()
            {
                listener.onIabPurchaseFinished(result, purchase);
            }
        });
        return true;
    }

    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
    {
        final IabResult result;
        if (purchase != null && owned.remove(purchase.getSku()) != null)
        {
            result = new IabResult(IabResult.OK, "Successful consume of sku " + purchase.getSku());
        } else
        {
            result = new IabResult(IabResult.ITEM_NOT_OWNED, "Item not owned: " + purchase);
        }
        handler.post(new Runnable()
        {
            public void run()
            {
                listener.onConsumeFinished(purchase, result);
            }
        });
    }

    public void dispose()
    {
        log("dispose");
        pendingListener = null;
    }

    private void log(String msg)
    {
        if (debugLog)
        {
            Log.d("IabHelper", msg);
        }
    }
}
