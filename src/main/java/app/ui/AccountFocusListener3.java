/*
 * Swaps the verify screen's bottom controls as the auth-number input gains or loses focus, and
 * passes the focus state to the underline view. On focus, a standalone confirm button appears and
 * the bottom bar hides with its listener cleared. On blur, the bar comes back with a verify label
 * and a fresh listener. onFocusChange and dispatch both go through updateFocusState, which acts
 * for only one remainder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class AccountFocusListener3 implements View.OnFocusChangeListener
{
    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountFocusListener3(PaycoPasswordAccountVerifyActivity activity) {
        super();
        this.activity = activity;
    }

    private Object updateFocusState(int aliasCode, Object... args) {
        // The alias code is reduced modulo 0x586c8949 XOR DispatchKey.value(); only remainder 8074
        // changes anything, and any other remainder returns null.
        switch (aliasCode % (0x586c8949 ^ DispatchKey.value())) {
            case 8074: {
                View v = (View) args[0];
                boolean hasFocus = (Boolean) args[1];

                activity.authNumberUnderlineView.setFocused(hasFocus);
                if (hasFocus) {
                    activity.confirmButton.setVisibility(View.VISIBLE);
                    activity.confirmButton.showWhiteButton();
                    activity.confirmButton.setText(R.string.confirm);
                    // Enabled only at exactly 3 characters; for example, a length of 2 leaves it
                    // disabled.
                    activity.confirmButton.setEnabled(activity.authNumberInputView.length() == 3);
                    activity.confirmButton.setOnClickListener(new PaycoAccountVerifyClickListener(activity));
                    activity.nextButtonBar.setVisibility(View.GONE);
                    activity.nextButtonBar.setOnBottomActionButtonListener(null);
                } else {
                    activity.confirmButton.setVisibility(View.GONE);
                    activity.nextButtonBar.setVisibility(View.VISIBLE);
                    activity.nextButtonBar.setPositiveButtonLabel(activity.getString(R.string.payco_certification_auth_account_verify_auth));
                    activity.nextButtonBar.setOnBottomActionButtonListener(new AccountVerifyListener2(activity));
                    // CONFIRM_ONLY at exactly 3 characters, CANCEL_ONLY otherwise, which follows
                    // the same length rule as the focused confirm button.
                    activity.nextButtonBar.setBottomActionButtonType(activity.authNumberInputView.length() == 3 ? BottomActionButtonBar.TYPE.CONFIRM_ONLY : BottomActionButtonBar.TYPE.CANCEL_ONLY);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        updateFocusState(456884, v, hasFocus);
    }
public Object dispatch( int x, Object... y){return updateFocusState( x, y );}}
