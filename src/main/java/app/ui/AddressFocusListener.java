/*
 * Keeps the card reissue address screen in step with focus on its address input. When the input
 * gains focus, the underline is marked focused, the confirm button is shown, the bottom button bar
 * is hidden and the soft keyboard is opened. When it loses focus, the underline is cleared and the
 * activity hides the keyboard. onFocusChange and call both go through dispatch, which chooses a
 * branch from the opcode's remainder against a divisor built from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address.WelfarePointCardReIssueUnsignedUserInputAddressActivity;

public final class AddressFocusListener implements View.OnFocusChangeListener {
    public final WelfarePointCardReIssueUnsignedUserInputAddressActivity activity;

    public AddressFocusListener(WelfarePointCardReIssueUnsignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View v = (View) args[0];
                boolean focused = (Boolean) args[1];
                WelfarePointCardReIssueUnsignedUserInputAddressActivity activity = this.activity;

                // The underline is updated with the new focus state before branching, so it
                // follows both gaining and losing focus.
                activity.inputUnderLine.setFocused(focused);
                if (focused) {
                    // Focus is requested on the view before SoftInputHelper is asked to show the
                    // keyboard for it.
                    v.requestFocus();
                    activity.confirmButton.setVisibility(View.VISIBLE);
                    activity.bottomButtonBar.setVisibility(View.GONE);
                    SoftInputHelper.showKeyboardForView(v);
                } else {
                    activity.hideKeyboard();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        dispatch(238544, view, hasFocus);
    }

    public Object call(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
