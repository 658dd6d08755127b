/*
 * Handles a broadcast for the ID-card ready screen, but acts only when one string extra matches a
 * value computed here at runtime. On a match it reads an integer result code from a second extra
 * whose name is also computed at runtime. A code of -1 hands the intent to the activity and 777
 * opens the camera preview. Any other code, or any exception, shows the ID-shooting failure toast.
 * The activity given at construction is the context for all of these actions.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.milevo.payapp.menu.allianceproduct.identification.AllianceProductIdCardReadyActivity;
import com.milevo.payapp.menu.camera.CameraPreviewActivity;

public class AllianceProductIdCardReceiver extends BroadcastReceiver {
    public final AllianceProductIdCardReadyActivity activity;

    public AllianceProductIdCardReceiver(AllianceProductIdCardReadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int extraSeed = RegisterBank.computeIntHash();
        // (seed | C) & (~seed | ~C) equals seed ^ C, so the key passed here is the low 16 bits of
        // the seed XORed with 0x1599.
        String stringExtra = intent.getStringExtra(ByteUtils4.decodeTextAlt("", (short) ((extraSeed | 0x1599) & (~extraSeed | ~5529))));
        // Decode the value the received extra has to match
        int expectedSeed = CodeSeed.getValue();
        // This uses the same identity as the extra-name key, giving the seed XOR -20454, truncated
        // to a short.
        short expectedKey = (short) ((expectedSeed | 0xffffb01a) & (~expectedSeed | ~-20454));
        int[] expectedChars = new int["".length()];
        CodePointIterator expectedIterator = new CodePointIterator("");
        int expectedLength = 0;
        while (expectedIterator.hasNext()) {
            int codePoint = expectedIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = XorKeys.values[expectedLength % XorKeys.values.length];
            // (k & k) + (k | k) is 2k. The loop below then adds the index by repeated XOR and
            // carry, for example shift 5 and carry 3 step through (6,2), (4,4), (0,8) and end at
            // 8.
            int shift = (expectedKey & expectedKey) + (expectedKey | expectedKey);
            int carry = expectedLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // This is shift XOR tableKey. On the next line, (mask & decoded) + (mask | decoded)
            // equals mask + decoded.
            int mask = ~shift & tableKey | ~tableKey & shift;
            expectedChars[expectedLength] = codec.encode((mask & decoded) + (mask | decoded));
            // (n & 1) + (n | 1) equals n + 1, for example n = 2 gives 0 + 3 = 3.
            expectedLength = (expectedLength & 1) + (expectedLength | 1);
        }
        // If the extra is absent, getStringExtra yields null, equals returns false, and the
        // broadcast is ignored without a toast.
        if (new String(expectedChars, 0, expectedLength).equals(stringExtra)) {
            // Decode the name of the result code extra
            int keySeed = KeyRegister.getValue();
            short extraKey = (short) ((keySeed | 0xffffc6f2) & (~keySeed | ~-14606));
            int[] keyChars = new int["".length()];
            CodePointIterator keyIterator = new CodePointIterator("");
            int keyLength = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // Each character is shifted down by twice the key plus its index, and the carry
                // loop performs the index addition.
                int shift = extraKey + extraKey;
                int carry = keyLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                keyChars[keyLength] = codec.encode(decoded - shift);
                int increment = 1;
                // This carry loop adds 1 to keyLength, so it advances the write position.
                while (increment != 0) {
                    int sum = keyLength ^ increment;
                    increment = (keyLength & increment) << 1;
                    keyLength = sum;
                }
            }
            String extraName = new String(keyChars, 0, keyLength);
            try {
                // 17 is the fallback when the extra is missing. It matches neither case, so it
                // leads to the failure toast.
                switch (intent.getIntExtra(extraName, 17)) {
                    case -1:
                        AllianceProductIdCardReadyActivity.handleIntent(this.activity, intent);
                        return;
                    case 777:
                        this.activity.startActivity(new Intent(this.activity, CameraPreviewActivity.class));
                        return;
                    default:
                        break;
                }
                // This is reached for every code other than -1 and 777, including the fallback 17.
                Toast.makeText(this.activity, this.activity.getString(R.string.id_shooting_fail), 0).show();
            } catch (Exception e) {
                Toast.makeText(this.activity, this.activity.getString(R.string.id_shooting_fail), 0).show();
            }
        }
    }

    /**
     * The case chosen depends on i modulo a divisor built from MersenneRandom.nextInt() and a
     * constant, and only a result of 2 reaches onReceive. Every path returns null.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                onReceive((Context) objArr[0], (Intent) objArr[1]);
                return null;
            default:
                return null;
        }
    }
}
