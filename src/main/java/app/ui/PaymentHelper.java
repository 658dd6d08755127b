/*
 * Derives identifiers and their decimal forms for payment and OTP use. Every public static method
 * passes a fixed integer to dispatch, which picks a branch from that integer's remainder against a
 * MersenneRandom-derived value; instance calls go through dispatchPrivate the same way. The
 * branches can insert separators into a string, build a UUID string from 16 bytes filled by a
 * reflectively loaded object, and turn hex groups into concatenated decimal. They can also format
 * a device id or a payment key as the remainder of that decimal against the static modulus,
 * creating and storing a payment key when none is given. Static fields are set once in the class
 * initializer and read by the branches.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Locale;
import java.util.UUID;

/**
 * Holds only static state, apart from the instance path through dispatchPrivate; all static fields
 * are assigned in the static initializer before any method can run.
 */
public class PaymentHelper {
    /**
     * Built in the static initializer by ReflectionHelper.decodeString from two 16-bit keys
     * derived from MersenneRandom seeds.
     */
    public static final String PREFIX;
    /**
     * Divisor for the remainder taken from the decimal form of a device id or payment key; it is
     * public and mutable, and longValue is read on each call.
     */
    public static Long modulus;
    /**
     * Parsed in base 10 from PayloadParser's output; a NumberFormatException here would fail class
     * initialization, making every method of the class unusable.
     */
    public static BigInteger rsaModulus;

    static {
        int seed1 = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        // (seed1 | 0xffffd139) & (~seed1 | ~-11975) is seed1 XOR 0xffffd139, since -11975 equals
        // 0xffffd139; the cast keeps 16 bits.
        PREFIX = ReflectionHelper.decodeString("", (short) ((seed1 | 0xffffd139) & (~seed1 | ~-11975)),
                (short) (~-30966 & seed2 | ~seed2 & ~0x78f5));
        modulus = 1000000006771L;
        int seed3;
        rsaModulus = new BigInteger(PayloadParser.transformStringWithTable("",
                (short) (((seed3 = SeedProviderT.nextSeed()) | 0xffffc66c) & (~seed3 | ~-14740))));
    }

    public static String getDeviceId(Context context) {
        // Resolves through dispatch with the context as its only argument and casts the result to
        // String.
        return (String) dispatch(1043186, context);
    }

    @Deprecated
    private String formatHexModulo(String hex) {
        return (String) dispatchPrivate(521595, hex);
    }

    public static String insertSeparators(String value) {
        return (String) dispatch(897623, value);
    }

    public static String hexToDecimalString(String value) {
        return (String) dispatch(1115968, value);
    }

    /**
     * Returns null for unmatched remainders. Each branch sets result and breaks to the shared
     * return, and any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static Object dispatch(int i, Object... args) {
        try {
            String result;
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 3:
                    {
                        result = (String) args[0];
                        // A null input gives an empty string rather than an exception.
                        if (result == null) {
                            result = "";
                            break;
                        }
                        // Strings shorter than 12 characters are returned unchanged.
                        if (result.length() < 12) {
                            break;
                        }
                        StringBuilder builder = new StringBuilder(result);
                        int seed1 = MersenneRandom.nextInt();
                        short key1 = (short) (~-9397 & seed1 | ~seed1 & ~0x24b4);
                        int seed2 = MersenneRandom.nextInt();
                        short key2 = (short) ((seed2 | 0xffff8971) & (~seed2 | ~-30351));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int carry = strategy.measure(ch);
                            // sum starts as key1 + index, written as (a & b) + (a | b); the loop
                            // below then adds the measured character by XOR and carries.
                            int sum = (key1 & index) + (key1 | index);
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = strategy.transform(sum - key2);
                            int step = 1;
                            while (step != 0) {
                                int next = index ^ step;
                                step = (index & step) << 1;
                                index = next;
                            }
                        }
                        String separator = new String(codes, 0, index);
                        // Inserting at 8 before 4 keeps the second position in original
                        // coordinates, so a 12-character input gets the separator after its fourth
                        // and eighth original characters.
                        builder.insert(8, separator).insert(4, separator);
                        result = builder.toString();
                        break;
                    }
                case 4:
                    {
                        // Fills 16 bytes through a reflectively loaded generator and turns them into a UUID.
                        int seed1 = RegisterBank.computeIntHash();
                        // key1 is seed1 XOR 0x3d8e (15758), kept to 16 bits.
                        short key1 = (short) ((seed1 | 0x3d8e) & (~seed1 | ~15758));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            codes[index] = strategy.transform(strategy.measure(ch) - (key1 + index));
                            // (index & 1) + (index | 1) is index + 1; from 4 it gives 0 + 5 = 5,
                            // from 5 it gives 1 + 5 = 6.
                            index = (index & 1) + (index | 1);
                        }
                        // A missing class throws ClassNotFoundException, which reaches the caller
                        // undeclared through the outer catch.
                        Class<?> generatorClass = Class.forName(new String(codes, 0, index));
                        Class[] constructorTypes = new Class[0];
                        Object[] constructorArgs = new Object[0];
                        // getConstructor finds only a public no-argument constructor;
                        // NoSuchMethodException escapes the same way.
                        Constructor<?> constructor = generatorClass.getConstructor(constructorTypes);
                        Object generator;
                        try {
                            constructor.setAccessible(true);
                            generator = constructor.newInstance(constructorArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException hands the caller the exception
                            // thrown inside the constructor.
                            throw e.getCause();
                        }
                        // The array starts as 16 zero bytes and is filled in place by the method
                        // invoked below.
                        byte[] bytes = new byte[16];
                        int seed2 = PcgRandom.nextLong();
                        short key2 = (short) (~-27754 & seed2 | ~seed2 & ~0x6c69);
                        int[] ownerCodes = new int["".length()];
                        StringCursor ownerCursor = new StringCursor("");
                        int ownerIndex = 0;
                        while (ownerCursor.hasNext()) {
                            int ch = ownerCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Each code subtracts 3 * key2 + ownerIndex from the measured
                            // character.
                            ownerCodes[ownerIndex] = strategy.transform(strategy.measure(ch) - (key2 + key2 + key2 + ownerIndex));
                            ownerIndex++;
                        }
                        Class<?> methodOwner = Class.forName(new String(ownerCodes, 0, ownerIndex));
                        Class[] methodTypes = {byte[].class};
                        Object[] methodArgs = {bytes};
                        int seed3 = PcgRandom.nextLong();
                        short key3 = (short) ((seed3 | 0xfffffe2e) & (~seed3 | ~-466));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameIndex = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = key3;
                            int carry = key3;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // sum is key3 doubled by the carry loop, so each code is measured + 2
                            // * key3 + nameIndex.
                            nameCodes[nameIndex] = strategy.transform((sum & nameIndex) + (sum | nameIndex) + measured);
                            nameIndex++;
                        }
                        Method method = methodOwner.getMethod(new String(nameCodes, 0, nameIndex), methodTypes);
                        try {
                            method.setAccessible(true);
                            // Method.invoke throws IllegalArgumentException if the generator is
                            // not an instance of methodOwner.
                            method.invoke(generator, methodArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // nameUUIDFromBytes hashes the bytes with MD5 and returns a version 3 UUID
                        // as a 36-character string.
                        result = UUID.nameUUIDFromBytes(bytes).toString();
                        break;
                    }
                case 6:
                    {
                        // An empty device id is logged under the OTP error type with the id inside
                        // the message, and the result is an empty string.
                        String deviceId = DeviceIdProvider.getDeviceId((Context) args[0]);
                        if (StringUtils2.isEmpty(deviceId)) {
                            NeloThrowableEnum errorType = NeloThrowableEnum.OTP;
                            int seed1 = KeyTable.getIntValue();
                            short key1 = (short) (~4422 & seed1 | ~seed1 & 0x1146);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                codes[index] = strategy.transform((key1 ^ index) + strategy.measure(ch));
                                index = (index & 1) + (index | 1);
                            }
                            String messageHead = new String(codes, 0, index);
                            StringBuilder builder = new StringBuilder(messageHead).append(deviceId);
                            int seed2 = PcgRandom.nextLong();
                            short key2 = (short) (~-29406 & seed2 | ~seed2 & ~0x72dd);
                            int[] tailCodes = new int["".length()];
                            StringCursor tailCursor = new StringCursor("");
                            int tailIndex = 0;
                            while (tailCursor.hasNext()) {
                                int ch = tailCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int carry = strategy.measure(ch);
                                short mask = ShortTable.values[tailIndex % ShortTable.values.length];
                                int doubled = key2;
                                int addend = key2;
                                while (addend != 0) {
                                    int partial = doubled ^ addend;
                                    addend = (doubled & addend) << 1;
                                    doubled = partial;
                                }
                                // Addition binds tighter than XOR here, so the value is mask XOR
                                // (2 * key2 + tailIndex), and the loop below adds the measured
                                // character.
                                int sum = mask ^ (doubled & tailIndex) + (doubled | tailIndex);
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                tailCodes[tailIndex] = strategy.transform(sum);
                                tailIndex++;
                            }
                            String message = builder.append(new String(tailCodes, 0, tailIndex)).toString();
                            int seed3 = KeyTable.getIntValue();
                            short key3 = (short) (~837 & seed3 | ~seed3 & 0x345);
                            int[] tagCodes = new int["".length()];
                            StringCursor tagCursor = new StringCursor("");
                            int tagIndex = 0;
                            while (tagCursor.hasNext()) {
                                int ch = tagCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int doubled = (key3 & key3) + (key3 | key3);
                                // Each code is measured - (2 * key3 + tagIndex).
                                tagCodes[tagIndex] = strategy.transform(measured - ((doubled & tagIndex) + (doubled | tagIndex)));
                                tagIndex = (tagIndex & 1) + (tagIndex | 1);
                            }
                            ErrorLogger.warnNelo(new String(tagCodes, 0, tagIndex), errorType, message);
                            result = "";
                            break;
                        }
                        // The hex id becomes a decimal digit string through hexToDecimalString, is
                        // read as a double and reduced by the modulus; for digits 1000000006772
                        // and modulus 1000000006771 the remainder is 1.0.
                        Double remainder = Double.valueOf(Double.parseDouble(hexToDecimalString(deviceId))) % modulus.longValue();
                        Locale locale = Locale.KOREA;
                        int seed = RegisterBank.computeIntHash();
                        short key = (short) ((seed | 0xca3) & (~seed | ~3235));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int shift = key + index;
                            codes[index] = strategy.transform((shift & measured) + (shift | measured));
                            index = (index & 1) + (index | 1);
                        }
                        // The assembled pattern is applied with Locale.KOREA to the boxed
                        // remainder.
                        result = String.format(locale, new String(codes, 0, index), remainder);
                        break;
                    }
                case 7:
                    {
                        // Expects a Context and a payment key string at args[0] and args[1].
                        Context context = (Context) args[0];
                        String paymentKey = (String) args[1];
                        // A null or empty key is logged under the OTP error type with the key text
                        // in the message before a replacement key is made.
                        if (TextUtils.isEmpty(paymentKey)) {
                            NeloThrowableEnum errorType = NeloThrowableEnum.OTP;
                            String messageHead = ByteUtils2.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0xffffef89));
                            StringBuilder builder = new StringBuilder(messageHead).append(paymentKey);
                            int seed1 = MersenneRandom.nextInt();
                            short key1 = (short) ((seed1 | 0xffffff28) & (~seed1 | ~-216));
                            int seed2 = MersenneRandom.nextInt();
                            short key2 = (short) ((seed2 | 0xffff8306) & (~seed2 | ~-31994));
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int sum = strategy.measure(ch) - ((key1 & index) + (key1 | index));
                                int carry = key2;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes[index] = strategy.transform(sum);
                                index = (index & 1) + (index | 1);
                            }
                            String message = builder.append(new String(codes, 0, index)).toString();
                            int seed3 = SecureSeed.randomInt();
                            ErrorLogger.reportSimple(KeyedStringDecoder.decode("",
                                    (short) (~29571 & seed3 | ~seed3 & 0x7383), (short) (SecureSeed.randomInt() ^ 0x42d9)), errorType, message);
                            // No key was given: create a new one and store it.
                            paymentKey = getPaymentKey();
                            // The replacement key is stored through PreferenceStore2 for this
                            // context and is also the key formatted below.
                            PreferenceStore2.getInstance().setValue(context, paymentKey);
                        }
                        // Same reduction as the device-id branch: hex key to decimal digits, read
                        // as a double, remainder against the modulus.
                        Double remainder = Double.valueOf(Double.parseDouble(hexToDecimalString(paymentKey))) % modulus.longValue();
                        Locale locale = Locale.KOREA;
                        int seed1 = SecureSeed.randomInt();
                        short key1 = (short) ((seed1 | 0xfc0) & (~seed1 | ~4032));
                        int seed2 = SecureSeed.randomInt();
                        short key2 = (short) ((seed2 | 0x4512) & (~seed2 | ~17682));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            short mask = ShortTable.values[index % ShortTable.values.length];
                            int sum = index * key2;
                            int carry = key1;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code is measured - ((index * key2 + key1) XOR mask), with the
                            // mask cycling through ShortTable.values.
                            codes[index] = strategy.transform(measured - (~sum & mask | ~mask & sum));
                            index++;
                        }
                        result = String.format(locale, new String(codes, 0, index), remainder);
                        break;
                    }
                case 8:
                    {
                        // Concatenates the decimal value of each hexadecimal group.
                        String value = (String) args[0];
                        int seed1 = RegisterBank.computeIntHash();
                        int seed2 = RegisterBank.computeIntHash();
                        // String.split treats the assembled delimiter as a regular expression.
                        String[] groups = value.split(ByteUtils2.decodePair("", (short) (~26332 & seed1 | ~seed1 & 0x66dc),
                                (short) ((seed2 | 0x1dfd) & (~seed2 | ~7677))));
                        int length = groups.length;
                        result = "";
                        for (int groupIndex = 0; groupIndex < length; groupIndex++) {
                            // Each group is read as base-16 and appended in decimal, so groups ff
                            // and 10 give 25516; an empty or non-hex group, or one above
                            // Long.MAX_VALUE, throws NumberFormatException.
                            result = result + Long.parseLong(groups[groupIndex], 16);
                        }
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for unmatched remainders; only one branch is handled.
     */
    private Object dispatchPrivate(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                {
                    Object[] formatArgs = new Object[1];
                    String hex = (String) args[0];
                    int seed1;
                    int seed2;
                    // The assembled substring is removed from the hex text before it is parsed in
                    // base 16; a remaining non-hex character throws NumberFormatException.
                    BigInteger value = new BigInteger(hex.replace(MaskedStringDecoder.decode("",
                            (short) (~-644 & (seed1 = PcgRandom.nextLong()) | ~seed1 & ~0x283),
                            (short) (~-9480 & (seed2 = PcgRandom.nextLong()) | ~seed2 & ~0x2507)), ""), 16);
                    Locale locale = Locale.KOREA;
                    // BigInteger.mod gives a value from zero up to rsaModulus minus one and throws
                    // ArithmeticException if rsaModulus is not positive.
                    formatArgs[0] = value.mod(rsaModulus);
                    return String.format(locale,
                            Sha256Util.decodeString("", (short) (SeedProviderT.nextSeed() ^ 0xffffdf94), (short) (SeedProviderT.nextSeed() ^ 0xffffe36e)), formatArgs);
                }
            default:
                return null;
        }
    }

    public static String getCodeForKey(Context context, String paymentKey) {
        // Passes the context and key, in that order, as the two arguments the payment-key branch
        // reads.
        return (String) dispatch(1188747, context, paymentKey);
    }

    public static String getPaymentKey() {
        // Dispatches with no arguments; only the UUID branch reads none.
        return (String) dispatch(206214);
    }

    public Object dispatchInstance(int i, Object... args) {
        // Lets callers outside the class reach dispatchPrivate by id.
        return dispatchPrivate(i, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so the original throwable is thrown as is;
        // the RuntimeException return type lets callers write throw sneakyThrow(...) to end the
        // path.
        throw (T) thrown;
    }
}
