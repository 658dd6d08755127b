package com.cynovio.android.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Main UI thread helper class.
 */
@SuppressWarnings("WeakerAccess")
public class UiThreadHelper
{
    /**
     * Created lazily on the first post from a background thread or the first delayed post, and
     * reused after that.
     */
    public static Handler mainHandler;

    /**
     * Returns {@code true} if this thread is the UI thread.
     *
     * @return {@code true} if this thread is the UI thread
     */
    public static boolean isOnUiThread()
    {
        // Threads without a Looper have a null myLooper(), which makes this false.
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    /**
     * Runs the specified action on the UI thread.
     *
     * @param r {@link Runnable}
     */
    public static void runOnUiThread(Runnable r)
    {
        if (!isOnUiThread())
        {
            // create main handler if it is null
            if (mainHandler == null)
            {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            // run on handler
            mainHandler.post(r);
        }
        else
        {
            // On the UI thread the action runs synchronously, before this method returns. From any
            // other thread it is only queued.
            r.run();
        }
    }

    /**
     * Runs the specified action on the UI thread after the specified delay.
     *
     * @param r {@link Runnable}
     * @param delayMillis delay in milliseconds
     */
    public static void runOnUiThreadDelayed(Runnable r, long delayMillis)
    {
        if (mainHandler == null)
        {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        // Always posts, even from the UI thread, so the action never runs before this method
        // returns.
        mainHandler.postDelayed(r, delayMillis);
    }
}
