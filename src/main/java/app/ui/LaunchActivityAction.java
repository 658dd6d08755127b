/*
 * Runs as a Kotlin Function0 that opens the card password setting screen with the data from its
 * presenter's request and an empty Bundle, then finishes the calling activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class LaunchActivityAction implements Function0 {
    public final CardRegistrationPresenter2 request;
    public final Context context;

    public LaunchActivityAction(CardRegistrationPresenter2 cardRegistrationPresenter2, Context context) {
        this.request = cardRegistrationPresenter2;
        this.context = context;
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                CardRegistrationPresenter2 cardRegistrationPresenter2 = this.request;
                Context context = this.context;
                // The context is cast to Activity only after the launch, so a non-Activity context
                // throws ClassCastException once the screen has been started.
                IntentRouter.startCardPwSetting(context, cardRegistrationPresenter2.request.data, new Bundle());
                ((Activity) context).finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleEvent(249262);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
