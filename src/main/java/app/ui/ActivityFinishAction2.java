/*
 * Runs as a no-argument callback. invoke forwards to dispatch, whose branch subscribes the given
 * FidoAuthPresenter2 to its bus and then finishes the stored Activity when finishAfter is set.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction2 implements Function0 {
    public final FidoAuthPresenter2 screen;
    public final boolean finishAfter;
    public final Activity activity;

    public ActivityFinishAction2(FidoAuthPresenter2 screen, boolean finishAfter, Activity activity) {
        this.screen = screen;
        this.finishAfter = finishAfter;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return (Object)dispatch ( 0xB059C );
    }

    public Object dispatch(int id, Object... args) {

        // The id's remainder against a constant mixed with MersenneRandom.nextInt() picks the
        // branch, so only remainder 6662 acts and every result is null.
        switch (id % (0x0586C8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                FidoAuthPresenter2.subscribeToBus(screen);
                if (finishAfter) {
                    activity.finish();
                }

                return null;
        }
        return null;
    }

}
