/*
 * Click listener for CardLostReportCallback that finishes the dialog's activity and then opens the
 * main screen through ActivityLauncher7. onClick does this directly, and case 7872 of dispatch
 * repeats the same two steps.
 */
package app.ui;

import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final CardLostReportCallback dialog;

    public DialogCloseListener(CardLostReportCallback dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // finish() only schedules the close, so the activity can still serve as the context for
        // openMain on the next line.
        dialog.activity.finish();
        ActivityLauncher7.openMain(dialog.activity);
    }

    public Object dispatch(int callSite, Object... args) {
        return handleClick(callSite, args);
    }

    private Object handleClick(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                this.dialog.activity.finish();
                ActivityLauncher7.openMain(this.dialog.activity);
                return null;
            default:
                return null;
        }
    }
}
