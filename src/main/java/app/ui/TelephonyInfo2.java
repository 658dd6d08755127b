package app.ui;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TelephonyInfo2 {
    public static final String EMPTY;

    static {
        int mask = SeedGenerator.getCachedInt() ^ 0xa740a2cb;
        int base = 0x5009f57 ^ 0x764fb1b3;
        int mask2 = ~-1934573676 & base | ~base & 0x8cb0bf94;
        int seed = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        EMPTY = AppUtils2.decodeWithSeeds("", (short) (~mask & seed | ~seed & mask),
                (short) (~mask2 & seed2 | ~seed2 & mask2));
    }

    // Dispatches to the device or telephony lookup selected by id.
    public static Object query(int id, Object... args) throws Throwable {
        String result;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                result = Build.BRAND;
                break;
            case 4:
                {
                    result = "";
                    Exception error;
                    networkLookup: {
                        PaycoApplication application;
                        try {
                            application = PaycoApplication.instance;
                        } catch (Exception e) {
                            error = e;
                            break networkLookup;
                        }
                        short key = (short) (MersenneRandom.nextInt() ^ 0xfffff28b);
                        short step = (short) (MersenneRandom.nextInt() ^ 0xffff9438);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            codes[index] = strategy.transform((ShortTable.values[index % ShortTable.values.length] ^ key + key + index * step) + measured);
                            index = (index & 1) + (index | 1);
                        }
                        String serviceName = new String(codes, 0, index);
                        try {
                            String networkOperator = ((TelephonyManager) application.getSystemService(serviceName))
                                    .getNetworkOperator();
                            if (!TextUtils.isEmpty(networkOperator)) {
                                result = networkOperator.substring(0, 3);
                            }
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO;
                    String detail = TextDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0xca7));
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x3bd2);
                    int hash = RegisterBank.computeIntHash();
                    short shift = (short) ((hash | 0x4377) & (~hash | ~17271));
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int base = offset + messageIndex;
                        int sum = (base & measured) + (base | measured);
                        int carry = shift;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        messageCodes[messageIndex] = strategy.transform(sum);
                        messageIndex++;
                    }
                    ErrorLogger.reportWithCause(new String(messageCodes, 0, messageIndex), throwableType, detail, error);
                    break;
                }
            case 5:
                result = Build.MODEL;
                break;
            case 6:
                {
                    Context context = (Context) args[0];
                    int pcgSeed = PcgRandom.seedInt();
                    String argument = StringDecoderU.decodeWithMask("", (short) (~-19867 & pcgSeed | ~pcgSeed & ~0x4d9a));
                    int cached = SeedGenerator.getCachedInt();
                    String className = StringDecoder2.decodeWithKeyB("",
                            (short) ((cached | 0x7c1) & (~cached | ~1985)), (short) (SeedGenerator.getCachedInt() ^ 0x792b));
                    Exception error;
                    lookup: {
                        Class targetClass;
                        Class[] parameterTypes;
                        try {
                            targetClass = Class.forName(className);
                            parameterTypes = new Class[1];
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        int providerSeed = SeedProviderT.getSeedValue();
                        short key = (short) (~-30905 & providerSeed | ~providerSeed & ~0x78b8);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            codes[index] = strategy.transform(strategy.measure(ch) - ((key & index) + (key | index)));
                            index++;
                        }
                        String parameterClassName = new String(codes, 0, index);
                        invocation: {
                            Object[] arguments;
                            try {
                                parameterTypes[0] = Class.forName(parameterClassName);
                                arguments = new Object[]{argument};
                            } catch (Exception e) {
                                error = e;
                                break invocation;
                            }
                            int seed = MersenneRandom.nextInt();
                            String methodName = StringDecoderU.decodeWithKey("", (short) ((seed | 0xffffdd2f) & (~seed | ~-8913)));
                            try {
                                Method method = targetClass.getMethod(methodName, parameterTypes);
                                Object service;
                                try {
                                    method.setAccessible(true);
                                    service = method.invoke(context, arguments);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                result = ((TelephonyManager) service).getNetworkCountryIso();
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                    error.printStackTrace();
                    result = "";
                    break;
                }
            case 7:
                {
                    Context context = (Context) args[0];
                    short key = (short) (KeyTable.getIntValue() ^ 0x2999);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = index;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    String argument = new String(codes, 0, index);
                    short offset = (short) (SecureSeed.randomInt() ^ 0x289d);
                    int secureSeed = SecureSeed.randomInt();
                    short step = (short) (~1505 & secureSeed | ~secureSeed & 0x5e1);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int scaled = classIndex * step;
                        classCodes[classIndex] = strategy.transform(measured - (~offset & scaled | ~scaled & offset));
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    String className = new String(classCodes, 0, classIndex);
                    Exception error;
                    lookup: {
                        Class targetClass;
                        Class[] parameterTypes;
                        try {
                            targetClass = Class.forName(className);
                            parameterTypes = new Class[1];
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        int providerSeed = SeedProviderT.getSeedValue();
                        int providerSeed2 = SeedProviderT.getSeedValue();
                        String parameterClassName = DualKeyDecoder.decode("", (short) ((providerSeed | 0xffffab6b) & (~providerSeed | ~-21653)),
                                (short) (~-18749 & providerSeed2 | ~providerSeed2 & ~0x493c));
                        Object[] arguments;
                        try {
                            parameterTypes[0] = Class.forName(parameterClassName);
                            arguments = new Object[]{argument};
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        short methodKey = (short) (KeyTable.getIntValue() ^ 0x342f);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            methodCodes[methodIndex] = strategy.transform((~methodIndex & methodKey | ~methodKey & methodIndex) + strategy.measure(ch));
                            int increment = 1;
                            while (increment != 0) {
                                int next = methodIndex ^ increment;
                                increment = (methodIndex & increment) << 1;
                                methodIndex = next;
                            }
                        }
                        String methodName = new String(methodCodes, 0, methodIndex);
                        try {
                            Method method = targetClass.getMethod(methodName, parameterTypes);
                            Object service;
                            try {
                                method.setAccessible(true);
                                service = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            result = ((TelephonyManager) service).getNetworkOperatorName();
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    error.printStackTrace();
                    result = "";
                    break;
                }
            case 8:
                {
                    int secureSeed = SecureSeed.randomInt();
                    short key = (short) (~7882 & secureSeed | ~secureSeed & 0x1eca);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int sum = (key & key) + (key | key);
                        int addend = index;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int mixed = tableValue ^ sum;
                        while (measured != 0) {
                            int partial = mixed ^ measured;
                            measured = (mixed & measured) << 1;
                            mixed = partial;
                        }
                        codes[index] = strategy.transform(mixed);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    result = System.getProperty(new String(codes, 0, index));
                    break;
                }
            case 9:
                {
                    Context context = (Context) args[0];
                    int keySeed = KeyTable.getIntValue();
                    String argument = KeyedDecoder.decode("", (short) (~15357 & keySeed | ~keySeed & 0x3bfd));
                    int pcgSeed = PcgRandom.seedInt();
                    String className = ByteUtils4.decodeText("", (short) ((pcgSeed | 0xffffeaf8) & (~pcgSeed | ~-5384)));
                    Exception error;
                    lookup: {
                        Class targetClass;
                        Class[] parameterTypes;
                        try {
                            targetClass = Class.forName(className);
                            parameterTypes = new Class[1];
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        int secureSeed = SecureSeed.randomInt();
                        String parameterClassName = ByteUtils2.decodeWithShift("", (short) (~21175 & secureSeed | ~secureSeed & 0x52b7));
                        Object[] arguments;
                        try {
                            parameterTypes[0] = Class.forName(parameterClassName);
                            arguments = new Object[]{argument};
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        int providerSeed = SeedProviderT.getSeedValue();
                        int providerSeed2 = SeedProviderT.getSeedValue();
                        String methodName = AppUtils2.decodeWithOffset("", (short) ((providerSeed | 0xffffc263) & (~providerSeed | ~-15773)),
                                (short) ((providerSeed2 | 0xffff93a5) & (~providerSeed2 | ~-27739)));
                        try {
                            Method method = targetClass.getMethod(methodName, parameterTypes);
                            Object service;
                            try {
                                method.setAccessible(true);
                                service = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            result = ((TelephonyManager) service).getSimCountryIso();
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    error.printStackTrace();
                    result = "";
                    break;
                }
            case 10:
                {
                    Context context = (Context) args[0];
                    short offset = (short) (SeedGenerator.getCachedInt() ^ 0x4b14);
                    short step = (short) (SeedGenerator.getCachedInt() ^ 0x2d06);
                    int[] argCodes = new int["".length()];
                    StringCursor argCursor = new StringCursor("");
                    int argIndex = 0;
                    while (argCursor.hasNext()) {
                        int ch = argCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int mixed = argIndex * step ^ offset;
                        argCodes[argIndex] = strategy.transform((mixed & measured) + (mixed | measured));
                        argIndex = (argIndex & 1) + (argIndex | 1);
                    }
                    String argument = new String(argCodes, 0, argIndex);
                    int seed = MersenneRandom.nextInt();
                    short classOffset = (short) (~-662 & seed | ~seed & ~0x295);
                    int seed2 = MersenneRandom.nextInt();
                    short classStep = (short) ((seed2 | 0xffffeb21) & (~seed2 | ~-5343));
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableValue = ShortTable.values[classIndex % ShortTable.values.length];
                        int scaled = classIndex * classStep;
                        classCodes[classIndex] = strategy.transform(measured - (tableValue ^ (scaled & classOffset) + (scaled | classOffset)));
                        classIndex++;
                    }
                    String className = new String(classCodes, 0, classIndex);
                    Exception error;
                    lookup: {
                        Class targetClass;
                        Class[] parameterTypes;
                        try {
                            targetClass = Class.forName(className);
                            parameterTypes = new Class[1];
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        short paramKey = (short) (SeedProviderT.getSeedValue() ^ 0xffffa5ad);
                        int providerSeed = SeedProviderT.getSeedValue();
                        short paramStep = (short) ((providerSeed | 0xffff859d) & (~providerSeed | ~-31331));
                        int[] paramCodes = new int["".length()];
                        StringCursor paramCursor = new StringCursor("");
                        int paramIndex = 0;
                        while (paramCursor.hasNext()) {
                            int ch = paramCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            short tableValue = ShortTable.values[paramIndex % ShortTable.values.length];
                            int doubled = paramKey + paramKey;
                            int scaled = paramIndex * paramStep;
                            paramCodes[paramIndex] = strategy.transform((tableValue ^ (doubled & scaled) + (doubled | scaled)) + measured);
                            int increment = 1;
                            while (increment != 0) {
                                int next = paramIndex ^ increment;
                                increment = (paramIndex & increment) << 1;
                                paramIndex = next;
                            }
                        }
                        String parameterClassName = new String(paramCodes, 0, paramIndex);
                        invocation: {
                            Object[] arguments;
                            try {
                                parameterTypes[0] = Class.forName(parameterClassName);
                                arguments = new Object[]{argument};
                            } catch (Exception e) {
                                error = e;
                                break invocation;
                            }
                            int keySeed = KeyTable.getIntValue();
                            short methodKey = (short) ((keySeed | 0x2671) & (~keySeed | ~9841));
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodIndex = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                methodCodes[methodIndex] = strategy.transform(strategy.measure(ch) - (~methodIndex & methodKey | ~methodKey & methodIndex));
                                methodIndex = (methodIndex & 1) + (methodIndex | 1);
                            }
                            String methodName = new String(methodCodes, 0, methodIndex);
                            try {
                                Method method = targetClass.getMethod(methodName, parameterTypes);
                                Object service;
                                try {
                                    method.setAccessible(true);
                                    service = method.invoke(context, arguments);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                result = ((TelephonyManager) service).getSimOperatorName();
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                    error.printStackTrace();
                    result = "";
                    break;
                }
            case 11:
                {
                    Context context = (Context) args[0];
                    short logKey = (short) (RandomGenerator.getSeedInt() ^ 0xfffffc4a);
                    int randomSeed = RandomGenerator.getSeedInt();
                    String logTag = PairKeyDecoder.decodeString("", logKey,
                            (short) ((randomSeed | 0xffffd73a) & (~randomSeed | ~-10438)));
                    result = "";
                    short argKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffec7c);
                    int[] argCodes = new int["".length()];
                    StringCursor argCursor = new StringCursor("");
                    int argIndex = 0;
                    while (argCursor.hasNext()) {
                        int ch = argCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableValue = ShortTable.values[argIndex % ShortTable.values.length];
                        int sum = argKey;
                        int addend = argIndex;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        argCodes[argIndex] = strategy.transform(measured - (tableValue ^ sum));
                        argIndex++;
                    }
                    String argument = new String(argCodes, 0, argIndex);
                    int seed = MersenneRandom.nextInt();
                    short classOffset = (short) (~-12311 & seed | ~seed & ~0x3016);
                    int seed2 = MersenneRandom.nextInt();
                    short classShift = (short) (~-357 & seed2 | ~seed2 & ~0x164);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int base = classOffset + classIndex;
                        classCodes[classIndex] = strategy.transform((base & measured) + (base | measured) - classShift);
                        classIndex = (classIndex & 1) + (classIndex | 1);
                    }
                    String className = new String(classCodes, 0, classIndex);
                    SecurityException securityError;
                    securityFailure: {
                        Exception error;
                        failure: {
                            Class targetClass;
                            Class[] parameterTypes;
                            try {
                                targetClass = Class.forName(className);
                                parameterTypes = new Class[1];
                            } catch (SecurityException e) {
                                securityError = e;
                                break securityFailure;
                            } catch (Exception e) {
                                error = e;
                                break failure;
                            }
                            short paramKey = (short) (KeyTable.getIntValue() ^ 0x76f4);
                            int[] paramCodes = new int[""
                                    .length()];
                            StringCursor paramCursor = new StringCursor("");
                            int paramIndex = 0;
                            while (paramCursor.hasNext()) {
                                int ch = paramCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                paramCodes[paramIndex] = strategy.transform(strategy.measure(ch) - ((paramKey & paramIndex) + (paramKey | paramIndex)));
                                paramIndex++;
                            }
                            String parameterClassName = new String(paramCodes, 0, paramIndex);
                            invocation: {
                                Object[] arguments;
                                try {
                                    parameterTypes[0] = Class.forName(parameterClassName);
                                    arguments = new Object[]{argument};
                                } catch (SecurityException e) {
                                    securityError = e;
                                    break securityFailure;
                                } catch (Exception e) {
                                    error = e;
                                    break invocation;
                                }
                                int hash = RegisterBank.computeIntHash();
                                short methodKey = (short) (~3686 & hash | ~hash & 0xe66);
                                int[] methodCodes = new int["".length()];
                                StringCursor methodCursor = new StringCursor("");
                                int methodIndex = 0;
                                while (methodCursor.hasNext()) {
                                    int ch = methodCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    int doubled = (methodKey & methodKey) + (methodKey | methodKey);
                                    methodCodes[methodIndex] = strategy.transform(measured - ((doubled & methodKey) + (doubled | methodKey) + methodIndex));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = methodIndex ^ increment;
                                        increment = (methodIndex & increment) << 1;
                                        methodIndex = next;
                                    }
                                }
                                String methodName = new String(methodCodes, 0, methodIndex);
                                String simSerialNumber;
                                int length;
                                try {
                                    Method method = targetClass.getMethod(methodName, parameterTypes);
                                    Object service;
                                    try {
                                        method.setAccessible(true);
                                        service = method.invoke(context, arguments);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    simSerialNumber = ((TelephonyManager) service).getSimSerialNumber();
                                    if (simSerialNumber == null) {
                                        break;
                                    }
                                    length = simSerialNumber.length();
                                } catch (SecurityException e) {
                                    securityError = e;
                                    break securityFailure;
                                } catch (Exception e) {
                                    error = e;
                                    break invocation;
                                }
                                int suffixHash = RegisterBank.computeIntHash();
                                short suffixKey = (short) ((suffixHash | 0x4fce) & (~suffixHash | ~20430));
                                int[] suffixCodes = new int["\r".length()];
                                StringCursor suffixCursor = new StringCursor("\r");
                                int suffixIndex = 0;
                                while (suffixCursor.hasNext()) {
                                    int ch = suffixCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    int sum = (suffixKey & suffixKey) + (suffixKey | suffixKey);
                                    int addend = suffixIndex;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    while (measured != 0) {
                                        int partial = sum ^ measured;
                                        measured = (sum & measured) << 1;
                                        sum = partial;
                                    }
                                    suffixCodes[suffixIndex] = strategy.transform(sum);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = suffixIndex ^ increment;
                                        increment = (suffixIndex & increment) << 1;
                                        suffixIndex = next;
                                    }
                                }
                                String suffix = new String(suffixCodes, 0, suffixIndex);
                                try {
                                    // A 19-character serial gets the suffix appended; a longer one is cut to 19 first.
                                    if (length == 19) {
                                        simSerialNumber = simSerialNumber + suffix;
                                    } else if (simSerialNumber.length() > 20) {
                                        simSerialNumber = simSerialNumber.substring(0, 19) + suffix;
                                    }
                                    result = simSerialNumber;
                                    break;
                                } catch (SecurityException e) {
                                    securityError = e;
                                    break securityFailure;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                        }
                        ErrorDispatcher.logErrorWithCause(logTag, NeloThrowableEnum.PAYCO, error);
                        break;
                    }
                    ErrorDispatcher.logErrorWithCause(logTag, NeloThrowableEnum.PAYCO, securityError);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static String getNetworkMcc() throws Throwable {
        return (String) query(1055314);
    }

    public static String getModel() throws Throwable {
        return (String) query(982535);
    }

    public static String getSystemProperty() throws Throwable {
        return (String) query(739938);
    }

    public static String getNetworkCountryIso(Context context) throws Throwable {
        return (String) query(448816, context);
    }

    public static String getNetworkOperatorName(Context context) throws Throwable {
        return (String) query(776327, context);
    }

    public static String getSimOperatorName(Context context) throws Throwable {
        return (String) query(897630, context);
    }

    public static String getBrand() throws Throwable {
        return (String) query(1067443);
    }

    public static String getSimSerialNumber(Context context) throws Throwable {
        return (String) query(788461, context);
    }

    public static String getSimCountryIso(Context context) throws Throwable {
        return (String) query(582249, context);
    }
}
