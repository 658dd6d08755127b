/*
 * Click listener for the account verification screen. onClick hands a fixed command and the view
 * to handleClick, which reduces it modulo a mask XORed with MersenneRandom.nextInt(). Only a
 * remainder of 0x1ec0 does any work, and every other remainder returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class AccountVerifyClickHandler implements View.OnClickListener {
    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountVerifyClickHandler(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int command, Object... payload) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x1ec0:
                View view = (View) payload[0];
                PaycoPasswordAccountVerifyActivity activityRef = activity;
                SoftInputHelper.setKeyboardMode(activityRef);
                // Focus moves to the root layout and off the auth number field, and the field's
                // wrapper then requests focus, all before confirmAuthNumber runs on the activity.
                activityRef.rootLayout.requestFocus();
                activityRef.authNumberInputView.clearFocus();
                activityRef.authNumberInputWrap.requestFocus();
                PaycoPasswordAccountVerifyActivity.confirmAuthNumber(activityRef);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(917622, view);
    }

    public Object dispatch(int i, Object... objArray) {
        return handleClick(i, objArray);
    }
}
