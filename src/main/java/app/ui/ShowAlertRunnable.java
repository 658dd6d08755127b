/*
 * Runnable that shows a simple alert on the activity of the fragment held by a
 * ResultClickListener3. The alert text is assembled per character from a StringCursor and two
 * seed-derived keys.
 */
package app.ui;

import android.app.Activity;

public class ShowAlertRunnable implements Runnable {
    public final ResultClickListener3 fragmentHolder;

    public ShowAlertRunnable(ResultClickListener3 resultClickListener3) {
        this.fragmentHolder = resultClickListener3;
    }

    private Object showAlert(int code, Object ... args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                return null;
            }
            case 9610: {
                // The activity is read when the runnable runs, so the fragment must still be
                // attached or getActivity gives null.
                Activity activity = this.fragmentHolder.fragment.getActivity();
                int keySeed = RegisterBank.computeIntHash();
                // (a | b) & (~a | ~b) is a XOR b, so key and step are each a seed XOR a constant,
                // cut to 16 bits.
                short key = (short)((keySeed | 0x561) & (~keySeed | ~1377));
                int stepSeed = RegisterBank.computeIntHash();
                short step = (short)((stepSeed | 0x3495) & (~stepSeed | ~13461));
                int[] messageChars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(next);
                    // Each character subtracts (index * step) ^ key. The carry loop then adds 1 to
                    // index, which ends as the string length.
                    messageChars[index] = shiftStrategy.transform(shiftStrategy.measure(next) - (index * step ^ key));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                PaycoAlertDialog.showSimple(activity, new String(messageChars, 0, index));
                return null;
            }
        }
    }

    @Override
    public void run() {
        int code = 21740;
        this.showAlert(code, new Object[0]);
    }

    public Object dispatch(int code, Object ... args) {
        Object object = this.showAlert(code, args);
        return object;
    }
}
