/*
 * A click moves keyboard focus from the activity's first ID input view to its second.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class InputIdClickListener implements View.OnClickListener {
    public final PaycoPointCardInputIdCardActivity activity;

    public InputIdClickListener(PaycoPointCardInputIdCardActivity paycoPointCardInputIdCardActivity) {
        this.activity = paycoPointCardInputIdCardActivity;
    }

    @Override
    public final void onClick(View view) {
        PaycoPointCardInputIdCardActivity activity = this.activity;
        // Focus is cleared from the first field before the second asks for it.
        activity.firstInputView.clearFocus();
        activity.secondInputView.requestFocus();
    }

    /**
     * Only key 7872, after the modulo, reaches onClick.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
