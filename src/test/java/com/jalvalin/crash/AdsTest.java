/*
 * Checks under Robolectric that MainActivity's ad calls reach DoodleAds and that its ad callbacks
 * reach the game, by matching messages in the captured log. Launcher.launch builds and starts the
 * activity, showAll drives every show call, and Launcher.logged searches the log lines for a tag.
 * The ads-free test also shows that the flag outlives a relaunch, because a second activity reads
 * it.
 */
package com.jalvalin.crash;

import static org.junit.Assert.*;

import com.doodlemobile.helper.AdsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
    private static void showAll(MainActivity activity)
    {
        activity.internalShowAdsBanner();
        activity.internalHideAdsBanner();
        activity.internalShowAdsInterstitial();
        activity.internalShowVideoAds();
        // Runs whatever the show calls posted to the main looper, so anything they defer has been
        // logged before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showCallsReachTheAdsService()
    {
        MainActivity activity = Launcher.launch();
        showAll(activity);
        assertTrue(Launcher.logged("DoodleAds", "showBanner true"));
        assertTrue(Launcher.logged("DoodleAds", "showBanner false"));
        assertTrue(Launcher.logged("DoodleAds", "showInterstitial"));
        assertTrue(Launcher.logged("DoodleAds", "showVideoAds"));
        // DoodleAds in the test build returns false from each readiness query, so the activity
        // must report none of the three as ready.
        assertFalse(activity.internalIsVideoAdsReady() || activity.IsBannerAdsReady() || activity.IsInterstitialAdReady());
    }

    @Test
    public void adsFreeSkipsBannerAndInterstitialAndIsKept()
    {
        // This first activity only stores the flag; the second launch checks that the flag was
        // kept.
        Launcher.launch().setAdsFree(true);
        MainActivity activity = Launcher.launch();
        assertTrue(activity.internalIsAdsFree());
        showAll(activity);
        assertFalse(Launcher.logged("DoodleAds", "showBanner true"));
        assertFalse(Launcher.logged("DoodleAds", "showInterstitial"));
        assertTrue(Launcher.logged("DoodleAds", "showVideoAds"));
    }

    @Test
    public void adCallbacksReachTheGame()
    {
        MainActivity activity = Launcher.launch();
        activity.onInterstitialAdClosed();
        activity.onVideoAdsReady(AdsType.UnityAds);
        activity.onVideoAdsClosed(AdsType.Admob);
        activity.onVideoAdsSkipped(AdsType.Facebook);
        assertTrue(Launcher.logged("Unity", "Platform OnInterstitialAdClosed "));
        assertTrue(Launcher.logged("Unity", "Platform VideoAdsReadyCallBack UnityAds"));
        assertTrue(Launcher.logged("Unity", "Platform VideoAdsClosedCallBack Admob"));
        assertTrue(Launcher.logged("Unity", "Platform VideoAdsSkippedCallBack Facebook"));
    }
}
