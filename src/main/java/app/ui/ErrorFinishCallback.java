/*
 * Kotlin lambda that sends a terms-agreement error and then finishes the holder's activity,
 * returning null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Callback that reports a terms agreement error and finishes the activity.
 */
public final class ErrorFinishCallback implements Function0
{
    public final CommonTermsHandler activityHolder;

    public ErrorFinishCallback(final CommonTermsHandler activityHolder)
    {
        this.activityHolder = activityHolder;
    }

    @Override
    public final Object invoke()
    {
        final CommonTermsHandler activityHolder = this.activityHolder;
        CertiResults.TermsAgreeResultType.sendError();
        // Both the holder and its activity must be non-null, or this throws NullPointerException
        // after the error has been sent.
        activityHolder.activity.finish();
        return null;
    }
}
