/*
 * Click listener for the auth-number confirm action on PaycoPasswordAccountVerifyActivity. It sets
 * the keyboard mode, moves focus away from the auth-number input, and then calls
 * confirmAuthNumber, all through the remainder-selected handle method.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class PaycoAccountVerifyClickListener implements View.OnClickListener {

    public final PaycoPasswordAccountVerifyActivity activity;

    public PaycoAccountVerifyClickListener(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    private Object handle(int index, Object... args) {
        // Only a remainder of 7872 acts; the remainder depends on MersenneRandom.nextInt() at run
        // time.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    PaycoPasswordAccountVerifyActivity activity = this.activity;
                    SoftInputHelper.setKeyboardMode(activity);
                    // The root layout takes focus first and the input then drops it, so
                    // confirmAuthNumber runs with the input unfocused and focus resting on its
                    // wrapper.
                    activity.rootLayout.requestFocus();
                    activity.authNumberInputView.clearFocus();
                    activity.authNumberInputWrap.requestFocus();
                    PaycoPasswordAccountVerifyActivity.confirmAuthNumber(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(129172, view);
    }

    public Object dispatch2(int index, Object... args) {
        return handle(index, args);
    }
}
