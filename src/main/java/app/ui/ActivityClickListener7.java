/*
 * Click listener that opens the main screen for the stored activity through ActivityLauncher7.
 * onClick and dispatch share one dispatcher, which reduces the event id modulo a
 * MersenneRandom-derived value and ignores ids that match no case.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener7 implements View.OnClickListener {
    public final Activity activity;

    public ActivityClickListener7(Activity activityRef) {
        activity = activityRef;
    }

    private Object clickDispatch(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                ActivityLauncher7.openMain(activity);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        clickDispatch(1135962, view);
    }

    public Object dispatch(int eventId, Object... args) {
        return clickDispatch(eventId, args);
    }
}
