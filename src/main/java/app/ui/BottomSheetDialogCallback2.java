/*
 * Bottom-sheet listener whose four callbacks each send a distinct action code to
 * handleDialogEvent. Three branches do nothing. The fourth opens the point-history screen for the
 * activity given at construction. Which callback reaches which branch depends on the modulus
 * derived from MersenneRandom.nextInt(), so it cannot be read from the codes alone.
 */
package app.ui;

import android.app.Activity;

public class BottomSheetDialogCallback2 implements BottomSheetListener {
    private Object handleDialogEvent(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815:
                // These branches break without any effect, so the dialog events that reach them
                // are ignored.
                break;
            case 7816:
                break;
            case 7877:
                break;
            case 7879:
                ActivityLauncher7.openPointHistory(this.activity);
        }
        return null;
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handleDialogEvent(759875);
    }

    @Override
    public void onBottomSheetDialogShow() {
        handleDialogEvent(614316);
    }

    @Override
    public void onClickNegativeButton() {
        handleDialogEvent(638637);
    }

    @Override
    public void onClickPositiveButton() {
        handleDialogEvent(250479);
    }

    public final BottomSheetController2 controller;
    public final Activity activity;

    public BottomSheetDialogCallback2(BottomSheetController2 bottomSheetController2, Activity activity) {
        this.controller = bottomSheetController2;
        this.activity = activity;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleDialogEvent(i, objArr);
    }
}
