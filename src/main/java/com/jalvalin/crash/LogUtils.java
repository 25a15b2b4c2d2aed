/*
 * Writes warning-level log lines under two fixed tags: one for general messages and one for
 * purchase messages.
 */
package com.jalvalin.crash;

import android.util.Log;

public class LogUtils {
    public static void out(String string){
        Log.w("doodle",string);
    }

    public static void purchase(String string)
    {
        Log.w("purchase", string);
    }

}
