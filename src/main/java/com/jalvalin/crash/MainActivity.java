/*
 * Hosts the Unity game and links its scripts to native services: ads through DoodleAds, billing
 * through PurchaseHelper, analytics through Flurry, Facebook and AppsFlyer, and also an A/B group,
 * a daily bonus, notifications and sharing. The game calls the public internal* and helper
 * methods. Most of them post a message code to MyHandler, which runs the real work on the thread
 * the handler is bound to. Ad events flow back to the game through UnitySendMessage to the object
 * named by UnityPlatformObjName. onCreate sets up state in a fixed order: prefs and bonus data
 * first, then the fake loading overlay and purchaseHelper, then the A/B group before the Flurry
 * version name and DoodleAds use it.
 */
package com.jalvalin.crash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.doodlemobile.helper.AdsType;
import com.doodlemobile.helper.BannerConfig;
import com.doodlemobile.helper.BannerSize;
import com.doodlemobile.helper.DAdsConfig;
import com.doodlemobile.helper.DoodleAds;
import com.doodlemobile.helper.DoodleAdsListener;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends UnityPlayerActivityNew implements DoodleAdsListener
{
    private static final String ABTest_Prefs_Key = "ABTest_Prefs_Key";

    private static final String ABTest_CurType_Key = "ABTest_CurType_Key";

    /**
     * The A/B group for this install. It defaults to true, and InitABTest overwrites it from prefs
     * before SetABTestFlurryName reads it.
     */
    private boolean isTypeA = true;

    /**
     * Every UnitySendMessage call targets the game object with this name, so the callback method
     * names sent below must exist on that object.
     */
    public static String UnityPlatformObjName = "Platform";

    /**
     * Mirrors the "adsFree" pref. When it is true, banner and interstitial requests post nothing,
     * but video ads are not gated by it.
     */
    private boolean adsFree;

    /**
     * A wall-clock time in milliseconds, set to one second after the overlay is added.
     * internalGetTimeLeft measures against it.
     */
    private long endLoadingTime;

    private RelativeLayout fakeLoading;

    private ImageView fakeLoadingLogo, fakeLoadingLabel;

    // userPrefs
    private SharedPreferences prefs;
    // userPrefs end
    // messages
    public final static int MSG_CALL_BILLING = 100001;
    /**
     * MyHandler dispatches on msg.what in one switch, so each code here must differ from the
     * others and from MSG_CALL_BILLING.
     */
    private final int HANDLER_FAKE_LOADING_HIDE = 1;
    private final int HANDLER_ShowBanner = 2;
    private final int HANDLER_HideBanner = 3;
    private final int HANDLER_ShowInterstitial = 4;
    private final int HANDLER_ShowVideoAds = 5;
    private final int HANDLER_BILLING_CREATE = 8;
    private final int HANDLER_SHOW_TOAST_LONG = 9;
    private final int HANDLER_SHOW_TOAST_SHORT = 10;
    private final int HANDLER_MOREGAMES = 11;
    private final int HANDLER_RATING = 12;
    private final int HANDLER_VIBRATE = 13;

    // messages end
    private MyHandler myHandler = new MyHandler();

    /**
     * Created in onCreate. onActivityResult, onDestroy, internalCreateBilling and the handler all
     * dereference it, so they rely on onCreate having run.
     */
    private PurchaseHelper purchaseHelper;

    /**
     * Starts at FROYO and is replaced by SDK_INT in onCreate. getAPILevel returns it to gate the
     * Facebook calls.
     */
    private int API_LEVEL = Build.VERSION_CODES.FROYO;

    /**
     * Available memory in MiB, sampled once in onCreate. It stays 0 if the lookup fails.
     */
    private long phoneMemory = 0;

    private boolean isNotificationOn = true;

    /**
     * Tags Flurry with the app version plus the A/B group. For example, version "1.2" in group B
     * becomes "1.2-B", and a failed package lookup leaves "Unkown". It must run after InitABTest
     * so that isTypeA is final, and it sets the version name before the agent is built.
     */
    protected void SetABTestFlurryName()
    {
        String versionName = "Unkown";
        PackageManager manager = getPackageManager();

        try
        {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        String abPostfix = "A";

        if(!isTypeA)
        {
            abPostfix = "B";
        }

        FlurryAgent.setVersionName(versionName+"-"+abPostfix);
        new FlurryAgent.Builder().withLogEnabled(false).build(this, "YOUR_FLURRY_API_KEY");
    }

    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    /**
     * Memory and API level are read before super.onCreate. Each optional setup step has its own
     * try, so a failure in one does not stop the rest.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            phoneMemory = _GetPhoneMemory(this);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            API_LEVEL = Build.VERSION.SDK_INT;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);

        // keep screen on
        try
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // keep screen on end
        // sharePreferences
        prefs = getSharedPreferences("adsFree", Context.MODE_PRIVATE);
        // This one pref file also holds the "notification" flag and the A/B test keys.
        adsFree = prefs.getBoolean("adsFree", false);

        isNotificationOn = prefs.getBoolean("notification", true);

        // Loads the static daily-bonus state from a separate pref file, ".dmgames_prefs".
        init(this);// userPrefs init

        // fake loading
        // scale the logo and label relative to a 720x1280 reference screen
        View fakeLoadingView = getLayoutInflater().inflate(R.layout.main, null);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The scale is the smaller of width/720 and height/1280, so the 720x1280 layout fits both
        // dimensions. For 1080x1920 both ratios are 1.5, giving 1.5. For 1080x2400 they are 1.5
        // and 1.875, and 1.5 wins.
        float w_factor = dm.widthPixels / 720.0f;
        float h_factor = dm.heightPixels / 1280.0f;
        float factor = w_factor;
        if (w_factor > h_factor)
        {
            factor = h_factor;
        }
        // set logo

        float width = 466.f;
        float height = 218.f;
        float xRatio = 0.5f;
        float yRatio = 0.265f;

        fakeLoadingLogo = fakeLoadingView.findViewById(R.id.imageView);
        // The logo is 466x218 reference pixels. The margins place its centre at 50% of the width
        // and 26.5% of the height. At 1080x1920 with factor 1.5 it is 699x327, with left margin
        // (int)(540-349.5)=190 and top margin (int)(508.8-163.5)=345.
        int fakeLoadingWidth = (int) (width * factor);
        int fakeLoadingHeight = (int) (height * factor);
        LayoutParams layoutParams = new LayoutParams(fakeLoadingLogo.getLayoutParams());
        layoutParams.setMargins((int) (dm.widthPixels * xRatio - fakeLoadingWidth * 0.5f),
                (int) (dm.heightPixels * yRatio - fakeLoadingHeight * 0.5f), 0, 0);
        layoutParams.width = fakeLoadingWidth;
        layoutParams.height = fakeLoadingHeight;
        fakeLoadingLogo.setLayoutParams(layoutParams);
        // set logo end
        // set label
        yRatio = 0.82375f;
        width = 246.f;
        height = 36.f;
        fakeLoadingLabel = fakeLoadingView.findViewById(R.id.imageLabel);
        fakeLoadingWidth = (int) (width * factor);
        fakeLoadingHeight = (int) (height * factor);
        layoutParams = new LayoutParams(fakeLoadingLogo.getLayoutParams());
        layoutParams.setMargins((int) (dm.widthPixels * xRatio - fakeLoadingWidth * 0.5f),
                (int) (dm.heightPixels * yRatio - fakeLoadingHeight * 0.5f), 0, 0);
        layoutParams.width = fakeLoadingWidth;
        layoutParams.height = fakeLoadingHeight;
        fakeLoadingLabel.setLayoutParams(layoutParams);
        // set label end
        addContentView(fakeLoadingView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        fakeLoading = findViewById(R.id.fake_loading);
        endLoadingTime = System.currentTimeMillis() + 1000;
        // fake loading end
        // initialize purchase helper
        purchaseHelper = new PurchaseHelper(this);
        // initialize purchase helper end
        InitABTest();

        SetABTestFlurryName();

        // initialize ads config
        DoodleAds.onCreate(this, this);

        try
        {
            // Facebook setup runs only on API 9 and above, and any exception is only printed.
            if (getAPILevel() >= Build.VERSION_CODES.GINGERBREAD)
            {
                FacebookSdk.sdkInitialize(getApplicationContext());
                AppEventsLogger.activateApp(this);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // 初始化appFlayer
        InitAppsFlyer();
        // 初始化appFlayer end
    }

    // 初始化appFlayer
    private void InitAppsFlyer()
    {
        // Every callback only logs under the "appflyer" tag. Both failure callbacks log the same
        // text, so the log line does not tell them apart.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener()
        {

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData)
            {
                for (String attrName : conversionData.keySet())
                {
                    Log.d("appflyer", "onAppOpen_attribute: " + attrName + " = " + conversionData.get(attrName));
                }
            }

            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData)
            {
                for (String attrName : conversionData.keySet())
                {
                    Log.d("appflyer", "conversion_attribute: " + attrName + " = " + conversionData.get(attrName));
                }
            }

            @Override
            public void onInstallConversionFailure(String errorMessage)
            {
                Log.d("appflyer", "error onAttributionFailure : " + errorMessage);
            }

            @Override
            public void onAttributionFailure(String errorMessage)
            {
                Log.d("appflyer", "error onAttributionFailure : " + errorMessage);
            }
        };

        // init must come before startTracking, which is given the Application rather than the
        // activity.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this.getApplication());
    }
    // 初始化appFlayer end

    private void InitABTest()
    {
        // On the first launch the group is drawn at random. A value above 0.5 gives A, so exactly
        // 0.5 gives B. The group is stored with all three flags, each in its own commit. On later
        // launches the stored group is read, except when the "IsFreshNewUser" key is absent (its
        // default is true). That case is forced to A and saved, so the first-launch branch never
        // reaches it, since that branch writes the key as false.
        if(prefs.getBoolean("IsFirstEnterGame_ABTest", true))
        {
            double randResult = Math.random();

            if(randResult > 0.5)
            {
                isTypeA = true;
            }
            else
            {
                isTypeA = false;
            }

            prefs.edit().putBoolean("CurrType_ABTest",isTypeA).commit();
            prefs.edit().putBoolean("IsFirstEnterGame_ABTest", false).commit();
            prefs.edit().putBoolean("IsFreshNewUser",false).commit();
        }
        else
        {
            isTypeA = prefs.getBoolean("CurrType_ABTest", true);

            boolean isFreshNewUser = prefs.getBoolean("IsFreshNewUser", true);

            if(isFreshNewUser)
            {
                isTypeA = true;

                prefs.edit().putBoolean("CurrType_ABTest",isTypeA).commit();
                prefs.edit().putBoolean("IsFreshNewUser",false).commit();
            }

        }

        // These IDs are set on every launch, in both branches, and are the same for group A and
        // group B.
        Var.ADMOB_Banner = "YOUR_ADMOB_BANNER_UNIT_ID";
        Var.UnityAdsPlacementID = "rewardedVideo";
        Var.FacebookVideoId = "YOUR_FACEBOOK_VIDEO_PLACEMENT_ID";
        Var.AdmobVideoId = "YOUR_ADMOB_VIDEO_UNIT_ID";
    }

    public boolean GetIsTypeA()
    {
        return isTypeA;
    }

    @Override
    public Activity getActivity()
    {
        return MainActivity.this;
    }

    @Override
    public BannerConfig[] getAdmobBannerConfigs()
    {
        // A single AdMob banner built from Var.ADMOB_Banner, which InitABTest sets before
        // DoodleAds.onCreate.
        return new BannerConfig[] { new BannerConfig(AdsType.Admob, Var.ADMOB_Banner, true, BannerSize.BANNER) };
    }

    @Override
    public DAdsConfig[] getInterstitialConfigs()
    {
        // Six interstitial units that alternate between Facebook and AdMob.
        return new DAdsConfig[] { new DAdsConfig(AdsType.Facebook, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID_1"), new DAdsConfig(AdsType.Admob, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1"),

                new DAdsConfig(AdsType.Facebook, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID_2"), new DAdsConfig(AdsType.Admob, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2"),

                new DAdsConfig(AdsType.Facebook, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID_3"), new DAdsConfig(AdsType.Admob, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_3") };
    }

    @Override
    public DAdsConfig[] getVideoAdsConfigs()
    {
        // Seven video units. The last is UnityAds with placement "rewardedVideo", the same value
        // InitABTest stores in Var.UnityAdsPlacementID.
        return new DAdsConfig[] { new DAdsConfig(AdsType.Facebook, "YOUR_FACEBOOK_REWARDED_PLACEMENT_ID_1"), new DAdsConfig(AdsType.Admob, "YOUR_ADMOB_REWARDED_UNIT_ID_1"),

                new DAdsConfig(AdsType.Facebook, "YOUR_FACEBOOK_REWARDED_PLACEMENT_ID_2"), new DAdsConfig(AdsType.Admob, "YOUR_ADMOB_REWARDED_UNIT_ID_2"),

                new DAdsConfig(AdsType.Facebook, "YOUR_FACEBOOK_REWARDED_PLACEMENT_ID_3"), new DAdsConfig(AdsType.Admob, "YOUR_ADMOB_REWARDED_UNIT_ID_3"),

                new DAdsConfig(AdsType.UnityAds, "YOUR_UNITY_GAME_ID", "rewardedVideo") };
    }

    @Override
    public void onInterstitialAdLoaded()
    {

    }

    @Override
    public void onInterstitialAdClosed()
    {
        LogUtils.out("onInterstitialAdClosed");
        // Sends an empty string because UnitySendMessage always takes a string argument.
        UnityPlayer.UnitySendMessage(UnityPlatformObjName, "OnInterstitialAdClosed", "");
    }

    @Override
    public void onVideoAdsReady(AdsType adsVideoType)
    {
        // Concatenating with "" turns the enum into its toString text for the game script.
        UnityPlayer.UnitySendMessage(UnityPlatformObjName, "VideoAdsReadyCallBack", adsVideoType+"");
    }

    @Override
    public void onVideoAdsClosed(AdsType adsVideoType)
    {
        UnityPlayer.UnitySendMessage(UnityPlatformObjName, "VideoAdsClosedCallBack", adsVideoType+"");
    }

    @Override
    public void onVideoAdsSkipped(AdsType adsVideoType)
    {
        UnityPlayer.UnitySendMessage(UnityPlatformObjName, "VideoAdsSkippedCallBack", adsVideoType+"");
    }

    @Override
    public void onVideoShowStart(AdsType adsVideoType)
    {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A true result means the purchase helper consumed this result. Only unhandled results
        // reach the superclass.
        if (!purchaseHelper.handleActivityResult(requestCode, resultCode, data))
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The Flurry session is paired with onEndSession in onStop.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Forwards the pause to the ads SDK. Facebook deactivation uses the same API level gate as
        // activation in onResume.
        DoodleAds.onPause();

        try
        {
            if (getAPILevel() >= Build.VERSION_CODES.GINGERBREAD)
            {
                AppEventsLogger.deactivateApp(this);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        DoodleAds.onResume();

        try
        {
            if (getAPILevel() >= Build.VERSION_CODES.GINGERBREAD)
            {
                AppEventsLogger.activateApp(this);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        DoodleAds.onDestroy();

        purchaseHelper.onDestroy();
    }

    // create instance of android billing
    public void internalCreateBilling(String productSkus)
    {
        // Splits the SKU list on "#". For example, "coins_100#coins_500" gives two SKUs, and ""
        // gives one empty SKU. They are stored on purchaseHelper before the message is posted, so
        // createBilling in the handler sees them.
        purchaseHelper.coinSkus = productSkus.split("#");

        Log.w("tag", "internalCreateBillingCalled, parameter=" + productSkus);

        for (int i = 0; i < purchaseHelper.coinSkus.length; i++)
        {
            Log.w("tag", "coin sku item:" + purchaseHelper.coinSkus[i]);
        }
        myHandler.sendEmptyMessage(HANDLER_BILLING_CREATE);
    }

    // create instance of android billing end

    // in app purchase
    public void internalBilling(String skuToBuy)
    {
        // The SKU travels as msg.obj and is cast back to String in the handler.
        myHandler.sendMessage(myHandler.obtainMessage(MSG_CALL_BILLING, skuToBuy));
    }

    // in app purchase end

    // ads control
    public void internalShowAdsBanner()
    {
        Log.i("tag", " adsFree=" + adsFree);
        // adsFree is checked when the call is made, so a banner already shown is not hidden by
        // this method.
        if (!adsFree)
        {
            myHandler.sendEmptyMessage(HANDLER_ShowBanner);
        }
    }

    public void internalHideAdsBanner()
    {
        myHandler.sendEmptyMessage(HANDLER_HideBanner);
    }

    public void internalShowAdsInterstitial()
    {
        Log.i("tag", " adsFree=" + adsFree);
        if (!adsFree)
        {
            myHandler.sendEmptyMessage(HANDLER_ShowInterstitial);
        }
    }

    public void internalShowVideoAds()
    {
        // Unlike banners and interstitials, this is posted even when adsFree is true.
        myHandler.sendEmptyMessage(HANDLER_ShowVideoAds);
    }

    public boolean internalIsVideoAdsReady()
    {
        return DoodleAds.isVideoAdsReady();
    }

    public  boolean IsBannerAdsReady(){
        return DoodleAds.isBannerLoaded();
    }

    public boolean IsInterstitialAdReady()
    {
        return DoodleAds.hasInterstitialAdsReady();
    }
    // ads control end

    public boolean internalIsAdsFree()
    {
        return adsFree;
    }

    public long internalGetTimeLeft()
    {
        // Becomes negative once the one-second window after onCreate has passed.
        return endLoadingTime - System.currentTimeMillis();
    }

    public void internalHideFakeLoading()
    {
        Log.i("tag", "internalHideFakeLoading");
        myHandler.sendEmptyMessage(HANDLER_FAKE_LOADING_HIDE);
    }

    public long internalGetServerTime()
    {
        return 0;
    }

    public void internalMoreGames()
    {
        myHandler.sendEmptyMessage(HANDLER_MOREGAMES);
    }

    public void internalRating()
    {
        Log.i("tag", " rating game");
        myHandler.sendEmptyMessage(HANDLER_RATING);
    }

    // flurry analytics
    public void flurryLogEvent(String _eventTitle)
    {
        FlurryAgent.logEvent(_eventTitle);
    }

    public void flurryLogEventMap(String _eventTitle, String _mapKey, String _mapValue)
    {
        // The map always holds exactly one key/value pair.
        Map<String, String> _map = new HashMap<String, String>();
        _map.put(_mapKey, _mapValue);
        FlurryAgent.logEvent(_eventTitle, _map);
    }

    // flurry analytics end
    public int internalGetBonusCount()
    {
        // Passes the current epoch milliseconds to the static bonus logic.
        return GetBonusCount(System.currentTimeMillis());
    }

    public int internalGetBonusAlreadyGet()
    {
        return GetBonusAlreadyGot();
    }

    public void internalSetBonusCount()
    {
        SetBonusCount(System.currentTimeMillis());
    }

    // ////////////////////////////////////////////////////////////////////////////////////
    // user preferences
    private static SharedPreferences preferences;

    /**
     * Must run before any bonus method, because they all read the static preferences and bonus
     * fields it fills.
     */
    public static void init(Context mContext)
    {
        preferences = mContext.getSharedPreferences(".dmgames_prefs", Context.MODE_PRIVATE);
        InitDailyBonus();
    }

    /**
     * Milliseconds per day, 86,400,000, which fits in an int before widening.
     */
    private static final long XDAY = 1 * 24 * 3600 * 1000;

    /**
     * -1 means the bonus has never been claimed. Otherwise it counts the claims made on later
     * days.
     */
    private static int bonusCount = 0;

    /**
     * Epoch milliseconds of the last claim, where 0 means none.
     */
    private static long bonusTime = 0;

    private static void InitDailyBonus()
    {
        bonusCount = preferences.getInt("BonusCount", -1);
        bonusTime = preferences.getLong("BonusTime", 0);
    }

    public static int GetBonusAlreadyGot()
    {
        return bonusCount;
    }

    /**
     * Returns -1 when now <= 0 or when a claim was already made today, 0 before the first claim,
     * and bonusCount+1 once the day number has advanced. Days are compared as now/XDAY, a UTC day
     * boundary. For example, a claim at 100*XDAY+82,800,000 and a check at 101*XDAY+1,800,000 give
     * daysPassed 1, even though only 1.5 hours have passed.
     */
    public static int GetBonusCount(long now)
    {
        int count = -1;

        if (now > 0)
        {
            long lastTime = bonusTime == 0 ? now : bonusTime;
            long daysPassed = now / XDAY - lastTime / XDAY;
            if (bonusCount == -1)
                count = 0;
            else if (daysPassed >= 1)
            {
                count = bonusCount + 1;
            }
        }
        return count;
    }

    /**
     * Uses the same day arithmetic as GetBonusCount. The first claim stores 0, a claim on a later
     * day increments the count, and a second claim on the same day changes nothing. The count and
     * the time are committed separately.
     */
    public static void SetBonusCount(long now)
    {
        if (now > 0)
        {
            long lastTime = bonusTime == 0 ? now : bonusTime;
            long daysPassed = now / XDAY - lastTime / XDAY;

            if (bonusCount == -1)
            {
                bonusCount = 0;
                bonusTime = now;
                preferences.edit().putInt("BonusCount", bonusCount).commit();
                preferences.edit().putLong("BonusTime", bonusTime).commit();
            }

            else if (daysPassed > 0)
            {
                bonusCount++;
                bonusTime = now;

                preferences.edit().putInt("BonusCount", bonusCount).commit();
                preferences.edit().putLong("BonusTime", bonusTime).commit();
            }
        }
    }

    public String getModel()
    {
        return Build.MODEL;
    }

    // user preferences end

    private class MyHandler extends Handler
    {
        /**
         * Runs on the looper of the thread that created the activity. Every action is inside one
         * try, so a failing action is printed instead of crashing.
         */
        @Override
        public void handleMessage(Message msg)
        {
            try
            {
                switch (msg.what)
                {
                    case MSG_CALL_BILLING:
                        purchaseHelper.callBilling((String) msg.obj);
                        break;
                    case HANDLER_FAKE_LOADING_HIDE:
                        // Hides the overlay container and both images.
                        fakeLoading.setVisibility(View.GONE);
                        fakeLoadingLogo.setVisibility(View.GONE);
                        fakeLoadingLabel.setVisibility(View.GONE);
                        break;
                    case HANDLER_ShowBanner:
                        DoodleAds.showBanner(true);
                        break;
                    case HANDLER_HideBanner:
                        DoodleAds.showBanner(false);
                        break;
                    case HANDLER_ShowInterstitial:
                        DoodleAds.showInterstitial();
                        break;
                    case HANDLER_ShowVideoAds:
                        DoodleAds.showVideoAds();
                        break;
                    case HANDLER_BILLING_CREATE:
                        LogUtils.out("handler billing create");
                        purchaseHelper.createBilling();
                        break;
                    case HANDLER_SHOW_TOAST_LONG:
                        // A null message object is ignored, so no empty toast appears.
                        if (msg.obj != null)
                        {
                            Toast.makeText(MainActivity.this, (String) msg.obj, Toast.LENGTH_LONG).show();
                        }
                        break;
                    case HANDLER_SHOW_TOAST_SHORT:
                        if (msg.obj != null)
                        {
                            Toast.makeText(MainActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case HANDLER_MOREGAMES:
                        break;
                    case HANDLER_RATING:
                        // Opens the store page for this package. If no app handles the market URI,
                        // startActivity throws and a toast is shown instead.
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        String marketUrl = "market://details?id=" + getPackageName();
                        marketIntent.setData(Uri.parse(marketUrl));
                        try
                        {
                            startActivity(marketIntent);
                        } catch (Exception e)
                        {
                            Toast.makeText(MainActivity.this, "Market Not Work", Toast.LENGTH_LONG).show();
                        }
                        break;
                    // msg.arg1 carries the duration in milliseconds, set by Vibrate.
                    case HANDLER_VIBRATE:
                        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(msg.arg1);
                        break;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Falls back to text sharing when the path is null, empty, missing or not a regular file.
     * Otherwise it shares the PNG through FileProvider, whose authority is the package name plus
     * ".fileprovider" and must match the provider declared for the app, or getUriForFile throws.
     */
    public void shareImage(String imgPath, String msg, int bestScore)
    {
        runOnUiThread(new Runnable()
        {

            @Override
            public void run()
            {
                boolean isShare2Text = false;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                if (imgPath == null || imgPath.equals(""))
                {
                    isShare2Text = true;
                } else
                {
                    File f = new File(imgPath);
                    if (!f.exists() || !f.isFile())
                        isShare2Text = true;
                }
                if (isShare2Text)
                {
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, msg + "\"" + getString(R.string.app_name) + "\" This game is so AWESOME！My best score is " + bestScore + ",come and beat me now！Download from Google Play! https://play.google.com/store/apps/details?id="
                            + getPackageName() + "&referrer=" + "utm_source%3Dshare");
                } else
                {
                    sharingIntent.setType("image/png");
                    Uri screenshotUri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", new File(imgPath));
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                }
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(sharingIntent, "Share image using"));
            }
        });
    }

    public void showToastLong(String toastString)
    {
        try
        {
            // Posting to the handler lets any thread call this. The toast itself is shown from the
            // handler.
            myHandler.sendMessage(myHandler.obtainMessage(HANDLER_SHOW_TOAST_LONG, toastString));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void showToastShort(String toastString)
    {
        try
        {
            myHandler.sendMessage(myHandler.obtainMessage(HANDLER_SHOW_TOAST_SHORT, toastString));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public int getAPILevel()
    {
        return API_LEVEL;
    }

    public long getPhoneMemory()
    {
        return phoneMemory;
    }

    public boolean isNotificationOn()
    {
        return isNotificationOn;
    }

    /**
     * Only stores the flag. Alarms change only when setNotificationAlarm is called afterwards.
     */
    public void setNotificationStatus(boolean status)
    {
        isNotificationOn = status;
        try
        {
            prefs.edit().putBoolean("notification", isNotificationOn).commit();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public void setNotificationAlarm()
    {
        // Clears the existing alarms before adding, so with notifications off this call only
        // cancels them.
        MyReceiver.cancelAll(this);
        if (isNotificationOn)
        {
            MyReceiver.add(this);
        }
    }

    public void CancelAllNotification()
    {
        MyReceiver.cancelAll(this);
    }

    public long _GetPhoneMemory(Context context)
    {
        long ret = 0;
        try
        {
            ActivityManager actManager = ((ActivityManager) context.getSystemService(ACTIVITY_SERVICE));
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            // Shifting right by 20 converts bytes to MiB. For example, 2,147,483,648 bytes becomes
            // 2048.
            ret = memInfo.availMem >> 20;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }

    public boolean CheckNetworkAccess()
    {
        boolean connected = false;
        try
        {
            ConnectivityManager mConnectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo info = mConnectivity.getActiveNetworkInfo();
            // getActiveNetworkInfo gives null when there is no active network, which counts as not
            // connected.
            connected = (info != null) && (info.isConnected());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return connected;
    }

    public void setAdsFree(boolean free)
    {
        // The pref is written only when the value actually changes.
        if (adsFree != free)
        {
            adsFree = free;
            try
            {
                prefs.edit().putBoolean("adsFree", adsFree).commit();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public void Vibrate(int milliSec)
    {
        // The duration goes in arg1, and arg2 is unused.
        myHandler.sendMessage(myHandler.obtainMessage(HANDLER_VIBRATE, milliSec, 0));
    }

    @Override
    @SuppressLint("NewApi")
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are set again each time focus returns, and only on API 19 and above.
        if (hasFocus)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

                findViewById(android.R.id.content).setSystemUiVisibility(flags);
            }
        }
    }

}
