/*
 * Exercises MainActivity's device helpers under Robolectric: sharing, toasts, the market rating
 * link, vibration and device facts. Each test launches the activity through Launcher and idles the
 * main looper so any posted work runs. It then reads what Robolectric's shadows recorded, such as
 * the started chooser intent, the latest toast, the vibrator state or the memory info the test
 * set.
 */
package com.jalvalin.crash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest
{
    /**
     * Takes the next activity the test's activity started, checks that it is a chooser and returns
     * the intent wrapped inside it. Each call consumes one started activity.
     */
    private static Intent shared(MainActivity activity)
    {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareSendsTextWithoutFileAndImageWithIt() throws Exception
    {
        MainActivity activity = Launcher.launch();
        // This path leads to no file, so the activity is expected to fall back to sharing text
        // only, with the score written into the message.
        activity.shareImage("/no/such/shot.png", "Look! ", 42);
        Intent text = shared(activity);
        assertEquals("text/plain", text.getType());
        String message = text.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message.startsWith("Look! ") && message.contains("My best score is 42,"));

        File shot = File.createTempFile("shot", ".png");
        // A single byte of 7, so reading the first byte back through the content URI proves that
        // the same file was shared.
        Files.write(shot.toPath(), new byte[] {7});
        activity.shareImage(shot.getPath(), "Look! ", 42);
        Intent image = shared(activity);
        assertEquals("image/png", image.getType());
        Uri stream = image.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(7, activity.getContentResolver().openInputStream(stream).read());
    }

    @Test
    public void toastsShowTheirTextAndNullShowsNone()
    {
        MainActivity activity = Launcher.launch();
        activity.showToastShort(null);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());
        activity.showToastLong("long one");
        ShadowLooper.idleMainLooper();
        assertEquals("long one", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        activity.showToastShort("short one");
        ShadowLooper.idleMainLooper();
        assertEquals("short one", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void ratingOpensTheMarketOrSaysItCannot()
    {
        MainActivity activity = Launcher.launch();
        activity.internalRating();
        ShadowLooper.idleMainLooper();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.jalvalin.crash"), market.getData());

        // From here Robolectric resolves only declared activities, so nothing handles the market
        // URI and the activity must fall back to a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.internalRating();
        ShadowLooper.idleMainLooper();
        assertEquals("Market Not Work", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vibrateVibrates()
    {
        MainActivity activity = Launcher.launch();
        activity.Vibrate(40);
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void deviceInfoComesFromTheDevice()
    {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 512 MiB; the test expects getPhoneMemory to report this available memory in MiB, that
        // is, as 512.
        memory.availMem = 512L << 20;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        MainActivity activity = Launcher.launch();

        assertEquals(Build.MODEL, activity.getModel());
        assertEquals(Build.VERSION.SDK_INT, activity.getAPILevel());
        assertEquals(512, activity.getPhoneMemory());
        assertTrue(activity.CheckNetworkAccess());
        // With no active network, the network check must report no access.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(activity.CheckNetworkAccess());
    }
}
