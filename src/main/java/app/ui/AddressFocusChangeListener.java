/*
 * Updates an address input screen of the unsigned point card activity when a view gains or loses
 * focus. onFocusChange hands the view and flag to route, which picks a case from the remainder of
 * the id modulo a constant XORed with DispatchSeed.get(). The focus case reads args[0] as the View
 * and args[1] as the Boolean.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.unsigned.address.PaycoPointCardUnsignedUserInputAddressActivity;

public final class AddressFocusChangeListener implements View.OnFocusChangeListener {
    public AddressFocusChangeListener(PaycoPointCardUnsignedUserInputAddressActivity activity) {
        this.activity = activity;
    }

    public final PaycoPointCardUnsignedUserInputAddressActivity activity;

    // Runs the operation selected by the given id.
    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 8074: {
                View v = (View) args[0];
                boolean hasFocus = (Boolean) args[1];
                // The name underline follows the flag in both directions, so it is set before the
                // branch.
                this.activity.nameUnderLineView.setFocused(hasFocus);

                if (hasFocus) {
                    v.requestFocus();

                    // While a field has focus, the confirm button takes the place of the
                    // next-button bar, and the keyboard is then shown for that view.
                    this.activity.confirmButton.setVisibility(View.VISIBLE);
                    this.activity.nextButtonBar.setVisibility(View.GONE);

                    SoftInputHelper.showKeyboardForView(v);
                } else {
                    this.activity.hideKeyboard();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        route(432624, v, hasFocus);
    }

    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
