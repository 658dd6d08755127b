/*
 * Runnable that sets the activity's message text color from an embedded string, then sets the text
 * to the fingerprint hint string resource.
 */
package app.ui;

import android.graphics.Color;
import android.widget.TextView;

import com.milevo.payapp.menu.certification.password.PaycoCertificationFidoActivity;

public class FingerprintHintRunnable implements Runnable {
    public final PaycoCertificationFidoActivity activity;

    public FingerprintHintRunnable(PaycoCertificationFidoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TextView messageText = this.activity.messageText;
        // Decodes the embedded color string.
        int seed = HashSeed.get();
        short s = (short) (~26291 & seed | ~seed & 0x66b3);
        int seed1 = HashSeed.get();
        short s1 = (short) ((seed1 | 0x2fb8) & (~seed1 | ~12216));
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            int key = codec.toKey(c);
            // The key subtracted for each character mixes a KeyTable value, cycled by index, with
            // n * s1 combined with s.
            short tableKey = KeyTable.values[n % KeyTable.values.length];
            int product = n * s1;
            // (a & b) + (a | b) equals a + b, so mixed is n * s1 + s, and the next line's
            // expression equals tableKey XOR mixed.
            int mixed = (product & s) + (product | s);
            codes[n] = codec.fromKey(key - ((tableKey | mixed) & (~tableKey | ~mixed)));
            // By the same identity this adds 1 to n, and n ends as the decoded length.
            n = (n & 1) + (n | 1);
        }
        // Color.parseColor throws IllegalArgumentException on text it does not recognise, so the
        // decoded string has to be a valid color form.
        messageText.setTextColor(Color.parseColor(new String(codes, 0, n)));
        this.activity.messageText.setText(FidoResources.string.com_pridalio_android_fidouaf_fingerprint_hint);
    }

    // Routes an encoded call id to the matching handler.
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                run();
                return null;
            default:
                return null;
        }
    }
}
