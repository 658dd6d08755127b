/*
 * Handles the two buttons of a dialog on the point-card ID input screen. Each button handler sends
 * its own fixed code to dispatch(), which switches on the remainder modulo a KeyTable-derived
 * value.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public class PointCardInputIdListener implements DialogButtonListener {
    public final PaycoPointCardInputIdCardActivity activity;

    public PointCardInputIdListener(PaycoPointCardInputIdCardActivity paycoPointCardInputIdCardActivity) {
        this.activity = paycoPointCardInputIdCardActivity;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7877:
                return null;
            case 7879:
                // This branch submits through the activity's static submitCard, while the 7877
                // branch does nothing.
                PaycoPointCardInputIdCardActivity.submitCard(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        dispatch(905497, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        dispatch(1184489, new Object[0]);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
