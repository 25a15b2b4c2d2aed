// Replaces Flurry analytics: the served versions have no onStartSession(Context, String). It keeps
// the key and version name and writes sessions and events to the log under the tag "Flurry";
// nothing is sent.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent
{
    private static final String TAG = "Flurry";

    private static String apiKey;
    private static String versionName;

    public static class Builder
    {
        private boolean logEnabled = true;

        public Builder withLogEnabled(boolean enabled)
        {
            logEnabled = enabled;
            return this;
        }

        public void build(Context context, String key)
        {
            apiKey = key;
            if (logEnabled)
            {
                Log.d(TAG, "init " + key);
            }
        }
    }

    public static void setVersionName(String name)
    {
        versionName = name;
    }

    public static void onStartSession(Context context, String key)
    {
        apiKey = key;
        Log.i(TAG, "session start " + apiKey + " version " + versionName);
    }

    public static void onEndSession(Context context)
    {
        Log.i(TAG, "session end " + apiKey);
    }

    public static void logEvent(String eventId)
    {
        Log.i(TAG, "event " + eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters)
    {
        Log.i(TAG, "event " + eventId + " " + parameters);
    }
}
