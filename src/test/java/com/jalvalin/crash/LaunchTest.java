/*
 * Checks what MainActivity sets up at launch: the UnityPlayer under the loading screen, the
 * loading layout sized for the screen, keep-screen-on, ads, Facebook and AppsFlyer setup, the A/B
 * group with its analytics version, and immersive mode on focus. Launcher builds the activity
 * through Robolectric, and Launcher.logged reads the log lines written under a tag.
 */
package com.jalvalin.crash;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.appsflyer.AppsFlyerProperties;
import com.facebook.FacebookSdk;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void launchShowsEngineUnderLoadingScreenAndHidesIt() throws Exception
    {
        MainActivity activity = Launcher.launch();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        View loading = activity.findViewById(R.id.fake_loading);
        // The loading view is the second child, so it is drawn over the engine's view.
        assertSame(loading, content.getChildAt(1));
        // 720x1280 pixels: the logo and label keep their reference size and place
        RelativeLayout.LayoutParams logo = (RelativeLayout.LayoutParams) activity.findViewById(R.id.imageView).getLayoutParams();
        assertArrayEquals(new int[] {466, 218, 127, 230}, new int[] {logo.width, logo.height, logo.leftMargin, logo.topMargin});
        RelativeLayout.LayoutParams label = (RelativeLayout.LayoutParams) activity.findViewById(R.id.imageLabel).getLayoutParams();
        assertArrayEquals(new int[] {246, 36, 237, 1036}, new int[] {label.width, label.height, label.leftMargin, label.topMargin});
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(Launcher.logged("DoodleAds", "banner Admob YOUR_ADMOB_BANNER_UNIT_ID"));
        assertTrue(FacebookSdk.isInitialized());
        assertEquals("YOUR_APPSFLYER_DEV_KEY", AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.AF_KEY));

        // The time left must already be at most 1000 and must fall after a short sleep, so it
        // counts down from launch.
        long left = activity.internalGetTimeLeft();
        assertTrue(left <= 1000);
        Thread.sleep(5);
        assertTrue(activity.internalGetTimeLeft() < left);
        // The looper is idled so that any hiding this call posts has run before the three views
        // are checked for GONE.
        activity.internalHideFakeLoading();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageLabel).getVisibility());
    }

    @Test
    public void abGroupIsKeptAndNamesTheAnalyticsVersion()
    {
        ActivityController<MainActivity> first = Launcher.start();
        boolean typeA = first.get().GetIsTypeA();
        assertTrue(Launcher.logged("Flurry", "session start YOUR_FLURRY_API_KEY version 1.0-" + (typeA ? "A" : "B")));
        // Ending the controller's lifecycle must close the analytics session.
        first.pause().stop().destroy();
        assertTrue(Launcher.logged("Flurry", "session end YOUR_FLURRY_API_KEY"));

        // A fresh launch must read the same group, so the group is stored rather than drawn again.
        assertEquals(typeA, Launcher.launch().GetIsTypeA());
    }

    @Test
    public void userFromBeforeTheAbTestIsGroupA()
    {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("adsFree", Context.MODE_PRIVATE);
        // These prefs mark a user who entered the game before the A/B test, written to the adsFree
        // file that the activity is expected to read.
        prefs.edit().putBoolean("IsFirstEnterGame_ABTest", false).putBoolean("CurrType_ABTest", false).commit();

        assertTrue(Launcher.launch().GetIsTypeA());
        // The activity must also record that this user is not a fresh new user.
        assertFalse(prefs.getBoolean("IsFreshNewUser", true));
    }

    @Test
    public void analyticsEventsAreLogged()
    {
        MainActivity activity = Launcher.launch();
        activity.flurryLogEvent("level_start");
        // The key and value are passed as separate strings and must be logged as a one-entry map.
        activity.flurryLogEventMap("level_end", "score", "42");
        assertTrue(Launcher.logged("Flurry", "event level_start"));
        assertTrue(Launcher.logged("Flurry", "event level_end {score=42}"));
    }

    @Test
    public void focusSetsImmersiveFlags()
    {
        MainActivity activity = Launcher.launch();
        activity.onWindowFocusChanged(true);
        // 5894 is the sum of the layout-stable (256), hide-navigation (2), fullscreen (4),
        // layout-hide-navigation (512), layout-fullscreen (1024) and immersive-sticky (4096)
        // flags.
        assertEquals(5894, activity.findViewById(android.R.id.content).getSystemUiVisibility());
    }
}
