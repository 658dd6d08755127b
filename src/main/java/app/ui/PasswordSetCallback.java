/*
 * ResponseCallback for a welfare point card password request. onError and onSuccess call the
 * dispatch override, which forwards to route, and route selects a branch by reduced id. The error
 * branch dismisses progress and may show a dialog before showing the activity's error message and
 * resetting input. The success branch gives the stored cert data to the activity, sets MODIFY_NEW
 * and starts the password change.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class PasswordSetCallback implements ResponseCallback<Object> {
    public final NumberKeypadInfo.CertData certData;
    public final WelfarePointCardCommonPasswordActivity activity;

// Selects the handler from the method id.
private Object route(int methodId, Object... args) {
    switch (methodId % (0x586c8949 ^ WorkQueue.getIntValue())) {
        case 6149:
            int errorCode = ((Integer) args[0]).intValue();
            String message = (String) args[1];
            Bundle bundle = (Bundle) args[2];
            ProgressDialogHelper2.dismissProgress();
            // For 1001 the second progress helper is hidden too, and the branch returns early, so
            // no inline error is shown and input is not reset.
            if (errorCode == 1001) {
                ProgressDialogs.hideProgress();
                DialogHelper6.showWithCancelFlags(this.activity, StringUtils2.orEmpty(message), null, true, false);
                return null;
            }
            if (errorCode == 14002) {
                WelfarePointCardCommonPasswordActivity passwordActivity = this.activity;
                // PasswordConfirmCallback receives this callback and the error bundle, and
                // ActivityFinisher receives this callback, so the dialog's actions can reach the
                // activity and the bundle.
                DialogHelper6.createFull(passwordActivity, passwordActivity.getString(ResourceIds6.string.reconfigure_card_password_title), this.activity.getString(ResourceIds6.string.reconfigure_card_password_message), false, this.activity.getString(ResourceIds6.string.confirm), this.activity.getString(ResourceIds6.string.reconfigure), null, new PasswordConfirmCallback(this, bundle), new ActivityFinisher(this));
            }
            // With no return after the 14002 dialog, that case also reaches this line, as does any
            // other code. The inline error and the input reset therefore happen together with the
            // dialog.
            this.activity.showErrorMessage(message);
            this.activity.resetInput();
            return null;
        case 8493:
            Object result = args[0];
            ProgressDialogHelper2.dismissProgress();
            // Both fields are set on the activity before startPasswordChange is called.
            this.activity.certData = this.certData;
            this.activity.passwordType = WelfarePointCardCommonPasswordActivity.PasswordType.MODIFY_NEW;
            WelfarePointCardCommonPasswordActivity.startPasswordChange(this.activity);
            return null;
        default:
            return null;
    }
}


@Override
public void onError(int errorCode, String message, Bundle bundle) {
    // errorCode is boxed here, and route casts it back from Integer by position.
    dispatch(151709, Integer.valueOf(errorCode), message, bundle);
}

@Override
public void onSuccess(Object result) {
    dispatch(748423, result);
}

public PasswordSetCallback(WelfarePointCardCommonPasswordActivity welfarePointCardCommonPasswordActivity, NumberKeypadInfo.CertData certData) {
    this.activity = welfarePointCardCommonPasswordActivity;
    this.certData = certData;
}

@Override
public Object dispatch(int methodId, Object... args) {
    // Only forwards to route, so callers of dispatch and of the two callbacks reach the same
    // switch.
    return route(methodId, args);
}
}
