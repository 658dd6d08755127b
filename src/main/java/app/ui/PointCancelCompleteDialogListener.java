/*
 * Answers the buttons of a point-cancel completion dialog: the positive button finishes the
 * completion activity, and the negative button leaves it open.
 */
package app.ui;

import com.milevo.payapp.menu.point.chargecancel.complete.PointCancelCompleteActivity;

public class PointCancelCompleteDialogListener implements DialogButtonListener2 {
    public final PointCancelCompleteActivity activity;
    public PointCancelCompleteDialogListener(PointCancelCompleteActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClickPositiveButton() {
        this.activity.finish();
    }

    @Override
    public void onClickNegativeButton() {
        // The negative button does nothing.
    }
    // Routes a numeric call code to the matching method.
    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // 7877 calls nothing, which matches the empty negative handler, while 7879 finishes
            // the activity; both return null.
            case 7877:
                return null;
            case 7879:
                onClickPositiveButton();
                return null;
            default:
                return null;
        }
    }
}
