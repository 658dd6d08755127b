/*
 * Converts between byte arrays and text through one static dispatcher. Two branches use Guava's
 * URL-safe Base64 codec. Two others build a class name and a method name at runtime and call that
 * static method by reflection with the data and the number 11. The four public helpers only pass
 * their argument and a fixed code to dispatchStatic, and the remainder of that code picks the
 * branch. Failures are wrapped in IllegalArgumentException or passed through rethrow, so no branch
 * declares a checked exception. The static initializer builds decodedTag with the same
 * character-by-character scheme that the branches use for names.
 */
package app.ui;

import com.google.common.io.BaseEncoding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Base64Helper {

    public static final String decodedTag;

    static {
        int seed = SeedGenerator.getCachedInt();
        // (~c & s) | (~s & c) is the XOR identity, so base is the seed XOR 19906, cut to 16 bits.
        short base = (short) (~19906 & seed | ~seed & 0x4dc2);
        int seed2 = SeedGenerator.getCachedInt();
        // (s | c) & (~s | ~c) is another form of XOR, so step is the second seed XOR 5297.
        short step = (short) ((seed2 | 0x14b1) & (~seed2 | ~5297));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Each output code is the measured character minus (table entry XOR (index * step +
            // base)), because * and + bind tighter than ^. The table index wraps with a modulo, so
            // a string of any length can be processed.
            codes[index] = strategy.transform(strategy.measure(code) - (ShortTable.values[index % ShortTable.values.length] ^ index * step + base));
            index++;
        }

        // Only the first index entries are taken, which matches the number of characters consumed.
        decodedTag = new String(codes, 0, index);
    }

    public static String bytesToString(byte[] value) {
        // The explicit array gives the same arguments[0] that varargs would, since a byte[] is not
        // an Object[].
        return (String) dispatchStatic(788455, new Object[]{value});
    }

    public static byte[] stringToBytes(String value) {
        return (byte[]) dispatchStatic(315383, value);
    }

    public static String bytesToEncoded(byte[] data) {
        return (String) dispatchStatic(194086, new Object[]{data});
    }

    public static String bytesToText(byte[] input) {
        return (String) dispatchStatic(72784, new Object[]{input});
    }

    /**
     * Each branch either sets result and breaks out of the switch, or throws. Codes whose
     * remainder matches no branch give null.
     */
    public static Object dispatchStatic(int operation, Object... arguments) {
        try {
            Object result;
            // The operation code is reduced by a key computed at runtime.
            switch (operation % (0x586c8949 ^ SeedProviderT.getSeedValue())) {
                case 3: {
                    String text = (String) arguments[0];
                    try {
                        // Decoding uses the URL-safe alphabet. Malformed text is rethrown wrapped
                        // in IllegalArgumentException.
                        result = BaseEncoding.base64Url().decode(text);
                        break;
                    } catch (Exception e) {
                        throw new IllegalArgumentException(e);
                    }
                }
                case 4: {
                    byte[] data = (byte[]) arguments[0];
                    int seed = SeedSource.getSeed();
                    // Same XOR pattern as in the static initializer, here with 20546 for base and
                    // 24402 for step.
                    short base = (short) ((seed | 0x5042) & (~seed | ~20546));
                    int seed2 = SeedSource.getSeed();
                    short step = (short) ((seed2 | 0x5f52) & (~seed2 | ~24402));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        short key = ShortTable.values[index % ShortTable.values.length];
                        // (b & b) + (b | b) equals b + b, so doubled is twice base. The next
                        // pattern gives doubled + scaled, so with base 3, index 2 and step 5 the
                        // offset is 6 + 10 = 16.
                        int doubled = (base & base) + (base | base);
                        int scaled = index * step;
                        int offset = (doubled & scaled) + (doubled | scaled);
                        // mixed is key XOR offset. The next line adds it to measured using the
                        // same AND-plus-OR addition identity.
                        int mixed = (key | offset) & (~key | ~offset);
                        codes[index] = strategy.transform((mixed & measured) + (mixed | measured));
                        // Adds one to index by ripple carry. For index 3 the steps are sum 2 with
                        // carry 2, then sum 0 with carry 4, then sum 4 with carry 0, leaving index
                        // at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }

                    // index now equals the number of decoded characters, so the string takes
                    // exactly those codes.
                    String className = new String(codes, 0, index);
                    Exception error;
                    // The labeled block lets either lookup stage record its exception and jump to
                    // the single throw after it. A successful call instead breaks out of the whole
                    // switch with result set.
                    lookup: {
                        Class target;
                        Class[] paramTypes;
                        Object[] callArgs;
                        try {
                            target = Class.forName(className);
                            paramTypes = new Class[]{byte[].class, int.class};
                            // The target is called as a static method that takes the data and the
                            // fixed int 11.
                            callArgs = new Object[]{data, 11};
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        int seed3 = SeedGenerator.getCachedInt();
                        String methodName = TextDecoder.decode("", (short) ((seed3 | 0x2bb1) & (~seed3 | ~11185)));
                        try {
                            Method method = target.getDeclaredMethod(methodName, paramTypes);
                            Object invoked;
                            // Unwraps reflection failures so the callee's own exception is seen. A
                            // cause that is an Exception is caught just below and wrapped, while
                            // an Error reaches the outer catch and is rethrown unchanged.
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(null, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            byte[] bytes = (byte[]) invoked;
                            // The bytes become text in the platform default charset, since no
                            // charset is given.
                            result = new String(bytes);
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Reached only when class loading, method lookup or the call itself failed.
                    throw new IllegalArgumentException(error);
                }
                case 5: {
                    byte[] data = (byte[]) arguments[0];
                    try {
                        // Encodes with the URL-safe alphabet, which uses - and _ in place of + and
                        // /. Failures are wrapped in IllegalArgumentException.
                        result = BaseEncoding.base64Url().encode(data);
                        break;
                    } catch (Exception e) {
                        throw new IllegalArgumentException(e);
                    }
                }
                case 6: {
                    byte[] data = (byte[]) arguments[0];
                    // Both values come from XOR with sign-extended constants and are then cut to
                    // 16 bits.
                    short base = (short) (SeedValue.current() ^ 0xffff8484);
                    short step = (short) (SeedValue.current() ^ 0xffffe0db);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // The two carry loops add measured and then step to base + index, so each
                        // code is measured + base + index + step. For example, 65 with base 1,
                        // index 2 and step 3 gives 71.
                        int sum = base + index;
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        int addend = step;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.transform(sum);
                        index++;
                    }

                    String className = new String(codes, 0, index);
                    Exception error;
                    lookup: {
                        Class target;
                        Class[] paramTypes;
                        Object[] callArgs;
                        try {
                            target = Class.forName(className);
                            paramTypes = new Class[]{byte[].class, int.class};
                            callArgs = new Object[]{data, 11};
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        int seed = SeedGenerator.getCachedInt();
                        // The seed XOR 7141, kept to 16 bits.
                        short nameBase = (short) ((seed | 0x1be5) & (~seed | ~7141));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameIndex = 0;
                        while (nameCursor.hasNext()) {
                            int code = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            short key = ShortTable.values[nameIndex % ShortTable.values.length];
                            int offset = nameBase + nameIndex;
                            // Each name code is measured minus (table entry XOR (nameBase +
                            // nameIndex)). The carry loop after it adds one to nameIndex.
                            nameCodes[nameIndex] = strategy.transform(measured - ((key | offset) & (~key | ~offset)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = nameIndex ^ carry;
                                carry = (nameIndex & carry) << 1;
                                nameIndex = sum;
                            }
                        }

                        String methodName = new String(nameCodes, 0, nameIndex);
                        try {
                            Method method = target.getDeclaredMethod(methodName, paramTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(null, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Unlike the byte branch, this branch uses the reflected method's
                            // result directly as the String. Any other type fails the cast and is
                            // wrapped by the catch below.
                            result = (String) invoked;
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    throw new IllegalArgumentException(error);
                }
                default: {
                    return null;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked ones included, without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
     * return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
