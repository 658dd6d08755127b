/*
 * Handles the server reply to a certificate password check. A successful envelope is decrypted and
 * checked against the activity's owner, sequence and failure count. The activity then shows an
 * invalid-certificate or revoke dialog, or updates its error text and resets the password input.
 * Every callback funnels into dispatch234 with a fixed code, and the branch taken is the remainder
 * of that code modulo a divisor computed at call time from AlphaGenerator. All state read and
 * written lives on the shared activity, notably failCount and isVerifying.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;

public class CertificationPasswordCallback2 implements ResultCallback35 {

    public final PaycoCertificationPasswordActivity activity;

    /**
     * Sequence the decrypted record must carry; a record with any other sequence is treated as
     * invalid.
     */
    public final long sequence;

    public CertificationPasswordCallback2(PaycoCertificationPasswordActivity paycoCertificationPasswordActivity, long j) {
        this.activity = paycoCertificationPasswordActivity;
        this.sequence = j;
    }

    @Override // app.ui.ResultCallback35
    public void onError(final int i, final String str, final String str2, Bundle bundle) {
        dispatch234(1153610, Integer.valueOf(i), str, str2, bundle);
    }

    @Override // app.ui.ResultCallback35
    public void onSuccess(Object o) {
        dispatch234(639253, o);
    }

    private Object dispatch234(int i, Object... objArr) {
        // The branch is the remainder of i against a divisor derived at call time, so a public
        // method's code reaches a case only when that remainder matches the case label.
        switch (i % (0x586c8949 ^ AlphaGenerator.nextInt())) {
            case 1:
                EnvelopeItem e = (EnvelopeItem) objArr[0];
                this.activity.dismissProgressDialog();
                // The record is decrypted with the activity's certificateKey. A null result, a
                // status other than 1, an owner mismatch (compared case-insensitively) or a
                // sequence mismatch all end in the invalid-certificate dialog.
                CertificateRecord record = CertificateHelper.decryptRecord(e.body.data, this.activity.certificateKey);
                if (record == null || record.status != 1 || !this.activity.ownerId.equalsIgnoreCase(record.ownerId) || this.sequence != record.sequence) {
                    PaycoCertificationPasswordActivity.showInvalidCertificateDialog(this.activity, this.activity.getString(ResourceIds6.string.payco_certification_invalid_certificate_title));
                    return null;
                }
                // A record whose state equals the decoded marker string is never counted. It ends
                // in the revoke dialog once the local failCount has reached 5, and in the
                // invalid-certificate dialog otherwise.
                if (ApkCertLoader.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffe134)).equalsIgnoreCase(record.state)) {
                    if (this.activity.failCount >= 5) {
                        PaycoCertificationPasswordActivity.showRevokeDialog(this.activity, this.activity.getString(ResourceIds6.string.payco_certification_password_revoke_title));
                        return null;
                    } else {
                        PaycoCertificationPasswordActivity.showInvalidCertificateDialog(this.activity, this.activity.getString(ResourceIds6.string.payco_certification_invalid_certificate_title));
                        return null;
                    }
                }
                // A local count above the record's count is treated as revoked rather than merged.
                if (this.activity.failCount > record.failCount) {
                    PaycoCertificationPasswordActivity.showRevokeDialog(this.activity, this.activity.getString(ResourceIds6.string.payco_certification_password_revoke_title));
                    return null;
                }
                PaycoCertificationPasswordActivity paycoCertificationPasswordActivity = this.activity;
                // After the check above, the maximum is always the record's count. For example,
                // local 2 and record 3 gives failCount 3, and that value is what the notification
                // sends.
                paycoCertificationPasswordActivity.failCount = paycoCertificationPasswordActivity.failCount > record.failCount ? this.activity.failCount : record.failCount;
                PaycoCertificationPasswordActivity currentActivity = this.activity;
                CertificationHelper2.sendNotification(currentActivity, currentActivity.certificateAlias, this.activity.failCount);
                // Five is the limit: a merged count of 5 or more shows the revoke dialog instead
                // of allowing another try.
                if (this.activity.failCount >= 5) {
                    PaycoCertificationPasswordActivity.showRevokeDialog(this.activity, this.activity.getString(ResourceIds6.string.payco_certification_password_revoke_title));
                    return null;
                }
                this.activity.titleTextView.setText(ResourceIds6.string.payco_certification_local_auth_password_error_title);
                // The message shows attempts used against the fixed limit, e.g. 3 and 5. The input
                // is then cleared and isVerifying reset so a new password can be entered.
                this.activity.messageTextView.setText(String.format(this.activity.getString(ResourceIds6.string.payco_certification_local_auth_password_error), Integer.valueOf(this.activity.failCount), 5));
                this.activity.passwordInputView.resetInput();
                this.activity.isVerifying = false;
                return null;
            case 1260:
                ((Integer) objArr[0]).intValue();
                String s = (String) objArr[1];
                String s2 = (String) objArr[2];
                Bundle bundle = (Bundle) objArr[3];
                this.activity.dismissProgressDialog();
                PaycoCertificationPasswordActivity errorActivity = this.activity;
                PaycoCertificationPasswordActivity.showNetworkErrorDialog(errorActivity, errorActivity.getString(ResourceIds6.string.network_not_connect_error));
                return null;
            case 8493:
                // Passes the envelope to onCertificationResult, which re-enters dispatch234 with
                // its own code.
                onCertificationResult((EnvelopeItem) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.ResultCallback35
    public Object dispatch(int i, Object... objArr) {
        return dispatch234(i, objArr);
    }

    public void onCertificationResult(EnvelopeItem paycoCertificationResult) {
        dispatch234(861231, paycoCertificationResult);
    }
}
