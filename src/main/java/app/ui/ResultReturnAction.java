/*
 * Kotlin no-arg function that, when invoked, returns the verify activity's resultValue to its
 * caller: it puts the value in a result intent under a decoded extra key, sets RESULT_OK and
 * finishes the activity.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class ResultReturnAction implements Function0 {
    public final AccountVerifyListener owner;

    public ResultReturnAction(AccountVerifyListener accountVerifyListener) {
        this.owner = accountVerifyListener;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // The branch is picked by i modulo 0x586c8949 XOR DispatchKey.value(); invoke returns null
        // whichever branch runs.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 6662:
            AccountVerifyListener accountVerifyListener = this.owner;
            Intent intent = new Intent();
            String resultValue = accountVerifyListener.activity.resultValue;
            int keySeed = CipherSeed.value();
            short key = (short) (keySeed ^ 0x4891);
            int offsetSeed = CipherSeed.value();
            short offset = (short) (offsetSeed ^ 0x3102);
            // decode the result extra key
            int[] codes = new int["".length()];
            CharStream chars = new CharStream("");
            int length = 0;
            // Each code point is mapped, shifted by the key, its index and the offset, and mapped
            // back to form the extra key.
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromCode(key + length + mapper.toCode(codePoint) + offset);
                length++;
            }
            intent.putExtra(new String(codes, 0, length), resultValue);
            // -1 is Activity.RESULT_OK; the result must be set before finish for the caller to
            // receive it.
            accountVerifyListener.activity.setResult(-1, intent);
            accountVerifyListener.activity.finish();
            break;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(297782, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
