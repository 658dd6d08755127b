/*
 * Kotlin no-argument lambda that calls onCancel on the listener when one is present; a null
 * listener makes invoke a no-op. It always returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Callback that forwards cancellation to the listener, if any.
 */
public final class CancelCallback implements Function0
{
    public final ResponseCallback4 listener;

    public CancelCallback(final ResponseCallback4 listener)
    {
        this.listener = listener;
    }

    @Override
    public final Object invoke()
    {
        if (this.listener != null)
        {
            this.listener.onCancel();
        }
        return null;
    }
}
