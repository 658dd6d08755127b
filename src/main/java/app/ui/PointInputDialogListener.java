/*
 * Handles the two buttons of a dialog on the gift card point input screen. Each button passes an
 * event number to handleDialogButton, where one case binds the activity's billing service through
 * a static helper and another does nothing. Which case runs depends on the remainder against a
 * MersenneRandom-derived divisor.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

public class PointInputDialogListener implements DialogButtonListener2 {

    public final PointInputAmountActivity activity;

    public PointInputDialogListener(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    private Object handleDialogButton(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877: {

                break;
            }
            case 7879: {
                PointInputAmountActivity.bindBillingService(this.activity);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handleDialogButton(1172357);
    }

    @Override
    public void onClickPositiveButton() {
        handleDialogButton(1160229);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return handleDialogButton(event, args);
    }
}
