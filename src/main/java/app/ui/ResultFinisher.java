/*
 * Finishes the activity reached through host.presenter with a result Intent. invoke passes a fixed
 * id to handle. The case that runs puts the activity's accountNumber and requestKey into the
 * Intent under two decoded extra names, sets result code 1 and finishes; invoke returns null.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class ResultFinisher implements Function0 {
    public final AccountVerifyRunnable3 host;

    public ResultFinisher(AccountVerifyRunnable3 host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return handle(1086232);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                AccountVerifyRunnable3 runnable = this.host;
                Intent resultIntent = new Intent();

                int keySeed = CipherSeed.nextInt();
                resultIntent.putExtra(
                        StringCipher.decode("", (short) (~-23461 & keySeed | ~keySeed & ~0x5ba4)),
                        runnable.presenter.activity.accountNumber
                );

                String resultValue = runnable.presenter.activity.requestKey;
                int baseSeed = CipherSeed.nextInt();
                // Each seed becomes the complement of the seed XOR a constant, since ~-4256 is
                // 0x109f and ~-27160 is 0x6a17.
                short base = (short) (~-4256 & baseSeed | ~baseSeed & ~0x109f);
                int offsetSeed = CipherSeed.nextInt();
                short offset = (short) (~-27160 & offsetSeed | ~offsetSeed & ~0x6a17);
                // Decode the name of the second extra
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // The two carry loops add index and then the code point to base without using
                    // +, so each output is code + base + index + offset. With code 65, base 2,
                    // index 3 and offset 1, that is 71.
                    int sum = base;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[index] = mapper.fromCode(sum + offset);
                    index = (index & 1) + (index | 1);
                }
                resultIntent.putExtra(
                        new String(codes, 0, index),
                        resultValue
                );

                // setResult comes before finish so the Intent reaches the caller. Code 1 is
                // Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so the caller must check for 1.
                runnable.presenter.activity.setResult(1, resultIntent);
                runnable.presenter.activity.finish();

                return null;
            }
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
