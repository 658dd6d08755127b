/*
 * Handles the server reply to an SC bank ATM password confirmation for
 * ScBankPwConfirmAtmRegistActivity. onEventStart hides progress and shows a network error.
 * onEventEnd hides progress, parses the body as ApiResponse18 and branches on its code. A parse
 * failure is logged and shown as a server error.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmAtmRegistActivity;

public class ScBankPwConfirmCallback extends BaseEventHandler {
    public final ScBankPwConfirmAtmRegistActivity activity;

    public ScBankPwConfirmCallback(ScBankPwConfirmAtmRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        ProgressDialogs.hideProgress();
        this.activity.showError(ResourceIds6.string.sc_atm_password_network_error);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        // 인코딩된 문자열 복원
        short shift = (short) (CipherBase.get() ^ 0x588d);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapping mapping = CharMapping.of(codePoint);
            int value = mapping.toValue(codePoint);
            chars[length] = mapping.fromValue(value - (shift + shift + shift + length));
            length++;
        }
        String decodeString = new String(chars, 0, length);
        ProgressDialogs.hideProgress();
        try {
            ApiResponse18 apiResponse18 = (ApiResponse18) new GsonBuilder().create().fromJson(apiResponse27.body, ApiResponse18.class);
            int i = apiResponse18.code;
            // Code 0 opens the invalid-password dialog without logging. Every other code is
            // reported first.
            if (i == 0) {
                this.activity.showInvalidPasswordDialog();
                return;
            }
            ErrorLogger.reportSimple(decodeString, NeloThrowableEnum.SCBANK_ATM_ACCOUNT_PASS_CONFIRM_FAIL, apiResponse27.body);
            // 4522 finishes with a result, 4523 opens an external intent, and any other code shows
            // the server's own message.
            if (i == 4522) {
                this.activity.finishWithResult();
            } else if (i == 4523) {
                this.activity.openExternalIntent();
            } else {
                this.activity.showMessageDialog(apiResponse18.message);
            }
        } catch (Exception e) {
            ErrorReporter4.logRequest(decodeString, e, apiResponse27);
            this.activity.showError(ResourceIds6.string.sc_atm_password_server_error);
        }
    }
}
