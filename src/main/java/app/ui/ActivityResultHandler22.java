/*
 * Handles the result returned to a CertificateMainFragment. It reads boolean extras from the
 * returned intent and, depending on one of them, shows the fragment's sign request again. On
 * RESULT_OK it adds a true boolean extra to the intent, sets that intent as the host activity's
 * result and finishes the activity. The public entry points only forward a selector and arguments
 * to one private method. That method picks a case from the selector reduced modulo a value derived
 * from MersenneRandom.nextInt().
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public class ActivityResultHandler22 implements ActivityResultCallback {
    /**
     * The fragment whose signRequest, fromSetup flag and host activity drive the result handling.
     */
    public final CertificateMainFragment fragment;

    public ActivityResultHandler22(CertificateMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unmatched selectors return null. In the result case, args[0] must be an ActivityResult, and
     * the method always returns null after its side effects.
     */
    private Object handleResult(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7744: {
                ActivityResult result = (ActivityResult) args[0];
                Intent data = result.getData();
                if (data != null) {
                    int baseSeed = MaskSeed.value();
                    // The form (s | C) & (~s | ~D) with C equal to D is s XOR C, so base is the
                    // seed XOR 0xffffb1e1, cut to 16 bits.
                    short base = (short) ((baseSeed | 0xffffb1e1) & (~baseSeed | ~-19999));
                    int factorSeed = MaskSeed.value();
                    // This is the same XOR identity: factor is the seed XOR 0xffffeb56, cut to
                    // short.
                    short factor = (short) ((factorSeed | 0xffffeb56) & (~factorSeed | ~-5290));
                    // Decode the extra key
                    int[] keyChars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int keyLength = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int decoded = codec.decode(c);
                        // The table key cycles through KeyTable.keys by character index, wrapping
                        // with the modulo.
                        short tableKey = KeyTable.keys[keyLength % KeyTable.keys.length];
                        // The carry loop adds base to index*factor without the + operator,
                        // wrapping on int overflow. For example, index 2, factor 3 and base 5 go
                        // from sum 6 and carry 5 to 3 and 8, then to 11 and 0, giving 11.
                        int sum = keyLength * factor;
                        int carry = base;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Each output character is the decoded one minus (tableKey XOR sum),
                        // re-encoded by the same codec.
                        keyChars[keyLength] = codec.encode(decoded - ((tableKey | sum) & (~tableKey | ~sum)));
                        // The loop adds 1 to keyLength, which is both the count of characters
                        // written and the next write index.
                        int increment = 1;
                        while (increment != 0) {
                            int next = keyLength ^ increment;
                            increment = (keyLength & increment) << 1;
                            keyLength = next;
                        }
                    }
                    // With default true, the sign request is shown again only when the extra is
                    // present and explicitly false.
                    if (!data.getBooleanExtra(new String(keyChars, 0, keyLength), true)) {
                        CertificateMainFragment fragment = this.fragment;
                        CertificateMainFragment.showSignRequest(fragment, fragment.signRequest);
                    }
                }
                // -1 is Activity.RESULT_OK. Other result codes leave the activity running with no
                // result set.
                if (result.getResultCode() == -1) {
                    // Outside the setup flow, a result is forwarded only when the intent exists
                    // and carries a true flag extra. Otherwise the method returns early.
                    if (!this.fragment.fromSetup) {
                        if (data == null) {
                            return null;
                        }
                        int flagSeed = OffsetSeed.value();
                        if (!data.getBooleanExtra(ByteUtils2.decodeWithKey("",
                                (short) (~12802 & flagSeed | ~flagSeed & 0x3202), (short) (OffsetSeed.value() ^ 0x5aff)), false)) {
                            return null;
                        }
                    }
                    int resultSeed = MersenneRandom.nextInt();
                    // By the same XOR identity, resultKey is the seed XOR 0xffff98e9.
                    short resultKey = (short) ((resultSeed | 0xffff98e9) & (~resultSeed | ~-26391));
                    // Decode the extra key set on the returned intent
                    int[] resultChars = new int["".length()];
                    StringCursor resultCursor = new StringCursor("");
                    int resultLength = 0;
                    while (resultCursor.hasNext()) {
                        int c = resultCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Each character has (resultKey XOR index) subtracted before re-encoding.
                        resultChars[resultLength] = codec.encode(codec.decode(c) - ((resultKey | resultLength) & (~resultKey | ~resultLength)));
                        // (x & 1) + (x | 1) equals x + 1 for even and odd x, so this is a plain
                        // increment.
                        resultLength = (resultLength & 1) + (resultLength | 1);
                    }
                    data.putExtra(new String(resultChars, 0, resultLength), true);
                    // The result is set before finish() so the launching screen receives the
                    // marked intent.
                    this.fragment.getActivity().setResult(-1, data);
                    this.fragment.getActivity().finish();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        handleResult(1160094, obj);
    }

    /**
     * Passes the selector through unchanged, so callers reach any case directly.
     */
    public Object dispatch(int type, Object... args) {
        return handleResult(type, args);
    }
}
