/*
 * Result listener for the certificate signing screen. In its 1177 case, a result code of -1 passes
 * the sign params' data to PaycoCertificateSignActivity.openUrlAndClose. Any other code turns off
 * the finish animation and returns result 0 with the activity's resultFlag under a key decoded at
 * run time. It then finishes the activity and calls ActivityLauncher.openCardList.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

public class CertificateSignResultCallback implements ResultListener<Object> {
    public final PaycoCertificateSignActivity activity;

    public CertificateSignResultCallback(PaycoCertificateSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCertificateResult(int resultCode, Object errorCode) {
        handle(425727, resultCode, errorCode);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 1177:
                {
                    int intValue = (Integer) os[0];
                    Object obj = os[1];
                    if (intValue == -1) {
                        PaycoCertificateSignActivity signActivity = this.activity;
                        PaycoCertificateSignActivity.openUrlAndClose(signActivity, signActivity.signParams.data);
                    } else {
                        this.activity.mNeedAnimationForFinish = false;
                        Intent intent = new Intent();
                        boolean resultFlag = this.activity.resultFlag;
                        int keyValue = KeyTable.getIntValue();
                        // The key's short value is keyValue XOR 0x679, because 0x679 equals 1657.
                        intent.putExtra(TextDecoder.decodeWithShift("",
                                (short) (~1657 & keyValue | ~keyValue & 0x679)), resultFlag);
                        // The result has to be set before finish() for the caller to receive it. A
                        // result of 0 is Activity.RESULT_CANCELED.
                        this.activity.setResult(0, intent);
                        this.activity.finish();
                        ActivityLauncher.openCardList(this.activity);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
