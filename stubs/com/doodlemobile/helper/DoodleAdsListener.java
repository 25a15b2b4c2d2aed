// Stand-in for the ads service: it loads and shows no ad, and logs what it is asked to do.
package com.doodlemobile.helper;

import android.app.Activity;

public interface DoodleAdsListener
{
    Activity getActivity();

    BannerConfig[] getAdmobBannerConfigs();

    DAdsConfig[] getInterstitialConfigs();

    DAdsConfig[] getVideoAdsConfigs();

    void onInterstitialAdLoaded();

    void onInterstitialAdClosed();

    void onVideoAdsReady(AdsType adsVideoType);

    void onVideoAdsClosed(AdsType adsVideoType);

    void onVideoAdsSkipped(AdsType adsVideoType);

    void onVideoShowStart(AdsType adsVideoType);
}
