/*
 * Receives the ActivityResult of a launched screen in a certificate-signing flow. It reads a
 * string extra under a derived key. A result code of 200 passes the activity's session key, sign
 * data, certificate chain, sign format, sign option, sign result and that string to
 * signTaskRunner.requestSign. Any other code shows an alert with the FIDO registration error title
 * and message, plus a PaymentClickListener that holds the same string.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

public class SignResultCallback implements ActivityResultCallback {
    public final PaycoCertificateSignActivity activity;

    public SignResultCallback(PaycoCertificateSignActivity paycoCertificateSignActivity) {
        this.activity = paycoCertificateSignActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        handle(492944, obj);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PcgRandom.seed())) {
            case 7744:
                ActivityResult activityResult = (ActivityResult) objArr[0];
                Intent data = activityResult.getData();
                int secureInt = SecureSeed.randomInt();
                // Both keys are SecureSeed.randomInt() values XOR different constants, kept to 16
                // bits.
                short s = (short) (~18697 & secureInt | ~secureInt & 0x4909);
                int secureInt2 = SecureSeed.randomInt();
                short s1 = (short) ((secureInt2 | 0x5f51) & (~secureInt2 | ~24401));
                // Decode the result extra key
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i1 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measured = forCode.measure(nextChar);
                    // The character is added to s + index and then s1 is added, so the shift is s
                    // + s1 + index; with s = 1, s1 = 2 at index 3, the shift is +6.
                    int i3 = s + i1;
                    while (measured != 0) {
                        int i4 = i3 ^ measured;
                        measured = (i3 & measured) << 1;
                        i3 = i4;
                    }
                    iArr[i1] = forCode.transform(i3 + s1);
                    i1 = (i1 & 1) + (i1 | 1);
                }
                // Read before the result code is checked, so both branches get the same value.
                String stringExtra = data.getStringExtra(new String(iArr, 0, i1));
                // Only 200 leads to signing; the platform codes RESULT_OK (-1) and RESULT_CANCELED
                // (0) both fall to the error dialog.
                if (activityResult.getResultCode() == 200) {
                    this.activity.signTaskRunner.requestSign(this.activity.sessionKey, this.activity.signInfo.signData, this.activity.certificateChain, this.activity.signInfo.signFormat, this.activity.signInfo.signOption, this.activity.signResult, stringExtra);
                } else {
                    PaycoCertificateSignActivity paycoCertificateSignActivity = this.activity;
                    // The string extra goes into the click listener, so the dialog's button
                    // handling can use it.
                    PaycoCertificateSignActivity.showAlertDialog(paycoCertificateSignActivity, paycoCertificateSignActivity.getString(R.string.payco_certification_regist_fido_error_title), this.activity.getString(R.string.payco_certification_regist_fido_error_message), false, new PaymentClickListener(this, stringExtra));
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
