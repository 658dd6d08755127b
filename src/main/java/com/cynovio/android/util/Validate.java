package com.cynovio.android.util;

/**
 * Validation class.
 */
@SuppressWarnings("WeakerAccess")
public final class Validate
{
    /**
     * Fail if the argument is {@code null}.
     *
     * @param argument the object to check
     * @param message the exception message if invalid
     *
     * @throws NullPointerException if the object is invalid
     */
    public static void notNull(Object argument, Object message)
    {
        // A null message becomes the text "null" through String.valueOf.
        if (argument == null)
        {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    /**
     * Fail if the argument is null or empty.
     *
     * @param argument the object to check
     * @param message the exception message if invalid
     *
     * @throws IllegalArgumentException if the object is null or empty.
     */
    public static void notNullOrEmpty(String argument, Object message)
    {
        // Null also throws IllegalArgumentException, not NullPointerException as notNull does. A
        // string of only whitespace counts as not empty.
        if (argument == null || argument.isEmpty())
        {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Calling this function produces an exception if the current thread is a UI thread.
     *
     * @param message the exception message if invalid
     */
    public static void runningNotOnUiThread(Object message)
    {
        // Meant to guard blocking work such as disk or network access from being started on the
        // main thread.
        if (UiThreadHelper.isOnUiThread())
        {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Calling this function produces an exception if it is not a UI thread.
     *
     * @param message the exception message if invalid
     */
    public static void runningOnUiThread(Object message)
    {
        // Threads without a Looper always fail this check.
        if (!UiThreadHelper.isOnUiThread())
        {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Calling this function produces an exception if the current thread is a UI thread.
     */
    public static void runningNotOnUiThread()
    {
        runningNotOnUiThread("This method should not be called from the UI thread.");
    }

    /**
     * Calling this function produces an exception if it is not a UI thread.
     */
    public static void runningOnUiThread()
    {
        runningOnUiThread("This method should be called from the UI thread");
    }
}
