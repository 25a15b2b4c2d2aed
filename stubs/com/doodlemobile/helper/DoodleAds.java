// Stand-in for the ads service: it loads and shows no ad, and logs what it is asked to do.
package com.doodlemobile.helper;

import android.app.Activity;
import android.util.Log;

public class DoodleAds
{
    private static final String TAG = "DoodleAds";

    private static DoodleAdsListener listener;

    public static void onCreate(Activity activity, DoodleAdsListener adsListener)
    {
        listener = adsListener;
        for (BannerConfig config : listener.getAdmobBannerConfigs())
        {
            Log.i(TAG, "banner " + config.type + " " + config.id);
        }
        for (DAdsConfig config : listener.getInterstitialConfigs())
        {
            Log.i(TAG, "interstitial " + config.type + " " + config.id);
        }
        for (DAdsConfig config : listener.getVideoAdsConfigs())
        {
            Log.i(TAG, "video " + config.type + " " + config.id);
        }
    }

    public static void onPause()
    {
        Log.i(TAG, "onPause");
    }

    public static void onResume()
    {
        Log.i(TAG, "onResume");
    }

    public static void onDestroy()
    {
        Log.i(TAG, "onDestroy");
        listener = null;
    }

    public static void showBanner(boolean show)
    {
        Log.i(TAG, "showBanner " + show);
    }

    public static void showInterstitial()
    {
        Log.i(TAG, "showInterstitial");
    }

    public static void showVideoAds()
    {
        Log.i(TAG, "showVideoAds");
    }

    /**
     * This stub answers false whatever was configured, so no ad ever looks ready, while the ads
     * service reports its load state.
     */
    public static boolean isVideoAdsReady()
    {
        return false;
    }

    public static boolean isBannerLoaded()
    {
        return false;
    }

    public static boolean hasInterstitialAdsReady()
    {
        return false;
    }
}
