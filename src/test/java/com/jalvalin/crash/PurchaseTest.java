/*
 * Drives MainActivity's in-app billing against the billing helper of the test build. TestStore
 * sets whether payments go through and what is owned. billingReady sets a usable key and creates
 * billing for two SKUs, and buy starts a purchase and hands back an OK activity result. The key is
 * restored after each test because Var keeps it in a static field that later tests share.
 */
package com.jalvalin.crash;

import static org.junit.Assert.*;

import android.app.Activity;

import com.doodlemobile.gamecenter.billing.util.TestStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest
{
    /**
     * The request code the activity is expected to pass to the purchase flow; the helper ignores
     * results that carry any other code.
     */
    private static final int REQUEST = 10000001;

    private final String placeholderKey = Var.base64EncodedPublicKey;

    @Before
    public void unpaid()
    {
        TestStore.reset(false);
    }

    @After
    public void restoreKey()
    {
        Var.base64EncodedPublicKey = placeholderKey;
    }

    private MainActivity billingReady()
    {
        Var.base64EncodedPublicKey = "TEST_PUBLIC_KEY";
        MainActivity activity = Launcher.launch();
        activity.internalCreateBilling("coins_a#coins_b");
        // Setup and the inventory query answer through posts to the main looper, so idling here
        // finishes both.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void buy(MainActivity activity, String sku)
    {
        activity.internalBilling(sku);
        ShadowLooper.idleMainLooper();
        // Hands the helper an OK result for the pending purchase; with payments off, the helper
        // still reports the purchase as not paid.
        activity.onActivityResult(REQUEST, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void paidPurchaseIsConsumedAndSentToTheGame()
    {
        TestStore.reset(true);
        MainActivity activity = billingReady();
        buy(activity, "coins_a");
        assertEquals("Purchase successful. Good Luck!", ShadowToast.getTextOfLatestToast());
        assertTrue(Launcher.logged("Unity", "Platform OnPurchaseSuccess coins_a"));
        assertFalse(TestStore.owns("coins_a"));
    }

    @Test
    public void unpaidPurchaseSendsNothing()
    {
        MainActivity activity = billingReady();
        buy(activity, "coins_a");
        assertEquals(0, ShadowToast.shownToastCount());
        // Response 1 is the cancel code the helper returns when payments are off.
        assertTrue(Launcher.logged("purchase", "on purchase finished! try to consume it, result:IabResult: Purchase not paid (response: 1)"));
        assertFalse(Launcher.logged("Unity", "Platform OnPurchaseSuccess coins_a"));
    }

    @Test
    public void ownedPurchaseIsConsumedAtSetup()
    {
        TestStore.own("coins_b");
        billingReady();
        assertTrue(Launcher.logged("Unity", "Platform OnPurchaseSuccess coins_b"));
        assertFalse(TestStore.owns("coins_b"));
    }

    @Test
    public void placeholderKeyLeavesBillingOff()
    {
        MainActivity activity = Launcher.launch();
        activity.internalCreateBilling("coins_a#coins_b");
        ShadowLooper.idleMainLooper();
        buy(activity, "coins_a");
        assertTrue(Launcher.logged("purchase", "PurchaseHelper callBilling error: mIabHelper=null!!!!"));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
