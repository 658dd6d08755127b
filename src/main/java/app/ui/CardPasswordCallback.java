/*
 * Handles the result of a card password request for the password activity. On success it stores
 * the held cert data on the activity, switches it to MODIFY_NEW and starts the modify step. On
 * failure it closes progress and then shows the server message or a reconfigure dialog before
 * handing the message back to the activity.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class CardPasswordCallback implements ResultCallback15<Object> {
    public final PaycoPointCardCommonPasswordActivity activity;
    public final NumberKeypadInfo.CertData certData;

    public CardPasswordCallback(PaycoPointCardCommonPasswordActivity paycoPointCardCommonPasswordActivity, NumberKeypadInfo.CertData certData) {
        this.activity = paycoPointCardCommonPasswordActivity;
        this.certData = certData;
    }

    @Override
    public void onSuccess(Object object) {
        ProgressDialogHelper.dismissProgress();
        // The cert data and password type are written to the activity before startModify is
        // called.
        this.activity.certData = this.certData;
        this.activity.passwordType = PaycoPointCardCommonPasswordActivity.PasswordType.MODIFY_NEW;
        PaycoPointCardCommonPasswordActivity.startModify(this.activity);
    }

    @Override
    public void onFailure(int responseCode, String responseMessage, Bundle bundle) {
        ProgressDialogHelper.dismissProgress();
        // Code 1001 shows the formatted message and returns early, so handleResult and finishInput
        // are skipped.
        if (responseCode == 1001) {
            ProgressDialogs.hideProgress();
            PaycoAlertDialog.showWithCancelFlags(this.activity, StringUtils.format(responseMessage), null, true, false);
            return;
        }
        // Code 14002 shows a dialog with a finish action and a reconfigure action that receives
        // the bundle. Execution then falls through to handleResult and finishInput, as for any
        // other code.
        if (responseCode == 14002) {
            PaycoAlertDialog.createFull(this.activity, this.activity.getString(R.string.reconfigure_card_password_title),
                    this.activity.getString(R.string.reconfigure_card_password_message), false,
                    this.activity.getString(R.string.confirm), this.activity.getString(R.string.reconfigure), null,
                    new FinishActivityAction31(this), new ReconfigureAction(this, bundle));
        }
        this.activity.handleResult(responseMessage);
        this.activity.finishInput();
    }

}
