/*
 * Listener for both dialog buttons of a report-cancel-complete activity. Each button routes
 * through handleCall, where one case finishes the activity and another does nothing; which case
 * runs is the selector modulo a divisor from MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCancelCompleteActivity;

public class CancelCompleteDialogListener2 implements DialogButtonListener2 {

    public final ReportCancelCompleteActivity activity;

    public CancelCompleteDialogListener2(ReportCancelCompleteActivity reportCancelCompleteActivity) {
        this.activity = reportCancelCompleteActivity;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877:
                break;
            case 7879:
                activity.finish();
                break;
            default:
                return null;
        }
        // Every path returns null; the listener acts only by side effect.
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handleCall(153437);
    }

    @Override
    public void onClickPositiveButton() {
        handleCall(699289);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
