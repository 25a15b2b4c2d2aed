package com.jalvalin.crash;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Launches MainActivity as Android does, and reads what the stand-ins logged
class Launcher
{
    static ActivityController<MainActivity> start()
    {
        // facebook-core waits for Google's ad-id service, which is never bound here
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static MainActivity launch()
    {
        return start().get();
    }

    static boolean logged(String tag, String msg)
    {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            if (item.msg.equals(msg))
            {
                return true;
            }
        }
        return false;
    }
}
