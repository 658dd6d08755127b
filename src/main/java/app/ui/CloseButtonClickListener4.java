/*
 * Closes the lost-card report screen on a button click: the handler finishes the activity held by
 * its CardLostReportCallback, then calls ActivityLauncher7.afterFinish on that same activity.
 */
package app.ui;

import android.view.View;

public final class CloseButtonClickListener4 implements View.OnClickListener {
    public final CardLostReportCallback dialog;

    public CloseButtonClickListener4(CardLostReportCallback cardLostReportCallback) {
        this.dialog = cardLostReportCallback;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872:
                {
                    View view = (View) args[0];
                    CardLostReportCallback callback = this.dialog;
                    // finish is requested before afterFinish runs, so afterFinish sees an activity
                    // already marked as finishing.
                    callback.activity.finish();
                    ActivityLauncher7.afterFinish(callback.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(675022, view);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
