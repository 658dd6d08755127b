/*
 * A no-argument Kotlin callback that either notifies the supplied ActionListener or, when none was
 * given, opens help through ActivityLauncher7 and finishes the activity. invoke and dispatch share
 * one handler that acts on an event code's remainder.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction6 implements Function0 {
    public final ActionListener fallbackHandler;
    public final Activity activity;

    public ActivityFinishAction6(ActionListener fallbackHandler, Activity activity) {
        this.fallbackHandler = fallbackHandler;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return handleInvoke(1110492);
    }

    private Object handleInvoke(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                ActionListener localFallbackHandler = this.fallbackHandler;
                Activity localActivity = this.activity;
                // A null fallbackHandler selects the help-then-finish path. finish is called after
                // openHelp2, so the help launch is issued before this activity closes.
                if (localFallbackHandler == null) {
                    ActivityLauncher7.openHelp2(localActivity);
                    localActivity.finish();
                } else {
                    localFallbackHandler.onComplete();
                }
                break;
        }
        return null;
    }

    public Object dispatch(int event, Object... args) {
        return handleInvoke(event, args);
    }

}
