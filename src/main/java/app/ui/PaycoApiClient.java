/*
 * Sends a GET request to ApiUrlV2.GOVERNMENT_ADDRESS_URL through ApiClient4, and the response
 * handling goes to the caller's BaseEventHandler. requestApi packs the context, name, balance and
 * callback into dispatch's varargs. The matching case reads a key string resource by invoking a
 * method on a class resolved by name at runtime. It then fills a parameter map with that key, the
 * balance, the name and further fixed entries, whose names and values are rebuilt by
 * character-shifting loops. The header map is sent empty. Any Throwable, checked or not, leaves
 * unchanged through rethrow.
 */
package app.ui;

import api.ApiClient4;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class PaycoApiClient {

    /**
     * The varargs order is fixed as Context, String, Integer, BaseEventHandler. A wrong type fails
     * one of these casts, and the outer catch passes that exception on.
     */
    public static Object dispatch(int i, Object... o) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2:
                    {
                        Context context = (Context) o[0];
                        String name = (String) o[1];
                        int balance = (Integer) o[2];
                        BaseEventHandler callback = (BaseEventHandler) o[3];
                        // headers is never filled, and all request data travels in params.
                        HashMap<String, String> headers = new HashMap<>();
                        HashMap<String, String> params = new HashMap<>();
                        int keyResId = AppResources5.string.address_government_key;
                        // The class is resolved by name from a string decoded with a key derived
                        // from KeyTable.getIntValue(). A lookup failure raises
                        // ClassNotFoundException, which rethrow lets escape without wrapping.
                        Class<?> contextClass = Class.forName(StringCodec.decodeAlt("",
                                (short) (KeyTable.getIntValue() ^ 0x6dbc)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {keyResId};
                        // Each character is measured by the ShiftStrategy chosen for its code. It
                        // is reduced by (nameIndex * nameStep) XOR nameBase and transformed back.
                        // The inner carry loop adds one to nameIndex without using +. For example,
                        // 3 becomes 2 with carry 2, then 0 with carry 4, and finally 4.
                        short nameBase = (short) (SeedProviderT.nextSeed() ^ 0xfffffcd9);
                        int nameSeed = SeedProviderT.nextSeed();
                        short nameStep = (short) ((nameSeed | 0xffffd6f4) & (~nameSeed | ~-10508));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameIndex = 0;
                        while (nameCursor.hasNext()) {
                            int c = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            nameCodes[nameIndex] = strategy.transform(strategy.measure(c) - (nameIndex * nameStep ^ nameBase));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = nameIndex ^ carry;
                                carry = (nameIndex & carry) << 1;
                                nameIndex = sum;
                            }
                        }
                        // Reads the API key resource through the decoded Context method.
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
                        Object result;
                        try {
                            // The arguments array holds the resource id boxed as Integer, which
                            // reflection unboxes to match the int parameter.
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException makes callers see the exception
                            // thrown by the invoked method itself, not the reflection wrapper.
                            throw e.getCause();
                        }
                        // The reflected call's result is cast to String, so a non-String result
                        // throws ClassCastException before any parameter is added.
                        String governmentKey = (String) result;
                        // For each key character, the carry loop adds keyIndex to keyBase, and the
                        // code becomes measured - (keyBase + keyIndex) - keyOffset. For example,
                        // keyBase 10 at index 2 subtracts 12 plus the offset.
                        short keyBase = (short) (SeedProviderT.nextSeed() ^ 0xfffff117);
                        int keySeed = SeedProviderT.nextSeed();
                        short keyOffset = (short) ((keySeed | 0xffffe009) & (~keySeed | ~-8183));
                        int[] keyCodes = new int["".length()];
                        StringCursor keyCursor = new StringCursor("");
                        int keyIndex = 0;
                        while (keyCursor.hasNext()) {
                            int c = keyCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            int measured = strategy.measure(c);
                            int sum = keyBase;
                            int carry = keyIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            keyCodes[keyIndex] = strategy.transform(measured - sum - keyOffset);
                            // (keyIndex & 1) + (keyIndex | 1) equals keyIndex + 1 for every value.
                            // For 2 it gives 0 + 3 = 3, and for 3 it gives 1 + 3 = 4.
                            keyIndex = (keyIndex & 1) + (keyIndex | 1);
                        }
                        params.put(new String(keyCodes, 0, keyIndex), governmentKey);
                        // The balance is sent as its decimal text via String.valueOf, so 1500
                        // becomes "1500".
                        params.put(TextCodec.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xffff80a5)), String.valueOf(balance));
                        int maskSeed = MersenneRandom.nextInt();
                        short maskKey = (short) (~-20591 & maskSeed | ~maskSeed & ~0x506e);
                        int[] maskCodes = new int["".length()];
                        StringCursor maskCursor = new StringCursor("");
                        int maskIndex = 0;
                        while (maskCursor.hasNext()) {
                            int c = maskCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            int measured = strategy.measure(c);
                            // The mask cycles through MaskTable.masks by index modulo the table
                            // length.
                            short mask = MaskTable.masks[maskIndex % MaskTable.masks.length];
                            // (a & a) + (a | a) is a + a, so doubled is twice maskKey.
                            int doubled = (maskKey & maskKey) + (maskKey | maskKey);
                            // Because + binds tighter than ^, the shift is mask XOR (doubled +
                            // maskIndex), and it is added to the measured value. With maskKey 3 at
                            // index 1 this is mask XOR 7.
                            maskCodes[maskIndex] = strategy.transform((mask ^ (doubled & maskIndex) + (doubled | maskIndex)) + measured);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = maskIndex ^ carry;
                                carry = (maskIndex & carry) << 1;
                                maskIndex = sum;
                            }
                        }
                        String maskedName = new String(maskCodes, 0, maskIndex);
                        int valueSeed = KeyTable.getIntValue();
                        short valueKey = (short) (~29551 & valueSeed | ~valueSeed & 0x736f);
                        int[] valueCodes = new int["".length()];
                        StringCursor valueCursor = new StringCursor("");
                        int valueIndex = 0;
                        while (valueCursor.hasNext()) {
                            int c = valueCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            int measured = strategy.measure(c);
                            // Both carry loops perform addition, so sum ends as valueKey +
                            // valueKey + valueIndex. For example, valueKey 5 at index 2 gives 12,
                            // which is then subtracted from the measured value.
                            int sum = valueKey;
                            int carry = valueKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int indexCarry = valueIndex;
                            while (indexCarry != 0) {
                                int next = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = next;
                            }
                            valueCodes[valueIndex] = strategy.transform(measured - sum);
                            valueIndex++;
                        }
                        params.put(maskedName, new String(valueCodes, 0, valueIndex));
                        short nameKey = (short) (SecureSeed.randomInt() ^ 0x5f81);
                        int[] paramCodes = new int["".length()];
                        StringCursor paramCursor = new StringCursor("");
                        int paramIndex = 0;
                        while (paramCursor.hasNext()) {
                            int c = paramCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(c);
                            int measured = strategy.measure(c);
                            // sum becomes nameKey + paramIndex. The following (sum & measured) +
                            // (sum | measured) is plain addition: with sum 7 and measured 9 it
                            // gives 1 + 15 = 16.
                            int sum = nameKey;
                            int carry = paramIndex;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            paramCodes[paramIndex] = strategy.transform((sum & measured) + (sum | measured));
                            paramIndex = (paramIndex & 1) + (paramIndex | 1);
                        }
                        // The caller's name is stored under this rebuilt parameter name.
                        params.put(new String(paramCodes, 0, paramIndex), name);
                        int labelSeed = KeyTable.getIntValue();
                        String label = LabelCodec.decode("", (short) (~28063 & labelSeed | ~labelSeed & 0x6d9f));
                        int firstSeed = MersenneRandom.nextInt();
                        int secondSeed = MersenneRandom.nextInt();
                        // The last entry's name and value are both decoded. The value's decoder
                        // takes two keys, built from two successive MersenneRandom.nextInt()
                        // calls.
                        params.put(label,
                                PairCodec.decode("", (short) ((firstSeed | 0xffff9def) & (~firstSeed | ~-25105)),
                                (short) (~-20417 & secondSeed | ~secondSeed & ~0x4fc0)));
                        // The request is sent with the empty headers, GET, the filled params, an
                        // empty string argument and the callback. dispatch itself returns null,
                        // and any response goes to the callback through ApiClient4.
                        ApiClient4.requestWithHeaders(ApiUrlV2.GOVERNMENT_ADDRESS_URL, context, headers, ApiUrlMethodType.GET, params, "", callback);
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable t) {
            // The original Throwable propagates as-is, so callers may receive checked reflection
            // exceptions that requestApi does not declare.
            throw rethrow(t);
        }
    }

    /**
     * balance is boxed to Integer by varargs, and the call's result is discarded.
     */
    public static void requestApi(Context context, String name, int balance, BaseEventHandler callback) {
        dispatch(970402, context, name, balance, callback);
    }

    /**
     * The unchecked cast lets T be inferred as RuntimeException at the call site, so any Throwable
     * can be thrown without wrapping. The declared return type only allows writing "throw
     * rethrow(t)"; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
