/*
 * Turns the result of a launched activity into the next signing step on the owning sign activity.
 * onActivityResult and dispatch both feed handleResult, which reads the first argument as an
 * ActivityResult. Result code -1 (Activity.RESULT_OK) and result code 1 both start signing with
 * the account number and the bank-account auth type, and differ only in the boolean passed. Any
 * other code sends the user back to the password screen.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;
import com.milevo.payapp.model.certification.issue.AuthenticationTypeCode;

public class CertificateSignResultCallback2 implements ActivityResultCallback {
    public final PaycoCertificateSignActivity activity;

    public CertificateSignResultCallback2(PaycoCertificateSignActivity paycoCertificateSignActivity) {
        this.activity = paycoCertificateSignActivity;
    }

    private Object handleResult(int i, Object... objArr) {
        // Only the key that maps to 7744 carries an activity result.
        int key = i % (0x586c8949 ^ DispatchSeed.getSeedValue());
        if (key != 7744) {
            return null;
        }
        ActivityResult activityResult = (ActivityResult) objArr[0];
        if (activityResult.getResultCode() == -1) {
            this.activity.signTaskRunner.runSign(this.activity.signInfo.accountNo, AuthenticationTypeCode.BANK_ACCOUNT.name(), true);
            return null;
        }
        if (activityResult.getResultCode() == 1) {
            this.activity.signTaskRunner.runSign(this.activity.signInfo.accountNo, AuthenticationTypeCode.BANK_ACCOUNT.name(), false);
            return null;
        }
        PaycoCertificateSignActivity.showPasswordScreen(this.activity);
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        handleResult(359514, obj);
    }

    /**
     * Forwards the caller's array as the varargs, so objArr[0] must be the ActivityResult; a key
     * that reduces to any other value returns null and leaves the activity untouched.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }
}
