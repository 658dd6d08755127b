/*
 * Click handler on the certification issue screen that writes a setting to FeatureFlags according
 * to a checkbox, then starts the FIDO certification flow with the activity's transactionId and the
 * stored extra string. onClick and dispatch both go through handle, which acts only when the
 * reduced request code selects its case.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;
import com.milevo.payapp.menu.certification.password.PaycoCertificationFidoActivity;

public class CertificationIssueClickListener implements View.OnClickListener {
    public final PaycoCertificationIssueActivity activity;
    public final CheckBox checkBox;
    public final String extra;

    public CertificationIssueClickListener(PaycoCertificationIssueActivity paycoCertificationIssueActivity, CheckBox checkBox, String str) {
        this.activity = paycoCertificationIssueActivity;
        this.checkBox = checkBox;
        this.extra = str;
    }

    /**
     * The modulus is rebuilt from DispatchSeed.nextInt() on every call, so the case that runs
     * depends on that value at call time; an unmatched remainder returns null with no side
     * effects.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // When checked, a future timestamp is stored under a key from StringTransformer;
                // when unchecked, -1 is stored under a key from StringDecoder, so the two branches
                // write through different key decoders.
                if (this.checkBox.isChecked()) {
                    // 30 days from now
                    long expiresAt = System.currentTimeMillis() + 2592000000L;
                    FeatureFlags.getInstance().setLong(StringTransformer.transformString("", (short) (SecureSeed.randomInt() ^ 0x4e56)), expiresAt);
                } else {
                    FeatureFlags featureFlags = FeatureFlags.getInstance();
                    int seed = SecureSeed.randomInt();
                    featureFlags.setLong(StringDecoder.decodeKey("", (short) ((seed | 0x2567) & (~seed | ~9575))), -1L);
                }
                PaycoCertificationIssueActivity paycoCertificationIssueActivity = this.activity;
                // Runs after the flag write in both branches, so the setting is already stored
                // when the next screen starts.
                PaycoCertificationFidoActivity.startCertification(paycoCertificationIssueActivity, paycoCertificationIssueActivity.transactionId, this.extra);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(1160222, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
