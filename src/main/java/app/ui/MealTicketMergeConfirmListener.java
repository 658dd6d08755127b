/*
 * Bottom-sheet listener for the meal ticket merge confirmation activity. All four callbacks go
 * through dispatch, and one branch acts by running the activity's collectTask when it is set.
 * Every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.merge.confirm.MealTicketMergeConfirmActivity;

public class MealTicketMergeConfirmListener implements BottomSheetListener {
    public final MealTicketMergeConfirmActivity activity;

    public MealTicketMergeConfirmListener(MealTicketMergeConfirmActivity activity) {
        this.activity = activity;
    }

    // Runs the operation selected by the given code
    public Object dispatch(int code, Object... args) {
        // Three listed remainders fall through with no action, as does the default.
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 7815:
            case 7816:
            case 7877:
                break;
            case 7879:
                // When the activity has not assigned collectTask, the check skips the call and
                // nothing happens.
                if (this.activity.collectTask != null) {
                    this.activity.collectTask.run();
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        dispatch(383845);
    }

    @Override
    public void onBottomSheetDialogShow() {
        dispatch(941826);
    }

    @Override
    public void onClickNegativeButton() {
        dispatch(577987);
    }

    @Override
    public void onClickPositiveButton() {
        dispatch(117049);
    }

        public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
