/*
 * Reacts to focus changes on the ID-number input of the point card ID screen. The underline
 * follows the focus state. Gaining focus also collapses the app bar, hides both submit buttons,
 * switches the keyboard mode, and calls the activity's guide-text helper for idUniqueNumberView.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class InputIdFocusListener implements View.OnFocusChangeListener {
    public final PaycoPointCardInputIdCardActivity activity;

    private Object dispatchFocus(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) args[0];
                boolean hasFocus = (Boolean) args[1];
                PaycoPointCardInputIdCardActivity paycoPointCardInputIdCardActivity = this.activity;
                // Set on both gain and loss of focus, so the underline's focused look is cleared
                // when focus leaves.
                paycoPointCardInputIdCardActivity.idUniqueNumberUnderLine.setFocused(hasFocus);
                if (hasFocus) {
                    paycoPointCardInputIdCardActivity.appBarLayout.setExpanded(false, false);
                    // 8 is View.GONE, so the buttons take no layout space while the field has
                    // focus. Nothing here shows them again when focus is lost.
                    paycoPointCardInputIdCardActivity.submitButton.setVisibility(8);
                    paycoPointCardInputIdCardActivity.submitRedButton.setVisibility(8);
                    SoftInputHelper.setKeyboardMode(paycoPointCardInputIdCardActivity);
                    PaycoPointCardInputIdCardActivity.carInputGuideTextViewByField(paycoPointCardInputIdCardActivity, paycoPointCardInputIdCardActivity.idUniqueNumberView);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public InputIdFocusListener(PaycoPointCardInputIdCardActivity paycoPointCardInputIdCardActivity) {
        this.activity = paycoPointCardInputIdCardActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        dispatchFocus(517534, view, hasFocus);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchFocus(selector, args);
    }
}
