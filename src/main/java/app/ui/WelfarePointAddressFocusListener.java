/*
 * Focus listener for the name field of an address entry screen. Each focus change is mirrored on
 * the underline view. Gaining focus shows the confirm button, hides the bottom button bar and
 * opens the soft keyboard, while losing focus hands over to the activity's dismissFocus.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.address.WelfarePointCardUnsignedUserInputAddressActivity;

public final class WelfarePointAddressFocusListener implements View.OnFocusChangeListener {

    public final WelfarePointCardUnsignedUserInputAddressActivity owner;

    public WelfarePointAddressFocusListener(WelfarePointCardUnsignedUserInputAddressActivity owner) {
        this.owner = owner;
    }

    // Routes calls by selector; the listener callback passes a fixed selector.
    private Object handleFocusChange(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 8074: {
                View view = (View) args[0];
                boolean hasFocus = (Boolean) args[1];
                WelfarePointCardUnsignedUserInputAddressActivity activity = owner;
                // Runs for both gaining and losing focus, so the underline state always follows
                // the field.
                activity.nameUnderLineView.setFocused(hasFocus);
                // update focus state on line
                if (hasFocus) {
                    // when focused, show confirm and hide bottom tab
                    view.requestFocus();
                    activity.confirmButton.setVisibility(View.VISIBLE);
                    activity.bottomButtonBar.setVisibility(View.GONE);
                    // The keyboard is shown for the same view that has just requested focus.
                    SoftInputHelper.showKeyboardForView(view);
                } else {
                    // On focus loss this listener changes only the underline; any reversal of the
                    // button changes is left to dismissFocus.
                    activity.dismissFocus();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        handleFocusChange(699484, view, hasFocus);
    }

    public Object dispatch(int selector, Object... args) {
        return handleFocusChange(selector, args);
    }
}
