/*
 * Click listener for a certificate screen: when the checkbox is ticked it stores a time 30 days
 * ahead in PaycoSettings, and in either case it then opens password authentication on the fragment
 * with the held authValue.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class SaveCheckBoxClickListener implements View.OnClickListener {
    public final CertificateMainFragment fragment;
    public final CheckBox checkBox;
    public final String authValue;

    public SaveCheckBoxClickListener(CertificateMainFragment certificateMainFragment, CheckBox checkBox, String str) {
        this.fragment = certificateMainFragment;
        this.checkBox = checkBox;
        this.authValue = str;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                if (this.checkBox.isChecked()) {
                    // 2592000000 ms is 30 × 24 × 3600 × 1000, so the stored value is the current
                    // time plus 30 days.
                    long currentTimeMillis = System.currentTimeMillis() + 2592000000L;
                    PaycoSettings settings = PaycoSettings.getInstance();
                    int randomInt = SecureSeed.randomInt();
                    // (r | 28391) & (~r | ~28391) equals r ^ 28391, so s is the low 16 bits of the
                    // random value XORed with 28391.
                    short s = (short) ((randomInt | 28391) & (~randomInt | ~28391));
                    int[] iArr = new int[""
                            .length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        // Each character is shifted back by 2s plus its index, since (s & s) + (s
                        // | s) is s + s.
                        iArr[index] = strategy.transform(strategy.measure(nextChar) - ((s & s) + (s | s) + index));
                        index++;
                    }
                    settings.putLong(new String(iArr, 0, index), currentTimeMillis);
                }
                CertificateMainFragment.showPasswordAuth(this.fragment, this.authValue);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(286862, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
