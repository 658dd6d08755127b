/*
 * Back-press callback for the certification main screen that ends it with a cancelled result.
 * handleOnBackPressed builds a result Intent carrying one boolean extra set to true under a key
 * decoded at run time, then calls setResult with code 0 and finishes the activity. dispatch
 * reaches the same handler through an integer code.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.certification.main.PaycoCertificationMainActivity;

public class PaycoCertificationBackHandler extends OnBackPressedCallback {

    public final PaycoCertificationMainActivity activity;

    public PaycoCertificationBackHandler(PaycoCertificationMainActivity payCoCertificationInterface, boolean enabled) {
        // OnBackPressedCallback calls handleOnBackPressed only while this flag is enabled.
        super(enabled);
        this.activity = payCoCertificationInterface;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        Intent intent = new Intent();
        // Decodes the result extra key at runtime.
        int seed = KeySeed.value();
        // Key derived from KeySeed for this call; it is XORed with each character's position
        // before being added to that character's offset.
        short key = (short) ((seed | 0xfffff5ae) & (~seed | ~-2642));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            int sum = key ^ index;
            // Carry loop that adds offset to key XOR index; XOR gives the sum without carries and
            // the shifted AND feeds the carry back, which equals ordinary int addition.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromOffset(sum);
            int increment = 1;
            // Adds one to index with the same carry loop, so index ends as the number of code
            // points written.
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // Only the first index code points make up the key; the value stored under it is true.
        intent.putExtra(new String(codePoints, 0, index), true);
        // Result code 0 is Activity.RESULT_CANCELED, and the intent with the flag goes back to the
        // caller with it.
        this.activity.setResult(0, intent);
        this.activity.finish();
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 6:
                handleOnBackPressed();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
