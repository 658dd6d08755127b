package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

import kotlin.jvm.functions.Function0;

/**
 * Confirm button of an error dialog on the account-verify screen: closes the screen with a cancelled
 * result (as FinishActivityAction2 does for the same error in the other result callback).
 */
public final class ErrorConfirmAction implements Function0 {
    public final PaycoPasswordAccountVerifyActivity activity;

    public ErrorConfirmAction(PasswordVerifyCallback host) {
        this.activity = host.activity;
    }

    @Override
    public final Object invoke() {
        activity.setResult(0, new Intent());
        activity.finish();
        return null;
    }
}
