/*
 * Click handler that opens the password screen with the RENEW reason, passing the target, option,
 * label, token, both detail values and extra from the owner's fragment.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;
import com.milevo.payapp.model.certification.AuthPasswordReason;

public final class RenewPasswordClickListener implements View.OnClickListener {
    public final CertificationResultCallback2 owner;

    public RenewPasswordClickListener(CertificationResultCallback2 owner) { this.owner = owner; }

    @Override
    public final void onClick(View v) { handle(869102, v); }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                // The fragment state is read at click time, so the fragment must be attached for
                // getActivity to be non-null, and renewLabel and renewInfo must be set.
                PaycoCertificationPasswordActivity.launch(owner.fragment.getActivity(), AuthPasswordReason.RENEW, owner.fragment.renewTarget, owner.fragment.renewOption, owner.fragment.renewLabel.toString(), owner.fragment.renewToken, owner.fragment.renewInfo.details.primary, owner.fragment.renewInfo.details.secondary, owner.fragment.renewExtra);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) { return handle(opcode, args); }
}
