/*
 * Handles an activity result for a certificate fragment. When the result carries an Intent, it
 * builds an extra key in a code-point loop and reads that string extra; if the extra is non-empty,
 * it puts the owning fragment into loading state and passes the string to
 * CertificateMainFragment.handleResult. All the work goes through one private handle method, which
 * picks a case by reducing the opcode modulo a seed-derived divisor. onActivityResult and dispatch
 * are the entry points.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public class ActivityResultHandler3 implements ActivityResultCallback {
    public final CertificateMainFragment owner;

    public ActivityResultHandler3(CertificateMainFragment certificateMainFragment) {
        this.owner = certificateMainFragment;
    }

    // Runs the operation selected by the opcode.
    private Object handle(int opcode, Object... args) {
        // The divisor is a constant XORed with DispatchSeed.value(), so the case a fixed opcode
        // reaches depends on that seed. Opcodes with no matching case return null.
        switch (opcode % (0x586c8949 ^ DispatchSeed.value())) {
            case 7744:
                {
                    ActivityResult activityResult = (ActivityResult) args[0];
                    activityResult.getResultCode();
                    Intent data = activityResult.getData();
                    // A result without data does nothing and returns null.
                    if (data != null) {
                        int firstHash = HashSeed.computeIntHash();
                        // (h | c) & (~h | ~c) equals h XOR c, so key is the hash XORed with 0x4877
                        // and cut to 16 bits.
                        short key = (short) ((firstHash | 0x4877) & (~firstHash | ~18551));
                        int secondHash = HashSeed.computeIntHash();
                        // The same XOR identity in its other form gives offset as the second hash
                        // XOR 0x1795.
                        short offset = (short) (~6037 & secondHash | ~secondHash & 0x1795);
                        int[] codePoints = new int["".length()];
                        CharCodeVis3 cursor = new CharCodeVis3("");
                        int index = 0;
                        // Per code point, a ShiftStrategy chosen for it measures the value. The
                        // loop subtracts key plus index plus offset, and transform maps the result
                        // back.
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int value = key;
                            int carry = index;
                            // This XOR and shifted-AND loop adds carry to value without using +.
                            // For key 3 and index 5, value goes 6, 4, 0, then 8, which is 3 + 5.
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            codePoints[index] = strategy.transform(measured - value - offset);
                            // (i & 1) + (i | 1) equals i + 1, so index advances by one and ends as
                            // the decoded length.
                            index = (index & 1) + (index | 1);
                        }
                        String extraKey = new String(codePoints, 0, index);
                        // The fragment is put into loading state and handed the string only when
                        // StringUtils2.isEmpty reports false for the extra.
                        if (!StringUtils2.isEmpty(data.getStringExtra(extraKey))) {
                            this.owner.setLoading(true);
                            String stringExtra = data.getStringExtra(extraKey);
                            CertificateMainFragment.handleResult(this.owner, stringExtra);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Forwards the raw result with a fixed opcode. The case that unpacks args[0] casts it to
        // ActivityResult.
        handle(19874, result);
    }

    /**
     * Exposes the same selector, so callers can run any case with their own arguments.
     */
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
