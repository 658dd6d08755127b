/*
 * Closes the activity held by a WelfareMyCardConfigureResponseHandler when the view is clicked.
 * onClick sends a fixed key into a switch whose reduced key selects the finish case.
 */
package app.ui;

import android.view.View;

public final class FinishOnClickListener implements View.OnClickListener {
    public final WelfareMyCardConfigureResponseHandler activity;

    public FinishOnClickListener(WelfareMyCardConfigureResponseHandler activity) {
        this.activity = activity;
    }

    private Object finishActivity(int code, Object... args) {
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // The clicked view is unpacked but not used. The finish call goes to the handler's
                // own activity field, not to the handler.
                this.activity.activity.finish();
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        finishActivity(796322, v);
    }

    public Object dispatch(int fieldId, Object... args) {
        return finishActivity(fieldId, args);
    }
}
