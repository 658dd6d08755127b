/*
 * When invoked, opens the card payment-password setting screen for the presenter request's target,
 * passing an empty Bundle, and then finishes the current activity. The work runs only when
 * handleInvoke's key reduces to 6662.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction5 implements Function0
{
    public final CardRegistrationPresenter2 source;
    public final Context context;

    public ActivityFinishAction5(CardRegistrationPresenter2 source, Context context)
    {
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object invoke()
    {
        return handleInvoke(904282);
    }

    private Object handleInvoke(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 6662:
            {
                // ActivityFinishAction5.invoke

                CardRegistrationPresenter2 source = this.source;
                Context context = this.context;
                // The stored context is cast to Activity so it can be finished right after this
                // call, so a context that is not an Activity would throw ClassCastException once
                // the new screen has been started.
                IntentRouter.startCardPwSetting(context, source.request.target, new Bundle());
                ((Activity) context).finish();
            }
        }

        return null;
    }

    public Object dispatch(int key, Object... args)
    {
        return handleInvoke(key, args);
    }
}
