package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

/**
 * Result of the account-verify screen's first request: the authentication key that its later
 * requests (bank codes, account check, auth number) send as the verification token.
 */
public class BankAccountListCallback implements ResultCallback35<AuthenticationKey> {
    public final PaycoPasswordAccountVerifyActivity activity;

    public BankAccountListCallback(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthenticationKey result) {
        activity.dismissProgressDialog();
        activity.verificationToken = result.getAuthenticationKey();
    }

    @Override
    public void onError(int code, String title, String message, Bundle detail) {
        activity.dismissProgressDialog();
        PaycoAlertDialog.showCancelable(activity, title, message, false);
    }

    // Routes a selector to the matching member.
    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260:
                onError((Integer) args[0], (String) args[1], (String) args[2], (Bundle) args[3]);
                return null;
            case 8493:
                onSuccess((AuthenticationKey) args[0]);
                return null;
            default:
                return null;
        }
    }
}
