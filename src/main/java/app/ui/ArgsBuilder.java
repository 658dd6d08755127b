/*
 * Builds an Android Bundle of screen arguments through chained calls, where each put method writes
 * one value under a key computed at call time and returns the same builder. Keys come either from
 * a KeyDecoder helper or from an inline loop. The loop turns each character of an encoded string
 * into a code point, shifts it by an offset built from SeedProvider values and its position, and
 * collects the results into a String. toBundle hands back the accumulated Bundle, and dispatch
 * routes numeric ids to these methods.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;
import com.milevo.payapp.model.webview.WebViewBridge;

import java.util.HashMap;

public class ArgsBuilder {

    public Context context;
    public Bundle bundle;

    public ArgsBuilder(Context context) {
        this.context = context;
        this.bundle = new Bundle();
    }

    public ArgsBuilder putEnabled(boolean enabled) {
        int nextValue = SeedProvider4.nextValue();
        // The mask expression equals nextValue XOR 0x4459 (17497), because (~m & n) | (~n & m) is
        // the bitwise XOR of n and m. The result is truncated to a short before decoding.
        bundle.putBoolean(KeyDecoder3.decode("", (short) (~17497 & nextValue | ~nextValue & 0x4459)), enabled);
        return this;
    }

    public ArgsBuilder putClosable(boolean enabled) {
        short s = (short) (SeedProvider4.nextValue() ^ 0x3451);
        int nextValue = SeedProvider4.nextValue();
        // (n | m) & (~n | ~m) is also n XOR m, here with 14852 (0x3A04), so s2 is the seed XOR
        // that mask, cut to 16 bits.
        short s2 = (short) ((nextValue | 0x3a04) & (~nextValue | ~14852));
        // The array has one slot per character of the encoded string, and the loop writes exactly
        // one code point per character, so i ends equal to that length.
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // decode the bundle key
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short key = KeyTable.values[i % KeyTable.values.length];
            int step = i * s2;
            // Operator precedence makes this key ^ ((step & s) + (step | s)), and (a & b) + (a |
            // b) equals a + b. Each code point therefore drops by key XOR (i * s2 + s), with key
            // cycling through KeyTable by position.
            iArr[i] = codec.fromValue(value - (key ^ (step & s) + (step | s)));
            // (i & 1) + (i | 1) is i + 1 for every i: for i = 2 it gives 0 + 3 = 3, and for i = 3
            // it gives 1 + 3 = 4.
            i = (i & 1) + (i | 1);
        }
        bundle.putBoolean(new String(iArr, 0, i), enabled);
        return this;
    }

    public ArgsBuilder putBridge(WebViewBridge webViewBridge) {
        int nextValue = SeedProvider14.nextValue();
        short s = (short) ((nextValue | 0x3952) & (~nextValue | ~14674));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (s & i) + (s | i) equals s + i, so each code point rises by s plus its position;
            // with s = 5, the third character (i = 2) gains 7.
            iArr[i] = codec.fromValue((s & i) + (s | i) + codec.toValue(ch));
            i++;
        }
        bundle.putParcelable(new String(iArr, 0, i), webViewBridge);
        return this;
    }

    public ArgsBuilder putSubGnbType(SubGnbType subGnbType) {
        int nextValue = SeedProvider5.nextValue();
        // ~-25601 is 0x6400, so this expression keeps the bits where nextValue and 0x6400 agree,
        // which is the complement of their XOR.
        short s = (short) (~-25601 & nextValue | ~nextValue & ~0x6400);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short key = KeyTable.values[i % KeyTable.values.length];
            // carry-propagating addition of s + s + i
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int addend = i;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            // The first operand is key XOR sum, and it is added to the character value; for s = 3
            // and i = 1, sum is 3 + 3 + 1 = 7.
            iArr[i] = codec.fromValue(((key | sum) & (~key | ~sum)) + value);
            i = (i & 1) + (i | 1);
        }
        bundle.putSerializable(new String(iArr, 0, i), subGnbType);
        return this;
    }

    public ArgsBuilder putMap(HashMap<String, String> hashMap) {
        short s = (short) (SeedProvider10.nextValue() ^ 0xffffbdab);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // doubled is 2s and sum becomes 3s, then the two carry loops add the position and the
            // character value, giving 3s + i + value; with s = 2 and i = 1 that is 7 + value.
            int doubled = (s & s) + (s | s);
            int sum = (doubled & s) + (doubled | s);
            int addend = i;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            iArr[i] = codec.fromValue(sum);
            i++;
        }
        bundle.putSerializable(new String(iArr, 0, i), hashMap);
        return this;
    }

    public ArgsBuilder putChecked(boolean enabled) {
        int nextValue = SeedProvider16.nextValue();
        // Same XOR pattern as putEnabled, here with 0x750F (29967), passed as KeyDecoder7's single
        // mask.
        bundle.putBoolean(KeyDecoder7.decode("", (short) (~29967 & nextValue | ~nextValue & 0x750f)), enabled);
        return this;
    }

    public ArgsBuilder putOptional(boolean enabled) {
        int nextValue = SeedProvider4.nextValue();
        // Java evaluates the arguments left to right, so the first SeedProvider4 value feeds the
        // XOR with 0x6F6A (28522) and the second feeds the XOR with 0x58CB.
        bundle.putBoolean(KeyDecoder2.decode("", (short) (~28522 & nextValue | ~nextValue & 0x6f6a),
                (short) (SeedProvider4.nextValue() ^ 0x58cb)), enabled);
        return this;
    }

    public ArgsBuilder putSelected(boolean enabled) {
        int nextValue = SeedProvider10.nextValue();
        int nextValue2 = SeedProvider10.nextValue();
        // Both masks use the complement-of-XOR form: ~-7240 is 0x1C47 and ~-28654 is 0x6FED, each
        // combined with its own SeedProvider10 value.
        bundle.putBoolean(KeyDecoder6.decode("", (short) (~-7240 & nextValue | ~nextValue & ~0x1c47),
                (short) (~-28654 & nextValue2 | ~nextValue2 & ~0x6fed)), enabled);
        return this;
    }

    public ArgsBuilder putString(String str) {
        int nextValue = SeedProvider11.nextValue();
        // ~-11364 is 0x2C63, so the single mask is the complement of nextValue XOR 0x2C63, cut to
        // a short.
        bundle.putString(KeyDecoder4.decode("", (short) (~-11364 & nextValue | ~nextValue & ~0x2c63)), str);
        return this;
    }

    public ArgsBuilder putLoginType(DynamicMenuLoginType dynamicMenuLoginType) {
        int nextValue = SeedProvider10.nextValue();
        // ~-17969 is 0x4630 and ~-20973 is 0x51EC, so s and s2 are each the complement of their
        // seed XOR that constant.
        short s = (short) (~-17969 & nextValue | ~nextValue & ~0x4630);
        int nextValue2 = SeedProvider10.nextValue();
        short s2 = (short) (~-20973 & nextValue2 | ~nextValue2 & ~0x51ec);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int step = i * s2;
            // (step | s) & (~step | ~s) is step XOR s, so each code point drops by (i * s2) XOR s;
            // the carry loop below then advances i by one.
            iArr[i] = codec.fromValue(value - ((step | s) & (~step | ~s)));
            int carry = 1;
            while (carry != 0) {
                int next = i ^ carry;
                carry = (i & carry) << 1;
                i = next;
            }
        }
        bundle.putSerializable(new String(iArr, 0, i), dynamicMenuLoginType);
        return this;
    }

    public ArgsBuilder putReadOnly(boolean enabled) {
        // The cast to short keeps only the low 16 bits, so XOR with 0xfffff9d7 acts here as XOR
        // with 0xF9D7.
        short s = (short) (SeedProvider11.nextValue() ^ 0xfffff9d7);
        int nextValue = SeedProvider11.nextValue();
        bundle.putBoolean(KeyDecoder5.decode("", s, (short) (~-28300 & nextValue | ~nextValue & ~0x6e8b)),
                enabled);
        return this;
    }

    public ArgsBuilder putType(IntentType.TYPE type) {
        int nextValue = SeedProvider4.nextValue();
        // 28668 is 0x6FFC, so s is nextValue XOR that constant.
        short s = (short) (~28668 & nextValue | ~nextValue & 0x6ffc);
        short s2 = (short) (SeedProvider4.nextValue() ^ 0x336d);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point becomes value - (s + i) + s2: the first carry loop adds s2 and the
            // second advances i by one.
            int sum = codec.toValue(ch) - ((s & i) + (s | i));
            int addend = s2;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            iArr[i] = codec.fromValue(sum);
            int carry = 1;
            while (carry != 0) {
                int next = i ^ carry;
                carry = (i & carry) << 1;
                i = next;
            }
        }
        bundle.putSerializable(new String(iArr, 0, i), type);
        return this;
    }

    /**
     * Returns the builder's own Bundle rather than a copy, so puts made after this call still show
     * up in the returned object.
     */
    public Bundle toBundle() {
        return bundle;
    }

    // routes an action id to the matching builder method
    public Object dispatch(int actionId, Object... args) {
        // The case is picked by the remainder of actionId divided by 0x586C8949 XOR a
        // MersenneRandom value. In the boolean cases args[0] is unboxed, so a null there throws
        // NullPointerException, and unmatched remainders return null.
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return toBundle();
            case 2:
                return putLoginType((DynamicMenuLoginType) args[0]);
            case 3:
                return putOptional((Boolean) args[0]);
            case 4:
                return putEnabled((Boolean) args[0]);
            case 5:
                return putSubGnbType((SubGnbType) args[0]);
            case 6:
                return putString((String) args[0]);
            case 7:
                return putBridge((WebViewBridge) args[0]);
            case 8:
                return putMap((HashMap) args[0]);
            case 9:
                return putType((IntentType.TYPE) args[0]);
            case 10:
                return putReadOnly((Boolean) args[0]);
            case 11:
                return putClosable((Boolean) args[0]);
            case 12:
                return putSelected((Boolean) args[0]);
            case 13:
                return putChecked((Boolean) args[0]);
            default:
                return null;
        }
    }
}
