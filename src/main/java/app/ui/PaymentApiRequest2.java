/*
 * Builds and posts a verification-list request. requestVerification passes the context, the trade
 * number and the callback to dispatchRequest. That method resolves a string for
 * ResourceIds6.string.empty_error through a reflective call on the context. It puts the trade
 * number and the count 20 into a map under keys rebuilt at run time, then posts the map as JSON to
 * ApiUrlV2.VERIFICATION_LIST. The response goes to a ResponseHandler2 holding this instance, the
 * callback and the resolved string, and reflective or invoked-method failures propagate to the
 * caller as Throwable.
 */
package app.ui;


import api.ApiClient4;
import android.content.Context;

import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public class PaymentApiRequest2 {

    public final String text;

    public PaymentApiRequest2() {
        // text is rebuilt one code point at a time: each value gets tableKey XOR (2 * base + index
        // * step) added, then is mapped back through that code point's CharMapper.
        short base = (short) (KeySeed.get() ^ 0x1094);
        int seed = KeySeed.get();
        short step = (short) ((seed | 0x6f44) & (~seed | ~28484));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.values[length % KeyTable.values.length];
            // (x & x) + (x | x) is x + x, so base 3 gives doubled 6.
            int doubled = (base & base) + (base | base);
            int scaled = length * step;
            int shift = tableKey ^ (doubled & scaled) + (doubled | scaled);
            chars[length] = mapper.fromValue((shift & value) + (shift | value));
            // (n & 1) + (n | 1) equals n + 1 for any n; for example 4 gives 0 + 5 = 5 and 5 gives
            // 1 + 5 = 6.
            length = (length & 1) + (length | 1);
        }
        // chars holds one slot per source char, so it can always take one entry per code point,
        // and only the first length entries form the result.
        this.text = new String(chars, 0, length);
    }

    public void requestVerification(Context context, final long tradeNo, final LoadCallback2<PagedResult> required) throws Throwable {
        dispatchRequest(1115961,context,tradeNo,required);
    }

    private Object dispatchRequest(int i, Object... args) throws Throwable {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
            case 1:
                final Context context = (Context) args[0];
                long longValue = ((Long) args[1]).longValue();
                final LoadCallback2<PagedResult> required = (LoadCallback2) args[2];
                // The resource id becomes the single int argument of a method looked up on the
                // class named below and invoked on context, and its String result is handed to
                // ResponseHandler2.
                int emptyError = ResourceIds6.string.empty_error;
                // Decode the class name for the reflective lookup
                short classKey = (short) (PcgRandom.seedInt() ^ 0xffffa8ec);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each value is lowered by classKey XOR the character's index.
                    classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classKey ^ classLength));
                    classLength = (classLength & 1) + (classLength | 1);
                }
                Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] clsArr = {Integer.TYPE};
                Object[] objArr = {Integer.valueOf(emptyError)};
                int seedInt = MersenneRandom.nextInt();
                short methodKey = (short) (~-14800 & seedInt | ~seedInt & ~0x39cf);
                int seedInt2 = MersenneRandom.nextInt();
                short methodMask = (short) ((seedInt2 | 0xffffc903) & (~seedInt2 | ~-14077));
                // Decode the method name
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int sum = methodKey;
                    int addend = methodLength;
                    // addition carried out bitwise
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // After both loops sum equals methodKey + methodLength + value; for example 5
                    // + 3 goes sum 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // (a & b) + (a | b) equals a + b, so methodMask is added to sum rather than
                    // applied as a bitmask.
                    methodChars[methodLength] = mapper.fromValue((sum & methodMask) + (sum | methodMask));
                    methodLength = (methodLength & 1) + (methodLength | 1);
                }
                Method method = cls.getMethod(new String(methodChars, 0, methodLength), clsArr);
                Object result;
                try {
                    // Access is enabled before invoking, and an InvocationTargetException is
                    // unwrapped so the caller sees the target method's own exception.
                    method.setAccessible(true);
                    result = method.invoke(context, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The invoked method must return a String or this cast throws ClassCastException.
                String str = (String) result;
                HashMap hashMap = new HashMap();
                // Decode the key for the long argument
                int keySeed = KeySeed.get();
                short keyBase = (short) (~3502 & keySeed | ~keySeed & 0xdae);
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short tableKey = KeyTable.values[keyLength % KeyTable.values.length];
                    int sum = keyBase;
                    int addend = keyLength;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // (~s & t) | (~t & s) is s XOR t, so each value is lowered by (keyBase +
                    // index) XOR the KeyTable entry for that index.
                    keyChars[keyLength] = mapper.fromValue(value - (~sum & tableKey | ~tableKey & sum));
                    keyLength = (keyLength & 1) + (keyLength | 1);
                }
                hashMap.put(new String(keyChars, 0, keyLength), Long.valueOf(longValue));
                Integer countValue = 20;
                // Decode the key for the count
                int offsetSeed = OffsetSeed.get();
                short countBase = (short) ((offsetSeed | 0x1d04) & (~offsetSeed | ~7428));
                int offsetSeed2 = OffsetSeed.get();
                short countOffset = (short) ((offsetSeed2 | 0x1b02) & (~offsetSeed2 | ~6914));
                int[] countChars = new int["".length()];
                CodePointReader countReader = new CodePointReader("");
                int countLength = 0;
                while (countReader.hasNext()) {
                    int codePoint = countReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The per-character offset is countBase + index + value - countOffset, using
                    // the same identity that (a & b) + (a | b) equals a + b.
                    countChars[countLength] = mapper.fromValue((countBase & countLength) + (countBase | countLength) + mapper.toValue(codePoint) - countOffset);
                    countLength = (countLength & 1) + (countLength | 1);
                }
                hashMap.put(new String(countChars, 0, countLength), countValue);
                // dispatchRequest then returns null, so the outcome reaches required only through
                // ResponseHandler2.
                ApiClient4.postJson(ApiUrlV2.VERIFICATION_LIST, context, new JSONObject(hashMap), new ResponseHandler2(this, required, str));
                return null;
        }
    }

    public Object dispatch(int i, Object... args) throws Throwable {
        return dispatchRequest(i, args);
    }
}
