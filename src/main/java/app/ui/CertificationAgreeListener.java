/*
 * Handles clicks that store an agreement timestamp for an issue screen tied to one checkbox. If
 * the box is checked, it stores a long preference through FeatureFlags, set to a time 30 days
 * ahead; if not, it stores -1. After either write it calls updateAgreeState on the activity.
 * onClick and dispatch both route through dispatchClick, which picks a branch from the opcode
 * taken modulo a value built from Seed.get(), so the branch that runs depends on that runtime
 * value.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import com.milevo.payapp.menu.certification.issue.PaycoCertificationIssueActivity;

public class CertificationAgreeListener implements View.OnClickListener {

    /**
     * Held for the listener's whole life; updateAgreeState is called on it after every store.
     */
    public final PaycoCertificationIssueActivity issueActivity;
    public final CheckBox agreeBox;

    public CertificationAgreeListener(PaycoCertificationIssueActivity activity, CheckBox checkBox) {
        this.issueActivity = activity;
        this.agreeBox = checkBox;
    }

    /**
     * The opcode is reduced modulo (0x586c8949 XOR Seed.get()); any remainder other than 7872 does
     * nothing and returns null.
     */
    private Object dispatchClick(int opcode, Object... params) {
        switch (opcode % (0x586c8949 ^ Seed.get())) {
            case 7872: {
                View v = (View) params[0];
                if (agreeBox.isChecked()) {
                    // The sum below uses (a & b) + (a | b), which always equals a + b; for 5 and 3
                    // that is 1 + 7 = 8.
                    long currentTime = System.currentTimeMillis();
                    // current time plus 0x9a7ec800 ms (30 days)
                    long updatedTime = (currentTime & 0x9a7ec800L) + (currentTime | 0x9a7ec800L);
                    FeatureFlags featureFlags = FeatureFlags.getInstance();
                    // key and step both come from Nonce.get() XORed with a constant, so the
                    // decoded key text depends on that runtime value.
                    short key = (short) (Nonce.get() ^ 0x18d1);
                    short step = (short) (Nonce.get() ^ 0x55c2);
                    // decodes the preference key code point by code point
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int writeIndex = 0;
                    // Each pass shifts one code point by offset = key + writeIndex minus step,
                    // then ShiftStrategy maps it back; with key 10, index 2, code point 100 and
                    // step 4, the value passed to transform is 108. The last statement adds 1 to
                    // writeIndex, so writeIndex also counts the decoded code points.
                    while (iterator.hasNext()) {
                        int originalChar = iterator.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(originalChar);
                        int codePoint = strategy.measure(originalChar);
                        int offset = (key & writeIndex) + (key | writeIndex);
                        codes[writeIndex] = strategy.transform((offset & codePoint) + (offset | codePoint) - step);
                        writeIndex = (writeIndex & 1) + (writeIndex | 1);
                    }
                    // Only the first writeIndex entries of codes form the key string.
                    featureFlags.putLong(new String(codes, 0, writeIndex), updatedTime);
                } else {
                    FeatureFlags.getInstance().putLong(MessageDecoder.decode("", (short) (Pad.get() ^ 0x51e8)), -1L);
                }
                // This runs after either branch's write, so the refresh always follows the stored
                // change.
                issueActivity.updateAgreeState();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        // A fixed opcode; the branch it reaches depends on the Seed-based modulus.
        dispatchClick(626502, new Object[] { v });
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
