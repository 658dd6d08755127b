/*
 * Focus listener for the point card registration screen that copies the watched view's focus state
 * onto the activity's cvcUnderLineView; dispatch reaches the handler through a numeric selector.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegisterActivity;

public final class PointCardFocusListener2 implements View.OnFocusChangeListener {

    public final PaycoPointCardUseRegisterActivity activity;

    public PointCardFocusListener2(PaycoPointCardUseRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        activity.cvcUnderLineView.setFocused(hasFocus);
    }

    private Object handleFocusChange(int switchingCounter, Object... args) {
        switch (switchingCounter % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                // args[1] must be a Boolean; it is unboxed for hasFocus, so a null there throws
                // NullPointerException.
                onFocusChange((View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int switchingCounter, Object... args) {
        return handleFocusChange(switchingCounter, args);
    }
}
