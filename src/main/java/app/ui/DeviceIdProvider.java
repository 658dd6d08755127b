/*
 * Produces a device identifier string. It reads a Settings.Secure value through a content resolver
 * that is fetched by reflection. One specific value is replaced with a digit string built from
 * build properties, and the result becomes a name-based UUID. getDeviceId sends a fixed index into
 * resolveDeviceId, whose case is chosen by the remainder against a MersenneRandom-derived divisor.
 * Exceptions caught inside the labelled lookup block are logged and give an empty string, as does
 * an id that fails the emptiness check.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.milevo.payapp.toast.logger.Log2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public class DeviceIdProvider {

    /**
     * Built once when the class loads, using the same per-character shift decoding found below.
     */
    public static final String deviceId;

    static {
        // ~a & b | ~b & a is XOR, so base is seed XOR first and step is seed1 XOR second.
        int first = SeedSource.nextSeed() ^ 0xe0d21ed8;
        int second = SeedSource.nextSeed() ^ (~-920425235 & 0x29f11d46 | ~703667526 & 0xc9236ced);
        int seed = SeedSource.nextSeed();
        short base = (short) (~first & seed | ~seed & first);
        int seed1 = SeedSource.nextSeed();
        short step = (short) ((seed1 | second) & (~seed1 | ~second));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = index * step;
            // Each code is lowered by index * step XOR base, and the carry loop then adds one to
            // index.
            codes[index] = codec.fromCode(code - (~base & offset | ~offset & base));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        deviceId = new String(codes, 0, index);
    }

    public static String getDeviceId(Context context) {
        // The case below returns either a UUID string or an empty string. Null comes back only
        // when the index reaches the default case.
        return (String) resolveDeviceId(194083, context);
    }

    public static Object resolveDeviceId(int methodIndex, Object... args) {
        try {
            // The whole switch is wrapped in a Throwable catch, so anything that escapes,
            // including an Error raised by the reflected call, leaves unchecked through
            // sneakyRethrow.
            switch (methodIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 3: {
                    Context context = (Context) args[0];
                    String tag = StringDecoder.decodeString("",
                            (short) (PcgRandom.seedInt() ^ 0xffffecb9), (short) (PcgRandom.seedInt() ^ 0xffffdd8b));
                    int seed = SeedGenerator.getCachedInt();
                    short key = (short) (~14110 & seed | ~seed & 0x371e);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // mask is index XOR key, and (mask & code) + (mask | code) is mask + code,
                        // so each code is raised by mask.
                        int mask = ~index & key | ~key & index;
                        codes[index] = codec.fromCode((mask & code) + (mask | code));
                        index = (index & 1) + (index | 1);
                    }
                    String prefix = new String(codes, 0, index);
                    int seed1 = RandomGenerator.getSeedInt();
                    short key1 = (short) ((seed1 | 0xffffdf21) & (~seed1 | ~-8415));
                    int[] codes1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableValue = ShortTable.values[index1 % ShortTable.values.length];
                        // offset starts at 2 * key1 and the carry loop adds index1. mixed is
                        // tableValue XOR that value, and the next loop adds code to mixed to give
                        // the decoded character.
                        int offset = key1 + key1;
                        int addend = index1;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        int mixed = tableValue ^ offset;
                        while (code != 0) {
                            int sum = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = sum;
                        }
                        codes1[index1] = codec.fromCode(mixed);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index1 ^ carry;
                            carry = (index1 & carry) << 1;
                            index1 = sum;
                        }
                    }
                    String className = new String(codes1, 0, index1);
                    Exception error;
                    // Any failure in this labelled block sets error and jumps out to the error
                    // log, which then returns an empty string.
                    lookup: {
                        Class contextClass;
                        Class[] parameterTypes;
                        Object[] arguments;
                        try {
                            contextClass = Class.forName(className);
                            parameterTypes = new Class[0];
                            arguments = new Object[0];
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        int seed2 = SeedSource.nextSeed();
                        String methodName = MaskDecoder.decode("",
                                (short) ((seed2 | 0xffffbaed) & (~seed2 | ~-17683)));
                        ContentResolver resolver;
                        try {
                            // The content resolver is obtained through reflection
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            Object result;
                            try {
                                // setAccessible allows the call even when the method is not
                                // public. The InvocationTargetException is unwrapped: an Exception
                                // cause is caught below as error, while an Error cause goes to the
                                // outer Throwable handler.
                                method.setAccessible(true);
                                result = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // A result that is not a ContentResolver throws ClassCastException
                            // here, which is caught below.
                            resolver = (ContentResolver) result;
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        int seed3 = SeedGenerator.getCachedInt();
                        String settingName = TextDecoder.decodeText("", (short) (~21446 & seed3 | ~seed3 & 0x53c6));
                        String id;
                        try {
                            id = Settings.Secure.getString(resolver, settingName);
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        int seed4 = PcgRandom.seedInt();
                        String rejectedValue = ShiftDecoder.decodeWithShift("",
                                (short) ((seed4 | 0xffffb232) & (~seed4 | ~-19918)));
                        // A rejected setting value is replaced by one derived from the build properties
                        fallback: {
                            Log2.Level infoLog;
                            try {
                                // Only an id equal to rejectedValue is replaced. Any other value,
                                // null included, skips ahead to the emptiness check.
                                if (!rejectedValue.equals(id)) {
                                    break fallback;
                                }
                                infoLog = Log2.i;
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }
                            int seed5 = KeyTable.getIntValue();
                            int seed6 = KeyTable.getIntValue();
                            String message = OffsetDecoder.decodeWithOffset("",
                                    (short) ((seed5 | 0x2f1b) & (~seed5 | ~12059)),
                                    (short) (~23900 & seed6 | ~seed6 & 0x5d5c));
                            try {
                                infoLog.printSend(tag, message);
                                // The replacement is prefix followed by 13 digits, each the length
                                // of one Build field modulo 10. For example, a MODEL of 12
                                // characters adds the digit 2. A null Build field throws and is
                                // caught as error.
                                id = new StringBuilder(prefix).append(Build.BOARD.length() % 10)
                                        .append(Build.BRAND.length() % 10).append(Build.CPU_ABI.length() % 10)
                                        .append(Build.DEVICE.length() % 10).append(Build.DISPLAY.length() % 10)
                                        .append(Build.HOST.length() % 10).append(Build.ID.length() % 10)
                                        .append(Build.MANUFACTURER.length() % 10).append(Build.MODEL.length() % 10)
                                        .append(Build.PRODUCT.length() % 10).append(Build.TAGS.length() % 10)
                                        .append(Build.TYPE.length() % 10).append(Build.USER.length() % 10)
                                        .toString();
                            } catch (Exception e) {
                                error = e;
                                break lookup;
                            }
                        }
                        try {
                            // An id that fails the non-empty check returns an empty string without
                            // logging.
                            if (!StringUtils2.isNotEmpty(id)) {
                                return "";
                            }
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        int seed7 = PcgRandom.seedInt();
                        String charsetName = KeyDecoder.decodeWithKey("", (short) ((seed7 | 0xffffb6cb) & (~seed7 | ~-18741)),
                                (short) (PcgRandom.seedInt() ^ 0xffff91bd));
                        try {
                            // nameUUIDFromBytes builds an MD5-based version 3 UUID, so the same id
                            // and charset always give the same string. An unsupported charset name
                            // throws and is caught.
                            return UUID.nameUUIDFromBytes(id.getBytes(charsetName)).toString();
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Reached only after a caught failure. The error is logged under the decoded
                    // tag and an empty string is returned.
                    Log2.Level errorLog = Log2.e;
                    int seed8 = SeedGenerator.getCachedInt();
                    int seed9 = SeedGenerator.getCachedInt();
                    errorLog.printSend(tag,
                            OffsetDecoder.decodeWithKey("", (short) (~17010 & seed8 | ~seed8 & 0x4272),
                            (short) ((seed9 | 0x19e5) & (~seed9 | ~6629))), error);
                    return "";
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave without a throws clause. The
     * RuntimeException return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
