// Stand-in for the Unity engine: the engine is not part of this project. Its view is an empty
// FrameLayout, and the messages meant for the game are written to the log under the tag "Unity".
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
    public UnityPlayer(Context context)
    {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.i("Unity", gameObject + " " + method + " " + message);
    }

    public void pause()
    {
    }

    public void resume()
    {
    }

    public void destroy()
    {
    }

    public void windowFocusChanged(boolean hasFocus)
    {
    }
}
