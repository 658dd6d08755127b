/*
 * Activity base that can force an authentication check on every resume, driven by the needsResume
 * flag. onCreate reads that flag from a boolean intent extra, defaulting to the flag's current
 * value, and onResume asks AuthFlowManager to ensure authentication before the framework resume
 * when the flag is set. The setter and both lifecycle overrides pass fixed codes to dispatchLogin,
 * which reduces them by a key-derived divisor and passes unmatched remainders to the parent's
 * dispatch. onCreate must run before onResume so the flag reflects the launching intent.
 */
package com.milevo.payapp.base.compat;

import android.content.Intent;
import android.os.Bundle;

import app.ui.AuthFlowManager;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchKey;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;

public class PaycoCompatLoginActivity extends PaycoCompatActivity {

    /**
     * Extra name built at class load from a literal, with a shift derived from SeedProvider and
     * SeedSource keys.
     */
    public static final String extraName;

    // When set, the login check runs on every resume.
    public boolean needsResume = false;

    static {
        int seed = IntMath.mix(SeedProvider.key(), 158472045);
        short shift = (short) IntMath2.mix(SeedSource.key(), seed);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = shift;
            int carry = shift;
            // bitwise addition: sum = shift + shift
            while (carry != 0) {
                // Carry loop: XOR adds without carries, AND shifted left moves the carries; for
                // shift 3: sum 3, carry 3 gives sum 0, carry 6, then sum 6, carry 0.
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output is the decoded value minus twice the shift minus its position.
            codes[index] = codec.encode(value - IntMath.add(sum, index));
            index = IntMath.add(index, 1);
        }
        extraName = new String(codes, 0, index);
    }

    public void setNeedsResume(boolean need) {
        dispatchLogin(668199, need);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchLogin(399415, savedInstanceState);
    }

    @Override
    public void onResume() {
        dispatchLogin(261176);
    }

    private Object dispatchLogin(int i, Object... objects) {
        // The reduced code is kept so the default branch hands the parent the remainder, not the
        // raw code.
        int code = i % (0xa00ffc5f ^ DispatchKey.key());
        switch (code) {
            case 39:
                // The argument is unboxed, so a null Boolean throws NullPointerException.
                needsResume = (Boolean) objects[0];
            break;
            case 55:
                // Framework onCreate runs first; getIntent is read afterwards.
                super.onCreate((Bundle) objects[0]);

                Intent intent = getIntent();
                // Using the current flag as the default keeps a value set before onCreate when the
                // intent lacks the extra.
                boolean defaultValue = needsResume;
                short shift = (short) StringDecoder.mix(KeyProvider2.key(), -22648);
                short offset = (short) StringDecoder.mix(KeyProvider2.key(), -7607);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int index = 0;
                while (it.hasNext()) {
                    int codePoint = it.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Per character: value plus shift plus position, with offset added by the
                    // carry loop below.
                    int sum = StringDecoder2.add(StringDecoder2.add(shift, index), value);
                    int carry = offset;
                    // bitwise addition: sum += offset
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.encode(sum);
                    int step = 1;
                    // bitwise increment of index
                    while (step != 0) {
                        // Increment by carry loop: index 1 gives partial 0, step 2, then partial
                        // 2, step 0, so index becomes 2.
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                // Index equals the number of code points written, so the name has exactly that
                // length.
                needsResume = intent.getBooleanExtra(new String(codes, 0, index), defaultValue);
                break;
            case 56:
                if (needsResume) {
                    // The check runs before super.onResume, so it happens before the framework
                    // resume work on every resume while the flag is set.
                    AuthFlowManager.getInstance().ensureAuthenticated(this);
                }
                super.onResume();
                break;
            default:
                // Codes this class does not handle are resolved by PaycoCompatActivity's dispatch.
                return super.dispatch(code, objects);
        }
        return null;
    }

    public Object dispatch2(int i, Object... objects) {
        return dispatchLogin(i, objects);
    }
}
