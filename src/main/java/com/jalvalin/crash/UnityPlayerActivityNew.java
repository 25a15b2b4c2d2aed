/*
 * Sets mUnityPlayer in onCreate, makes it the whole content view and gives it focus. Each later
 * callback calls the superclass and then the player, except onDestroy, which destroys the player
 * first.
 */
package com.jalvalin.crash;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

// Hosts the engine's view as the activity's content and hands the lifecycle on to it
public class UnityPlayerActivityNew extends Activity
{
    /**
     * Created in onCreate; the other callbacks assume onCreate has run and that this is non-null.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onDestroy()
    {
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }
}
