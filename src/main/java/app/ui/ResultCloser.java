/*
 * Kotlin no-argument function that returns a result to the host's activity and closes it. invoke
 * forwards a command code to handle, which chooses a branch from the remainder of that code
 * divided by a runtime divisor. The branch for remainder 6662 puts the activity's accountNumber
 * and requestKey into an Intent under keys rebuilt at runtime, sets result code 1 and finishes.
 * invoke returns null on every path.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class ResultCloser implements Function0 {
    /**
     * Supplies the activity whose fields are copied into the result and which is then finished.
     */
    public final PasswordVerifyCallback host;

    public ResultCloser(PasswordVerifyCallback host) {
        this.host = host;
    }

    @Override public final Object invoke() { return handle(479732); }

    // Routes the command code to its handler; the divisor is derived at runtime.
    private Object handle(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ DispatchSeed.value())) {
            case 6662: {
                PasswordVerifyCallback callback = this.host;
                Intent intent;
                String primary;
                String secondary;
                intent = new Intent();
                primary = callback.activity.accountNumber;
                int firstSeed = DispatchSeed.value();
                int secondSeed = DispatchSeed.value();
                intent.putExtra(KeyCipher.decode("", (short) ((firstSeed | 0xffffe337) & (~firstSeed | ~-7369)),
                        (short) (~-11062 & secondSeed | ~secondSeed & ~0x2b35)), primary);
                secondary = callback.activity.requestKey;

                // Decodes the second extra key in place.
                int offsetSeed = OffsetSeed.value();
                short offset = (short) ((offsetSeed | 0xffffd833) & (~offsetSeed | ~-10189));
                // offset is offsetSeed XOR 0xffffd833 and step is the seed XOR 0xffffc43a.
                short step = (short) (OffsetSeed.value() ^ 0xffffc43a);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyChars = new CodePointIterator("");
                int keyLength = 0;
                while (keyChars.hasNext()) {
                    int codePoint = keyChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short keyValue = KeyTable.values[keyLength % KeyTable.values.length];
                    int sum = keyLength * step;
                    int carry = offset;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point becomes value - ((index * step + offset) XOR KeyTable
                    // entry), with the entries reused cyclically by index.
                    keyCodes[keyLength] = codec.encode(value - (~sum & keyValue | ~keyValue & sum));
                    keyLength++;
                }
                intent.putExtra(new String(keyCodes, 0, keyLength), secondary);
                // setResult comes before finish so the caller receives code 1 together with both
                // extras when the activity closes.
                callback.activity.setResult(1, intent);
                callback.activity.finish();
                return null;
            }
            default:
                { return null; }
        }
    }

    public Object dispatch(int cmd, Object... args) { return handle(cmd, args); }
}
