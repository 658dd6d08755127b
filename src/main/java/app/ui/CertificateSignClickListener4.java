/*
 * On click, when the checkbox is ticked it first stores an expiry time thirty days ahead in the
 * shared settings instance. It then starts certificate signing on the activity's signTaskRunner,
 * passing the session key, sign data, certificate chain, type, options, result holder and the sign
 * text given at construction. onClick hands the view to handleCall, and this work runs only in the
 * case that the reduced id selects.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

public class CertificateSignClickListener4 implements View.OnClickListener {
    public final PaycoCertificateSignActivity activity;
    public final CheckBox checkBox;
    public final String signText;

    public CertificateSignClickListener4(PaycoCertificateSignActivity activity2, CheckBox checkBox2, String signText2) {
        this.activity = activity2;
        this.checkBox = checkBox2;
        this.signText = signText2;
    }

    // dispatches members by call id
    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                if (this.checkBox.isChecked()) {
                    // 30 days from now
                    long expireTime = System.currentTimeMillis() + 2592000000L;
                    PaycoSettings settings = PaycoSettings.getInstance();
                    int randomInt = SecureSeed.randomInt();
                    // The key for the expiry is assembled at runtime. Two shorts mixed from
                    // SecureSeed.randomInt() set an offset that is combined with each character's
                    // index and applied through ShiftStrategy.
                    short s1 = (short) ((randomInt | 0x418f) & (~randomInt | ~16783));
                    int randomInt2 = SecureSeed.randomInt();
                    short s2 = (short) (~23194 & randomInt2 | ~randomInt2 & 0x5a9a);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        iArr[i2] = forCode.transform((s1 & i2) + (s1 | i2) + forCode.measure(nextChar) - s2);
                        i2++;
                    }
                    // The expiry is written only when the box is checked, so an unchecked box
                    // leaves any earlier stored value in place.
                    settings.putLong(new String(iArr, 0, i2), expireTime);
                }
                // Signing starts whether or not the box was checked. Every sign parameter except
                // signText is read from the activity at click time, not captured at construction.
                this.activity.signTaskRunner.startSign(this.activity.sessionKey, this.activity.signInfo.signData, this.activity.certificateChain, this.activity.signInfo.signType, this.activity.signInfo.signOptions, this.activity.signResult, this.signText);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(1026792, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
