/*
 * Creates key pairs, opens a key store and runs two calls on it, returns a Signature, and obtains
 * KeyguardManager and FingerprintManager objects from a Context. Nearly every class, method and
 * parameter type is reached through reflection, using names rebuilt at run time just before the
 * Class.forName, getMethod or getDeclaredMethod lookup that needs them. The five public wrappers
 * each pass a fixed code and their argument to invokeReflective, which switches on the code's
 * remainder and runs one case. One case calls openKeyStore, so it re-enters the dispatcher.
 * Failures are logged under logTag on some paths, wrapped in RuntimeException, and sent through
 * rethrow so checked exceptions leave undeclared.
 */
package app.ui;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

/**
 * Has only static members. The log tag is set once during class initialization, and every other
 * member runs on demand through the wrappers or invokeReflective.
 */
public class ReflectiveKeystoreHelper {
    /**
     * Set by the static initializer and passed as the tag to DebugLog.errorWithCause on three
     * failure paths: the security-exception path of key-pair creation, the KeyStoreException path
     * of key-store opening, and the NoSuchAlgorithmException path of Signature lookup.
     */
    public static String logTag;

    static {
        logTag = "";
        // Two seeds feed the two short keys handed to TextDecoder.decodeWithKeys. Each key is its
        // seed mixed bitwise with a constant, then cut to 16 bits by the short cast.
        int tagSeed = PcgRandom.seedInt();
        int tagBiasSeed = PcgRandom.seedInt();
        // Since ~-9098 equals 0x2389, the first key keeps exactly the bits where the seed and
        // 0x2389 agree, which is the complement of their XOR. The second key's form (s | a) & (~s
        // | ~a) is plain s XOR a.
        logTag = TextDecoder.decodeWithKeys("", (short) (~-9098 & tagSeed | ~tagSeed & ~0x2389),
                (short) ((tagBiasSeed | 0xffffaea4) & (~tagBiasSeed | ~-20828)));
    }

    // Dispatches on the operation code; classes and methods are resolved by decoded names.
    public static Object invokeReflective(int code, Object... objects) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // The whole dispatch sits in one try, so every Throwable, checked or not, reaches the
        // catch at the end and leaves through rethrow with its type unchanged.
        try {
            // Only case 6 and case 7 assign this. Case 3 and case 4 leave the switch by a plain
            // break and so return null, and case 8 returns directly.
            Object result = null;
            // Java's % keeps the sign of the dividend, so the positive codes passed by the
            // wrappers give a remainder from zero up to one less than the divisor's magnitude. The
            // divisor mixes a constant with PcgRandom.seedInt(), so the seed decides which case a
            // code reaches. A zero divisor would throw ArithmeticException, which the outer catch
            // passes on.
            switch (code % (0x586c8949 ^ PcgRandom.seedInt())) {
                // Key-pair creation. Takes an alias from objects[0] and rebuilds the names it
                // needs. A chain of reflected builder calls produces a KeyGenParameterSpec, which
                // is handed to a KeyPairGenerator obtained from a reflected static factory. On
                // success a plain break leaves the switch, and every failure ends at the throw
                // after the labeled blocks.
                case 3:
                    {
                        // A missing argument throws ArrayIndexOutOfBoundsException and a
                        // non-String throws ClassCastException. Both reach the outer catch and
                        // leave unwrapped.
                        String keyName = (String) objects[0];
                        // Algorithm name: each code point becomes a value through the codec chosen
                        // for it. It then loses the XOR of a table entry with position*step+key
                        // and is turned back into a code point.
                        short algorithmKey = (short) (WordSeed.seed() ^ 0x4660);
                        int algorithmSeed = WordSeed.seed();
                        short algorithmStep = (short) (~16938 & algorithmSeed | ~algorithmSeed & 0x422a);
                        // Sized by the literal's char count. A supplementary code point uses two
                        // chars but one slot, so the array cannot overflow, and the String
                        // constructor copies only the slots actually filled.
                        int[] algorithmCodes = new int["".length()];
                        CodePointIterator algorithmChars = new CodePointIterator("");
                        int algorithmLen = 0;
                        while (algorithmChars.hasNext()) {
                            int cp = algorithmChars.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            // Cycles through ShortTable.values by position, so position 5 with a
                            // four-entry table uses entry 1. An empty table would make the
                            // remainder throw ArithmeticException.
                            short mask = ShortTable.values[algorithmLen % ShortTable.values.length];
                            int offset = algorithmLen * algorithmStep + algorithmKey;
                            // (mask | offset) & (~mask | ~offset) is mask XOR offset. For mask 6
                            // and offset 3 it gives 7 & ~2 = 5, which is subtracted from the
                            // value.
                            algorithmCodes[algorithmLen] = codec.fromValue(value - ((mask | offset) & (~mask | ~offset)));
                            // (n & 1) + (n | 1) equals n + 1. For n = 2 it is 0 + 3 = 3, and for n
                            // = 3 it is 1 + 3 = 4.
                            algorithmLen = (algorithmLen & 1) + (algorithmLen | 1);
                        }
                        // Uses only the first algorithmLen entries, the count of code points
                        // actually read.
                        String algorithm = new String(algorithmCodes, 0, algorithmLen);
                        // Provider name: key and step are seeds XORed with constants. Each value
                        // gets twice the key plus position*step, mixed with a table entry.
                        short providerKey = (short) (ShiftSeed.seed() ^ 0x42ce);
                        short providerStep = (short) (ShiftSeed.seed() ^ 0x65ed);
                        int[] providerCodes = new int["".length()];
                        CodePointIterator providerChars = new CodePointIterator("");
                        int providerLen = 0;
                        while (providerChars.hasNext()) {
                            int cp = providerChars.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            short mask = ShortTable.values[providerLen % ShortTable.values.length];
                            // (k & k) + (k | k) is k + k, so doubled is twice the key. For k = 3
                            // it is 3 + 3 = 6.
                            int doubled = (providerKey & providerKey) + (providerKey | providerKey);
                            int offset = providerLen * providerStep;
                            // (a & b) + (a | b) equals a + b, so shift is twice the key plus
                            // position times step.
                            int shift = (doubled & offset) + (doubled | offset);
                            // ~shift & mask | ~mask & shift keeps the bits where the two differ,
                            // which is shift XOR mask.
                            int mixed = ~shift & mask | ~mask & shift;
                            // Adds value into mixed without +. XOR gives the sum without carries,
                            // and the AND shifted left gives the carries, repeated until none
                            // remain. For mixed 5 and value 3: 6 carry 2, then 4 carry 4, then 0
                            // carry 8, then 8 carry 0, ending at 8.
                            while (value != 0) {
                                int sum = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = sum;
                            }
                            providerCodes[providerLen] = codec.fromValue(mixed);
                            providerLen++;
                        }
                        String provider = new String(providerCodes, 0, providerLen);
                        int generatorClassSeed = WordSeed.seed();
                        // The generator class name comes from MaskDecoder.decode. Its one key is
                        // the seed XORed with 0x16f5, since 5877 equals 0x16f5.
                        String generatorClassName = MaskDecoder.decode("",
                                (short) ((generatorClassSeed | 0x16f5) & (~generatorClassSeed | ~5877)));
                        // Assigned on every path that breaks out of wrapped, and also by the catch
                        // just before the final throw. It is read only by that throw.
                        Exception failure;
                        // Breaking wrapped jumps to the final throw of RuntimeException(failure).
                        // Breaking securityFailure or setupFailure lands on the logging code that
                        // handles NoSuchAlgorithmException and NoSuchProviderException. Success
                        // leaves the switch through the plain break after the last reflected call.
                        wrapped: {
                            GeneralSecurityException securityError;
                            // Falling out of this block, directly or through setupFailure, means
                            // securityError holds one of the two security exceptions.
                            securityFailure: {
                                Class generatorClass;
                                Class[] factoryParamTypes;
                                try {
                                    try {
                                        // Java rejects a catch of a checked exception that its try
                                        // body cannot throw. These never-taken throws keep the
                                        // inner catch legal for NoSuchAlgorithmException and
                                        // NoSuchProviderException.
                                        if (false) {
                                            throw (NoSuchAlgorithmException) null;
                                        }
                                        if (false) {
                                            throw (NoSuchProviderException) null;
                                        }
                                        // A missing class throws ClassNotFoundException, which the
                                        // outer catch stores as the failure.
                                        generatorClass = Class.forName(generatorClassName);
                                        // Two slots, filled with the first and second parameter
                                        // types of the factory method before its lookup.
                                        factoryParamTypes = new Class[2];
                                    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                                        securityError = e;
                                        break securityFailure;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break wrapped;
                                }
                                int firstTypeSeed = WordSeed.seed();
                                short firstTypeKey = (short) ((firstTypeSeed | 0x6c0c) & (~firstTypeSeed | ~27660));
                                int firstTypeBiasSeed = WordSeed.seed();
                                short firstTypeBias = (short) ((firstTypeBiasSeed | 0x6bdc) & (~firstTypeBiasSeed | ~27612));
                                int[] firstTypeCodes = new int["".length()];
                                CodePointIterator firstTypeChars = new CodePointIterator("");
                                int firstTypeLen = 0;
                                while (firstTypeChars.hasNext()) {
                                    int cp = firstTypeChars.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp);
                                    int value = codec.toValue(cp);
                                    // offset starts at the key, and the carry loop below adds the
                                    // position to it.
                                    int offset = firstTypeKey;
                                    int carry = firstTypeLen;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    // (offset & value) + (offset | value) is offset + value. The
                                    // same trick adds the bias on the next line.
                                    int shifted = (offset & value) + (offset | value);
                                    firstTypeCodes[firstTypeLen] = codec.fromValue((shifted & firstTypeBias) + (shifted | firstTypeBias));
                                    // Adds 1 to the position with the carry loop. From 0: sum 1,
                                    // carry 0, done. From 1: sum 0 carry 2, then sum 2 carry 0,
                                    // giving 2.
                                    int step = 1;
                                    while (step != 0) {
                                        int sum = firstTypeLen ^ step;
                                        step = (firstTypeLen & step) << 1;
                                        firstTypeLen = sum;
                                    }
                                }
                                String firstTypeName = new String(firstTypeCodes, 0, firstTypeLen);
                                // Breaking setupFailure skips the rest of the construction and,
                                // like securityFailure, falls through to the logging path.
                                setupFailure: {
                                    try {
                                        try {
                                            if (false) {
                                                throw (NoSuchAlgorithmException) null;
                                            }
                                            if (false) {
                                                throw (NoSuchProviderException) null;
                                            }
                                            // First parameter type of the factory method, resolved
                                            // from the name rebuilt above.
                                            factoryParamTypes[0] = Class.forName(firstTypeName);
                                        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                                            securityError = e;
                                            break setupFailure;
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    // Second parameter type. Its key is a seed XORed with a
                                    // sign-extended constant and cut to 16 bits.
                                    String secondTypeName = KeyedDecoder.decode("",
                                            (short) (PcgRandom.seedInt() ^ 0xffff8122));
                                    Object[] factoryArgs;
                                    try {
                                        try {
                                            if (false) {
                                                throw (NoSuchAlgorithmException) null;
                                            }
                                            if (false) {
                                                throw (NoSuchProviderException) null;
                                            }
                                            factoryParamTypes[1] = Class.forName(secondTypeName);
                                            // Argument order must match factoryParamTypes: the
                                            // algorithm string first, the provider string second.
                                            factoryArgs = new Object[]{algorithm, provider};
                                        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                                            securityError = e;
                                            break setupFailure;
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int factoryNameSeed = MaskSeed.seed();
                                    // Because ~-4048 equals 0xfcf, this keeps the bits where the
                                    // seed and 0xfcf agree, the complement of their XOR. The bias
                                    // on the next line is a plain XOR.
                                    short factoryNameKey = (short) (~-4048 & factoryNameSeed | ~factoryNameSeed & ~0xfcf);
                                    short factoryNameBias = (short) (MaskSeed.seed() ^ 0xffffa36f);
                                    int[] factoryNameCodes = new int["".length()];
                                    CodePointIterator factoryNameChars = new CodePointIterator("");
                                    int factoryNameLen = 0;
                                    while (factoryNameChars.hasNext()) {
                                        int cp = factoryNameChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp);
                                        int value = codec.toValue(cp);
                                        // Starts from key + position and adds the value with the
                                        // carry loop. The bias is subtracted when the code point
                                        // is rebuilt.
                                        int shifted = factoryNameKey + factoryNameLen;
                                        while (value != 0) {
                                            int sum = shifted ^ value;
                                            value = (shifted & value) << 1;
                                            shifted = sum;
                                        }
                                        factoryNameCodes[factoryNameLen] = codec.fromValue(shifted - factoryNameBias);
                                        int step = 1;
                                        while (step != 0) {
                                            int sum = factoryNameLen ^ step;
                                            step = (factoryNameLen & step) << 1;
                                            factoryNameLen = sum;
                                        }
                                    }
                                    String factoryMethodName = new String(factoryNameCodes, 0, factoryNameLen);
                                    KeyPairGenerator generator;
                                    KeyGenParameterSpec.Builder builder;
                                    String[] optionValues;
                                    try {
                                        try {
                                            // getDeclaredMethod finds only methods declared by
                                            // generatorClass itself, public or not. It must match
                                            // both parameter types exactly, or it throws
                                            // NoSuchMethodException into the outer catch.
                                            Method factoryMethod = generatorClass.getDeclaredMethod(factoryMethodName, factoryParamTypes);
                                            Object created;
                                            try {
                                                // Lets invoke reach a non-public method. Without it
                                                // such a target would throw IllegalAccessException.
                                                factoryMethod.setAccessible(true);
                                                // A null receiver suits only a static method. For an
                                                // instance method, invoke would throw
                                                // NullPointerException.
                                                created = factoryMethod.invoke(null, factoryArgs);
                                            } catch (InvocationTargetException e) {
                                                // Unwraps InvocationTargetException so the target's
                                                // own exception, such as NoSuchAlgorithmException,
                                                // reaches the catches by its real type.
                                                throw e.getCause();
                                            }
                                            // Throws ClassCastException, routed to the final wrap,
                                            // if the factory returns something other than a
                                            // KeyPairGenerator.
                                            generator = (KeyPairGenerator) created;
                                        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                                            securityError = e;
                                            break setupFailure;
                                        }
                                        // The second argument is the purposes bit mask. Value 4 is
                                        // KeyProperties.PURPOSE_SIGN, so the spec allows signing
                                        // only.
                                        builder = new KeyGenParameterSpec.Builder(keyName, 4);
                                        // One slot, filled below with a rebuilt string and passed
                                        // as a single String[] argument.
                                        optionValues = new String[1];
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int optionSeed = MaskSeed.seed();
                                    short optionKey = (short) (~-7007 & optionSeed | ~optionSeed & ~0x1b5e);
                                    int[] optionCodes = new int["".length()];
                                    CodePointIterator optionChars = new CodePointIterator("");
                                    int optionLen = 0;
                                    while (optionChars.hasNext()) {
                                        int cp = optionChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp);
                                        // Subtracts key + position from each value, with (k & n) +
                                        // (k | n) supplying that sum.
                                        optionCodes[optionLen] = codec.fromValue(codec.toValue(cp) - ((optionKey & optionLen) + (optionKey | optionLen)));
                                        optionLen++;
                                    }
                                    String optionValue = new String(optionCodes, 0, optionLen);
                                    try {
                                        optionValues[0] = optionValue;
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    String builderClassName = KeyedDecoder.decodeText("",
                                            (short) (MaskSeed.seed() ^ 0xffffe203));
                                    Class builderClass;
                                    Class[] optionTypes;
                                    Object[] optionArgs;
                                    try {
                                        builderClass = Class.forName(builderClassName);
                                        // The method is looked up by a single parameter of type
                                        // String[], matching the array built above.
                                        optionTypes = new Class[]{String[].class};
                                        // Wrapping optionValues in an Object[] makes invoke pass
                                        // the whole String[] as one argument, rather than treating
                                        // its elements as separate arguments.
                                        optionArgs = new Object[]{optionValues};
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int optionMethodSeed = MaskSeed.seed();
                                    short optionMethodKey = (short) ((optionMethodSeed | 0xffff89a6) & (~optionMethodSeed | ~-30298));
                                    int[] optionMethodCodes = new int["".length()];
                                    CodePointIterator optionMethodChars = new CodePointIterator("");
                                    int optionMethodLen = 0;
                                    while (optionMethodChars.hasNext()) {
                                        int cp = optionMethodChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp);
                                        // Adds twice the key, the position and the value. (k & k)
                                        // + (k | k) gives the doubled key.
                                        optionMethodCodes[optionMethodLen] = codec.fromValue((optionMethodKey & optionMethodKey) + (optionMethodKey | optionMethodKey) + optionMethodLen + codec.toValue(cp));
                                        optionMethodLen++;
                                    }
                                    String optionMethodName = new String(optionMethodCodes, 0, optionMethodLen);
                                    KeyGenParameterSpec.Builder optionBuilder;
                                    try {
                                        // getMethod, unlike getDeclaredMethod, finds public
                                        // methods only, including inherited ones.
                                        Method method = builderClass.getMethod(optionMethodName, optionTypes);
                                        Object returned;
                                        try {
                                            method.setAccessible(true);
                                            // Called on the builder constructed with the alias and
                                            // signing purpose.
                                            returned = method.invoke(builder, optionArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The returned builder, not the original, receives the
                                        // next call. The chain therefore works whether the method
                                        // returns the same builder or a new one.
                                        optionBuilder = (KeyGenParameterSpec.Builder) returned;
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int curveSeed = TableSeed.seed();
                                    int curveBiasSeed = TableSeed.seed();
                                    // The curve name comes from DualKeyDecoder.decode with two
                                    // keys, each a seed XORed with a constant.
                                    String curveName = DualKeyDecoder.decode("", (short) ((curveSeed | 0xfffffb91) & (~curveSeed | ~-1135)),
                                            (short) (~-29055 & curveBiasSeed | ~curveBiasSeed & ~0x717e));
                                    ECGenParameterSpec curveSpec;
                                    try {
                                        // ECGenParameterSpec throws NullPointerException for a
                                        // null name, and that would be stored as the failure.
                                        curveSpec = new ECGenParameterSpec(curveName);
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int specClassSeed = PcgRandom.seedInt();
                                    // Builder class name for the next call, decoded from two
                                    // seed-mixed keys.
                                    String specBuilderClassName = ShortPairDecoder.decode("",
                                            (short) ((specClassSeed | 0xffffa7d1) & (~specClassSeed | ~-22575)),
                                            (short) (PcgRandom.seedInt() ^ 0xffff8538));
                                    Class specBuilderClass;
                                    Class[] specTypes;
                                    try {
                                        specBuilderClass = Class.forName(specBuilderClassName);
                                        specTypes = new Class[1];
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int specTypeSeed = QuerySeed.seed();
                                    short specTypeKey = (short) ((specTypeSeed | 0xffffefd6) & (~specTypeSeed | ~-4138));
                                    int[] specTypeCodes = new int["".length()];
                                    CodePointIterator specTypeChars = new CodePointIterator("");
                                    int specTypeLen = 0;
                                    while (specTypeChars.hasNext()) {
                                        int cp = specTypeChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp);
                                        // Adds position XOR key to each value. (a | b) & (~a | ~b)
                                        // is the XOR.
                                        specTypeCodes[specTypeLen] = codec.fromValue(((specTypeKey | specTypeLen) & (~specTypeKey | ~specTypeLen)) + codec.toValue(cp));
                                        // Same n + 1 increment as above.
                                        specTypeLen = (specTypeLen & 1) + (specTypeLen | 1);
                                    }
                                    String specTypeName = new String(specTypeCodes, 0, specTypeLen);
                                    Object[] specArgs;
                                    try {
                                        specTypes[0] = Class.forName(specTypeName);
                                        specArgs = new Object[]{curveSpec};
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int specMethodSeed = TableSeed.seed();
                                    short specMethodKey = (short) (~-12886 & specMethodSeed | ~specMethodSeed & ~0x3255);
                                    int[] specMethodCodes = new int["".length()];
                                    CodePointIterator specMethodChars = new CodePointIterator("");
                                    int specMethodLen = 0;
                                    while (specMethodChars.hasNext()) {
                                        int cp = specMethodChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp);
                                        int value = codec.toValue(cp);
                                        short mask = ShortTable.values[specMethodLen % ShortTable.values.length];
                                        // Twice the key plus the position, added by the carry
                                        // loop. The result is then XORed with the table entry and
                                        // added to the value.
                                        int offset = (specMethodKey & specMethodKey) + (specMethodKey | specMethodKey);
                                        int carry = specMethodLen;
                                        while (carry != 0) {
                                            int sum = offset ^ carry;
                                            carry = (offset & carry) << 1;
                                            offset = sum;
                                        }
                                        specMethodCodes[specMethodLen] = codec.fromValue(((mask | offset) & (~mask | ~offset)) + value);
                                        specMethodLen = (specMethodLen & 1) + (specMethodLen | 1);
                                    }
                                    String specMethodName = new String(specMethodCodes, 0, specMethodLen);
                                    KeyGenParameterSpec.Builder specBuilder;
                                    try {
                                        // Looks up a public method taking one parameter of the
                                        // rebuilt type, which is expected to accept the
                                        // ECGenParameterSpec.
                                        Method method = specBuilderClass.getMethod(specMethodName, specTypes);
                                        Object returned;
                                        try {
                                            method.setAccessible(true);
                                            // Invoked on optionBuilder, the builder returned by
                                            // the previous call, with the curve spec as its only
                                            // argument.
                                            returned = method.invoke(optionBuilder, specArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        specBuilder = (KeyGenParameterSpec.Builder) returned;
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int buildClassSeed = WordSeed.seed();
                                    short buildClassKey = (short) ((buildClassSeed | 0x25f9) & (~buildClassSeed | ~9721));
                                    int[] buildClassCodes = new int["".length()];
                                    CodePointIterator buildClassChars = new CodePointIterator("");
                                    int buildClassLen = 0;
                                    while (buildClassChars.hasNext()) {
                                        int cp = buildClassChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp);
                                        int value = codec.toValue(cp);
                                        int offset = (buildClassKey & buildClassKey) + (buildClassKey | buildClassKey);
                                        int carry = buildClassLen;
                                        while (carry != 0) {
                                            int sum = offset ^ carry;
                                            carry = (offset & carry) << 1;
                                            offset = sum;
                                        }
                                        // Subtracts twice the key plus the position from each
                                        // value.
                                        buildClassCodes[buildClassLen] = codec.fromValue(value - offset);
                                        buildClassLen++;
                                    }
                                    String buildClassName = new String(buildClassCodes, 0, buildClassLen);
                                    Class buildClass;
                                    Class[] buildTypes;
                                    Object[] buildArgs;
                                    try {
                                        buildClass = Class.forName(buildClassName);
                                        // Empty type and argument arrays select and call a method
                                        // with no parameters.
                                        buildTypes = new Class[0];
                                        buildArgs = new Object[0];
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    String buildMethodName = SingleKeyDecoder.decode("", (short) (QuerySeed.seed() ^ 0xffffad14));
                                    KeyGenParameterSpec keySpec;
                                    try {
                                        Method method = buildClass.getMethod(buildMethodName, buildTypes);
                                        Object returned;
                                        try {
                                            method.setAccessible(true);
                                            // Called on the latest builder. Its result must be a
                                            // KeyGenParameterSpec, or the cast on the next line
                                            // fails into the final wrap.
                                            returned = method.invoke(specBuilder, buildArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        keySpec = (KeyGenParameterSpec) returned;
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int initClassSeed = QuerySeed.seed();
                                    // Class holding the method that takes the spec. Its key is the
                                    // complement of the seed XOR 0xbb0, since ~-2993 equals 0xbb0.
                                    String initClassName = OffsetDecoder.decode("",
                                            (short) (~-2993 & initClassSeed | ~initClassSeed & ~0xbb0));
                                    Class initClass;
                                    Class[] initTypes;
                                    try {
                                        initClass = Class.forName(initClassName);
                                        initTypes = new Class[1];
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int initTypeSeed = ShiftSeed.seed();
                                    short initTypeKey = (short) ((initTypeSeed | 0x239e) & (~initTypeSeed | ~9118));
                                    int initTypeBiasSeed = ShiftSeed.seed();
                                    short initTypeBias = (short) ((initTypeBiasSeed | 0xbc1) & (~initTypeBiasSeed | ~3009));
                                    int[] initTypeCodes = new int["".length()];
                                    CodePointIterator initTypeChars = new CodePointIterator("");
                                    int initTypeLen = 0;
                                    while (initTypeChars.hasNext()) {
                                        int cp = initTypeChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp);
                                        // Computes value minus (key + position), then adds the
                                        // bias with the carry loop.
                                        int shifted = codec.toValue(cp) - (initTypeKey + initTypeLen);
                                        int addend = initTypeBias;
                                        while (addend != 0) {
                                            int sum = shifted ^ addend;
                                            addend = (shifted & addend) << 1;
                                            shifted = sum;
                                        }
                                        initTypeCodes[initTypeLen] = codec.fromValue(shifted);
                                        int step = 1;
                                        while (step != 0) {
                                            int sum = initTypeLen ^ step;
                                            step = (initTypeLen & step) << 1;
                                            initTypeLen = sum;
                                        }
                                    }
                                    String initTypeName = new String(initTypeCodes, 0, initTypeLen);
                                    Object[] initArgs;
                                    try {
                                        initTypes[0] = Class.forName(initTypeName);
                                        // The built KeyGenParameterSpec is the single argument.
                                        initArgs = new Object[]{keySpec};
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int initMethodSeed = PcgRandom.seedInt();
                                    int initMethodBiasSeed = PcgRandom.seedInt();
                                    String initMethodName = TextDecoder.decodeWithKeys("",
                                            (short) ((initMethodSeed | 0xffff80cc) & (~initMethodSeed | ~-32564)),
                                            (short) (~-12159 & initMethodBiasSeed | ~initMethodBiasSeed & ~0x2f7e));
                                    try {
                                        Method method = initClass.getMethod(initMethodName, initTypes);
                                        try {
                                            method.setAccessible(true);
                                            // Invoked on the generator from the factory, with
                                            // keySpec. Its return value, if any, is dropped.
                                            method.invoke(generator, initArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int generateClassSeed = QuerySeed.seed();
                                    short generateClassBias = (short) ((generateClassSeed | 0xffffbf96) & (~generateClassSeed | ~-16490));
                                    int generateClassStepSeed = QuerySeed.seed();
                                    short generateClassStep = (short) ((generateClassStepSeed | 0xfffff754) & (~generateClassStepSeed | ~-2220));
                                    int[] generateClassCodes = new int["".length()];
                                    CodePointIterator generateClassChars = new CodePointIterator("");
                                    int generateClassLen = 0;
                                    while (generateClassChars.hasNext()) {
                                        int cp = generateClassChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp);
                                        int value = codec.toValue(cp);
                                        short mask = ShortTable.values[generateClassLen % ShortTable.values.length];
                                        // position*step plus the bias, added by the carry loop,
                                        // then XORed with the table entry and subtracted from the
                                        // value.
                                        int offset = generateClassLen * generateClassStep;
                                        int addend = generateClassBias;
                                        while (addend != 0) {
                                            int sum = offset ^ addend;
                                            addend = (offset & addend) << 1;
                                            offset = sum;
                                        }
                                        generateClassCodes[generateClassLen] = codec.fromValue(value - (~offset & mask | ~mask & offset));
                                        int step = 1;
                                        while (step != 0) {
                                            int sum = generateClassLen ^ step;
                                            step = (generateClassLen & step) << 1;
                                            generateClassLen = sum;
                                        }
                                    }
                                    String generateClassName = new String(generateClassCodes, 0, generateClassLen);
                                    Class generateClass;
                                    Class[] generateTypes;
                                    Object[] generateArgs;
                                    try {
                                        generateClass = Class.forName(generateClassName);
                                        // No parameter types and no arguments, so the lookup below
                                        // matches a method without parameters.
                                        generateTypes = new Class[0];
                                        generateArgs = new Object[0];
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                    int generateMethodSeed = KeySeed.seed();
                                    short generateMethodKey = (short) (~15203 & generateMethodSeed | ~generateMethodSeed & 0x3b63);
                                    int generateMethodStepSeed = KeySeed.seed();
                                    short generateMethodStep = (short) (~28435 & generateMethodStepSeed | ~generateMethodStepSeed & 0x6f13);
                                    int[] generateMethodCodes = new int["".length()];
                                    CodePointIterator generateMethodChars = new CodePointIterator("");
                                    int generateMethodLen = 0;
                                    while (generateMethodChars.hasNext()) {
                                        int cp = generateMethodChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp);
                                        int value = codec.toValue(cp);
                                        short mask = ShortTable.values[generateMethodLen % ShortTable.values.length];
                                        // Carry-loop addition of the key to itself, giving twice
                                        // the key.
                                        int doubled = generateMethodKey;
                                        int addend = generateMethodKey;
                                        while (addend != 0) {
                                            int sum = doubled ^ addend;
                                            addend = (doubled & addend) << 1;
                                            doubled = sum;
                                        }
                                        int offset = generateMethodLen * generateMethodStep;
                                        // Twice the key plus position*step. The next line XORs it
                                        // with the table entry and adds the value.
                                        int total = (doubled & offset) + (doubled | offset);
                                        generateMethodCodes[generateMethodLen] = codec.fromValue(((mask | total) & (~mask | ~total)) + value);
                                        generateMethodLen = (generateMethodLen & 1) + (generateMethodLen | 1);
                                    }
                                    String generateMethodName = new String(generateMethodCodes, 0, generateMethodLen);
                                    try {
                                        Method method = generateClass.getMethod(generateMethodName, generateTypes);
                                        try {
                                            method.setAccessible(true);
                                            // Invoked with no arguments on the generator that
                                            // received keySpec. The result is not kept, so
                                            // creation returns null.
                                            method.invoke(generator, generateArgs);
                                            // This unlabeled break exits the switch, since no loop
                                            // encloses it here, and control reaches return result.
                                            break;
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    } catch (Exception e) {
                                        failure = e;
                                        break wrapped;
                                    }
                                }
                            }
                            try {
                                // Reached only through break securityFailure or break
                                // setupFailure, so securityError holds the exception caught at
                                // that break. If logging itself throws, that exception replaces it
                                // as the failure.
                                DebugLog.errorWithCause(ReflectiveKeystoreHelper.logTag, securityError.getMessage(), securityError);
                            } catch (Exception e) {
                                failure = e;
                                break wrapped;
                            }
                            short messageKey = (short) (QuerySeed.seed() ^ 0xfffff32f);
                            int[] messageCodes = new int["".length()];
                            CodePointIterator messageChars = new CodePointIterator("");
                            int messageLen = 0;
                            while (messageChars.hasNext()) {
                                int cp = messageChars.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                // Subtracts position XOR key from each value. The position grows
                                // by the (n & 1) + (n | 1) increment.
                                messageCodes[messageLen] = codec.fromValue(codec.toValue(cp) - ((messageKey | messageLen) & (~messageKey | ~messageLen)));
                                messageLen = (messageLen & 1) + (messageLen | 1);
                            }
                            String message = new String(messageCodes, 0, messageLen);
                            try {
                                // Thrown and caught at once, so the new exception, carrying the
                                // rebuilt message and securityError as cause, becomes the failure
                                // and is wrapped once more below.
                                throw new RuntimeException(message, securityError);
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // Every failure of this case ends here. On the security path the result is
                        // a RuntimeException wrapping the RuntimeException built above, which in
                        // turn wraps the security exception.
                        throw new RuntimeException(failure);
                    }
                // Opens the key store, calls a one-argument method on it with null, then calls a
                // second one-argument method with the alias. Success breaks out of the switch and
                // returns null, and any failure is wrapped by the throw at the end.
                case 4:
                    {
                        // The alias is read before anything else. A missing or non-String argument
                        // fails at once and reaches the outer catch unwrapped.
                        String keyName = (String) objects[0];
                        Exception failure;
                        loadFailure: {
                            KeyStore keyStore;
                            try {
                                // Re-enters invokeReflective through openKeyStore. Any exception
                                // from it, already a RuntimeException or not, becomes the failure
                                // and is wrapped again below.
                                keyStore = openKeyStore();
                            } catch (Exception e) {
                                failure = e;
                                break loadFailure;
                            }
                            int loadClassSeed = HashSeed.seed();
                            // Key is the seed XOR 0x749b, since ~29851 & s | ~s & 0x749b is a XOR.
                            // The bias is the seed XOR 0x679a in the same way.
                            short loadClassKey = (short) (~29851 & loadClassSeed | ~loadClassSeed & 0x749b);
                            int loadClassBiasSeed = HashSeed.seed();
                            short loadClassBias = (short) (~26522 & loadClassBiasSeed | ~loadClassBiasSeed & 0x679a);
                            int[] loadClassCodes = new int["".length()];
                            CodePointIterator loadClassChars = new CodePointIterator("");
                            int loadClassLen = 0;
                            while (loadClassChars.hasNext()) {
                                int cp = loadClassChars.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                int value = codec.toValue(cp);
                                int offset = loadClassKey;
                                int carry = loadClassLen;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                // Key plus position from the carry loop, plus the value through (a
                                // & b) + (a | b). The next loop adds the bias.
                                int shifted = (offset & value) + (offset | value);
                                int addend = loadClassBias;
                                while (addend != 0) {
                                    int sum = shifted ^ addend;
                                    addend = (shifted & addend) << 1;
                                    shifted = sum;
                                }
                                loadClassCodes[loadClassLen] = codec.fromValue(shifted);
                                loadClassLen = (loadClassLen & 1) + (loadClassLen | 1);
                            }
                            String loadClassName = new String(loadClassCodes, 0, loadClassLen);
                            callFailure: {
                                Class loadClass;
                                Class[] loadTypes;
                                try {
                                    // Class declaring the first key-store call. A lookup failure
                                    // breaks callFailure, which falls through to the same final
                                    // wrap as loadFailure.
                                    loadClass = Class.forName(loadClassName);
                                    loadTypes = new Class[1];
                                } catch (Exception e) {
                                    failure = e;
                                    break callFailure;
                                }
                                int loadTypeSeed = QuerySeed.seed();
                                short loadTypeKey = (short) (~-11788 & loadTypeSeed | ~loadTypeSeed & ~0x2e0b);
                                int[] loadTypeCodes = new int["".length()];
                                CodePointIterator loadTypeChars = new CodePointIterator("");
                                int loadTypeLen = 0;
                                while (loadTypeChars.hasNext()) {
                                    int cp = loadTypeChars.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp);
                                    int value = codec.toValue(cp);
                                    short mask = ShortTable.values[loadTypeLen % ShortTable.values.length];
                                    int offset = loadTypeKey;
                                    int carry = loadTypeLen;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    // Subtracts the table entry XOR (key + position) from each
                                    // value.
                                    loadTypeCodes[loadTypeLen] = codec.fromValue(value - ((mask | offset) & (~mask | ~offset)));
                                    loadTypeLen = (loadTypeLen & 1) + (loadTypeLen | 1);
                                }
                                String loadTypeName = new String(loadTypeCodes, 0, loadTypeLen);
                                Object[] loadArgs;
                                try {
                                    loadTypes[0] = Class.forName(loadTypeName);
                                    // Holds one null element, so invoke passes a single null
                                    // argument. Passing null itself would mean no arguments and
                                    // fail against a one-parameter method.
                                    loadArgs = new Object[]{null};
                                } catch (Exception e) {
                                    failure = e;
                                    break callFailure;
                                }
                                int loadMethodSeed = TableSeed.seed();
                                String loadMethodName = TextDecoder.decodeShifted("", (short) (~-17540 & loadMethodSeed | ~loadMethodSeed & ~0x4483),
                                        (short) (TableSeed.seed() ^ 0xffffce5e));
                                try {
                                    Method method = loadClass.getMethod(loadMethodName, loadTypes);
                                    try {
                                        method.setAccessible(true);
                                        // Runs before the alias call in the same chain. An
                                        // exception here skips the alias call entirely.
                                        method.invoke(keyStore, loadArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break callFailure;
                                }
                                int entryClassSeed = PcgRandom.seedInt();
                                String entryClassName = MaskDecoder.decodeText("",
                                        (short) ((entryClassSeed | 0xffffd925) & (~entryClassSeed | ~-9947)));
                                Class entryClass;
                                Class[] entryTypes;
                                try {
                                    entryClass = Class.forName(entryClassName);
                                    entryTypes = new Class[1];
                                } catch (Exception e) {
                                    failure = e;
                                    break callFailure;
                                }
                                String entryTypeName = KeyedDecoder.decodeText("",
                                        (short) (WordSeed.seed() ^ 0x7584));
                                Object[] entryArgs;
                                try {
                                    entryTypes[0] = Class.forName(entryTypeName);
                                    // The alias from objects[0] is the single argument of the
                                    // second call.
                                    entryArgs = new Object[]{keyName};
                                } catch (Exception e) {
                                    failure = e;
                                    break callFailure;
                                }
                                int entryMethodSeed = KeySeed.seed();
                                String entryMethodName = ShiftDecoder.decode("",
                                        (short) ((entryMethodSeed | 0x121f) & (~entryMethodSeed | ~4639)));
                                try {
                                    Method method = entryClass.getMethod(entryMethodName, entryTypes);
                                    try {
                                        method.setAccessible(true);
                                        // Invoked on the same key-store instance. The return value
                                        // is discarded, and the case returns null.
                                        method.invoke(keyStore, entryArgs);
                                        // Exits the switch on success, skipping the wrap below.
                                        break;
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Exception e) {
                                    // A failure from the last call falls out of callFailure and
                                    // loadFailure to the wrap below.
                                    failure = e;
                                }
                            }
                        }
                        // Reached by every break of loadFailure or callFailure and by the catch at
                        // the last call, so each failure leaves as RuntimeException(failure).
                        throw new RuntimeException(failure);
                    }
                // Resolves a class and a one-parameter method by name, calls the method on the
                // given Context with KeyguardManager.class, and returns the cast result. No
                // exception is wrapped here: each one goes straight to the outer catch.
                case 6:
                    {
                        Context ctx = (Context) objects[0];
                        int classSeed = PcgRandom.seedInt();
                        short classKey = (short) ((classSeed | 0xffffc0ac) & (~classSeed | ~-16212));
                        int[] classCodes = new int["".length()];
                        CodePointIterator classChars = new CodePointIterator("");
                        int classLen = 0;
                        while (classChars.hasNext()) {
                            int cp = classChars.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            short mask = ShortTable.values[classLen % ShortTable.values.length];
                            // doubled is twice the key, and (d & n) + (d | n) adds the position.
                            // Its XOR with the table entry is then added to the value.
                            int doubled = classKey + classKey;
                            int offset = (doubled & classLen) + (doubled | classLen);
                            classCodes[classLen] = codec.fromValue((~offset & mask | ~mask & offset) + value);
                            classLen = (classLen & 1) + (classLen | 1);
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLen));
                        // The single parameter type is resolved inline from
                        // DualKeyDecoder.decodeText.
                        Class[] paramTypes = {Class.forName(DualKeyDecoder.decodeText("", (short) (WordSeed.seed() ^ 0x71d5)))};
                        // The argument is the KeyguardManager class object itself, not an
                        // instance.
                        Object[] args = {KeyguardManager.class};
                        int nameSeed = PcgRandom.seedInt();
                        short nameKey = (short) ((nameSeed | 0xffff919c) & (~nameSeed | ~-28260));
                        int[] nameCodes = new int["".length()];
                        CodePointIterator nameChars = new CodePointIterator("");
                        int nameLen = 0;
                        while (nameChars.hasNext()) {
                            int cp = nameChars.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            // key + position, added to the value with (a & b) + (a | b).
                            int offset = nameKey + nameLen;
                            nameCodes[nameLen] = codec.fromValue((offset & value) + (offset | value));
                            int step = 1;
                            while (step != 0) {
                                int sum = nameLen ^ step;
                                step = (nameLen & step) << 1;
                                nameLen = sum;
                            }
                        }
                        // getMethod finds only a public method with exactly that parameter type,
                        // else NoSuchMethodException leaves through the outer catch.
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLen), paramTypes);
                        Object service;
                        try {
                            method.setAccessible(true);
                            service = method.invoke(ctx, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The cast throws ClassCastException for any other type. A null return
                        // passes through as null.
                        result = (KeyguardManager) service;
                        break;
                    }
                // Resolves a class and a declared static factory by name, calls it with a provider
                // string and returns the KeyStore. Only a KeyStoreException is logged and rethrown
                // with a message here, and every other exception goes to the outer catch.
                case 7:
                    {
                        // Provider string, later passed as the factory's only argument.
                        String providerName = OffsetDecoder.decode("", (short) (QuerySeed.seed() ^ 0xffff83a0));
                        int storeClassSeed = HashSeed.seed();
                        int storeClassBiasSeed = HashSeed.seed();
                        String storeClassName = RotatingDecoder.decode("", (short) ((storeClassSeed | 0x89a) & (~storeClassSeed | ~2202)),
                                (short) (~17884 & storeClassBiasSeed | ~storeClassBiasSeed & 0x45dc));
                        // Holds the KeyStoreException caught at either labeled exit or by the
                        // catch around the factory call.
                        KeyStoreException failure;
                        storeFailure: {
                            Class storeClass;
                            Class[] storeTypes;
                            try {
                                if (false) {
                                    throw (KeyStoreException) null;
                                }
                                storeClass = Class.forName(storeClassName);
                                storeTypes = new Class[1];
                            } catch (KeyStoreException e) {
                                failure = e;
                                break storeFailure;
                            }
                            int storeTypeSeed = HashSeed.seed();
                            short storeTypeKey = (short) (~15714 & storeTypeSeed | ~storeTypeSeed & 0x3d62);
                            short storeTypeStep = (short) (HashSeed.seed() ^ 0x72aa);
                            int[] storeTypeCodes = new int["".length()];
                            CodePointIterator storeTypeChars = new CodePointIterator("");
                            int storeTypeLen = 0;
                            while (storeTypeChars.hasNext()) {
                                int cp = storeTypeChars.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                int value = codec.toValue(cp);
                                int offset = storeTypeLen * storeTypeStep;
                                // key XOR position*step, added to the value through (a & b) + (a |
                                // b).
                                int mixed = ~storeTypeKey & offset | ~offset & storeTypeKey;
                                storeTypeCodes[storeTypeLen] = codec.fromValue((mixed & value) + (mixed | value));
                                int step = 1;
                                while (step != 0) {
                                    int sum = storeTypeLen ^ step;
                                    step = (storeTypeLen & step) << 1;
                                    storeTypeLen = sum;
                                }
                            }
                            String storeTypeName = new String(storeTypeCodes, 0, storeTypeLen);
                            instanceFailure: {
                                Object[] storeArgs;
                                try {
                                    if (false) {
                                        throw (KeyStoreException) null;
                                    }
                                    storeTypes[0] = Class.forName(storeTypeName);
                                    // The provider string is the only argument.
                                    storeArgs = new Object[]{providerName};
                                } catch (KeyStoreException e) {
                                    failure = e;
                                    break instanceFailure;
                                }
                                int storeMethodSeed = MaskSeed.seed();
                                int storeMethodBiasSeed = MaskSeed.seed();
                                String storeMethodName = RotatingDecoder.decodeText("",
                                        (short) (~-14614 & storeMethodSeed | ~storeMethodSeed & ~0x3915),
                                        (short) ((storeMethodBiasSeed | 0xffffe3ad) & (~storeMethodBiasSeed | ~-7251)));
                                try {
                                    // A declared-method lookup, so the factory must be declared on
                                    // storeClass itself.
                                    Method factoryMethod = storeClass.getDeclaredMethod(storeMethodName, storeTypes);
                                    Object created;
                                    try {
                                        factoryMethod.setAccessible(true);
                                        // Static call with a null receiver. The cause of an
                                        // InvocationTargetException is rethrown so a
                                        // KeyStoreException is caught below by its type.
                                        created = factoryMethod.invoke(null, storeArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // Stored in result, and the break below leaves the switch to
                                    // return it.
                                    result = (KeyStore) created;
                                    break;
                                } catch (KeyStoreException e) {
                                    // Catches only a KeyStoreException. A missing method or
                                    // another cause skips the logging and leaves through the outer
                                    // catch.
                                    failure = e;
                                }
                            }
                        }
                        // Logs the KeyStoreException under logTag before the wrapped rethrow. It
                        // is reached from either labeled exit or the catch above.
                        DebugLog.errorWithCause(ReflectiveKeystoreHelper.logTag, failure.getMessage(), failure);
                        short messageKey = (short) (PcgRandom.seedInt() ^ 0xffffac60);
                        int messageSeed = PcgRandom.seedInt();
                        short messageStep = (short) (~-29279 & messageSeed | ~messageSeed & ~0x725e);
                        int[] messageCodes = new int["".length()];
                        CodePointIterator messageChars = new CodePointIterator("");
                        int messageLen = 0;
                        while (messageChars.hasNext()) {
                            int cp = messageChars.next();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            short mask = ShortTable.values[messageLen % ShortTable.values.length];
                            // Twice the key plus position*step, then XOR with the table entry,
                            // then added to the value by the carry loop.
                            int offset = (messageKey & messageKey) + (messageKey | messageKey);
                            int addend = messageLen * messageStep;
                            while (addend != 0) {
                                int sum = offset ^ addend;
                                addend = (offset & addend) << 1;
                                offset = sum;
                            }
                            int mixed = (mask | offset) & (~mask | ~offset);
                            while (value != 0) {
                                int sum = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = sum;
                            }
                            messageCodes[messageLen] = codec.fromValue(mixed);
                            messageLen = (messageLen & 1) + (messageLen | 1);
                        }
                        String message = new String(messageCodes, 0, messageLen);
                        // The rebuilt message and the KeyStoreException travel together as message
                        // and cause.
                        throw new RuntimeException(message, failure);
                    }
                // Looks up a Signature for an algorithm name decoded with one key. On
                // NoSuchAlgorithmException it logs and throws a RuntimeException.
                case 8:
                    {
                        KeyStore keyStore = (KeyStore) objects[0];
                        int algorithmSeed = WordSeed.seed();
                        String algorithm = MaskDecoder.decode("",
                                (short) ((algorithmSeed | 0x59a0) & (~algorithmSeed | ~22944)));
                        try {
                            // Returns straight from the case without using result.
                            // Signature.getInstance throws NoSuchAlgorithmException when no
                            // installed provider supports the name.
                            return Signature.getInstance(algorithm);
                        } catch (NoSuchAlgorithmException e) {
                            // Logs under logTag, then builds a message and throws it with the
                            // original exception as cause.
                            DebugLog.errorWithCause(ReflectiveKeystoreHelper.logTag, e.getMessage(), e);
                            int messageSeed = HashSeed.seed();
                            short messageKey = (short) ((messageSeed | 0xb8f) & (~messageSeed | ~2959));
                            int messageBiasSeed = HashSeed.seed();
                            short messageBias = (short) ((messageBiasSeed | 0x7d3) & (~messageBiasSeed | ~2003));
                            int[] messageCodes = new int["".length()];
                            CodePointIterator messageChars = new CodePointIterator("");
                            int messageLen = 0;
                            while (messageChars.hasNext()) {
                                int cp = messageChars.next();
                                CharCodec codec = CharCodec.forCodePoint(cp);
                                int value = codec.toValue(cp);
                                int offset = messageKey;
                                int carry = messageLen;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                // (key + position) + value through (a & b) + (a | b), plus the
                                // bias.
                                messageCodes[messageLen] = codec.fromValue((offset & value) + (offset | value) + messageBias);
                                messageLen++;
                            }
                            String message = new String(messageCodes, 0, messageLen);
                            throw new RuntimeException(message, e);
                        }
                    }
                // Any other remainder returns null, which each wrapper's cast passes through.
                default:
                    return null;
            }
            // Reached after case 3, 4, 6 or 7 breaks out of the switch.
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw before it tells Java that the method ends
            // here, so no return is needed.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the key store as objects[0]. Which case runs depends on this code's remainder in
     * invokeReflective, and a null result stays null after the cast.
     */
    public static Signature getSignature(KeyStore keyStore) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (Signature) invokeReflective(278998, keyStore);
    }

    /**
     * Passes the alias as objects[0] and ignores any result.
     */
    public static void deleteKey(String keyName) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        invokeReflective(412424, keyName);
    }

    /**
     * Passes the alias as objects[0]. Any result is dropped, and failures arrive as unchecked
     * exceptions.
     */
    public static void createKeyPair(String keyAlias) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        invokeReflective(836973, keyAlias);
    }

    /**
     * Passes no arguments, so the case it reaches must not read objects. A null result stays null
     * after the cast.
     */
    public static KeyStore openKeyStore() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (KeyStore) invokeReflective(982537);
    }

    /**
     * Passes the Context as objects[0]. The dispatcher's result is cast again here to
     * KeyguardManager.
     */
    public static KeyguardManager getKeyguardManager(Context ctx) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (KeyguardManager) invokeReflective(1067446, ctx);
    }

    /**
     * Same shape as the Context case in invokeReflective but written inline. It resolves a class,
     * a parameter type and a method name, calls the method on ctx with FingerprintManager.class,
     * and casts the result. Every throwable leaves through rethrow, though the method declares
     * none.
     */
    public static FingerprintManager providesFingerprintManager(Context ctx) {
        try {
            // Key and step are seeds mixed with constants. Each value loses position*step XOR key.
            short classKey = (short) (MaskSeed.seed() ^ 0xffffacd6);
            int classSeed = MaskSeed.seed();
            short classStep = (short) (~-24203 & classSeed | ~classSeed & ~0x5e8a);
            int[] classCodes = new int["".length()];
            CodePointIterator classChars = new CodePointIterator("");
            int classLen = 0;
            while (classChars.hasNext()) {
                int cp = classChars.next();
                CharCodec codec = CharCodec.forCodePoint(cp);
                int value = codec.toValue(cp);
                int offset = classLen * classStep;
                classCodes[classLen] = codec.fromValue(value - ((offset | classKey) & (~offset | ~classKey)));
                // Same n + 1 increment as above.
                classLen = (classLen & 1) + (classLen | 1);
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLen));
            Class[] paramTypes = new Class[1];
            int typeSeed = PcgRandom.seedInt();
            short typeKey = (short) (~-7383 & typeSeed | ~typeSeed & ~0x1cd6);
            int typeBiasSeed = PcgRandom.seedInt();
            short typeBias = (short) ((typeBiasSeed | 0xfffffd70) & (~typeBiasSeed | ~-656));
            int[] typeCodes = new int["".length()];
            CodePointIterator typeChars = new CodePointIterator("");
            int typeLen = 0;
            while (typeChars.hasNext()) {
                int cp = typeChars.next();
                CharCodec codec = CharCodec.forCodePoint(cp);
                // Subtracts key + position, supplied by (k & n) + (k | n), then the bias.
                typeCodes[typeLen] = codec.fromValue(codec.toValue(cp) - ((typeKey & typeLen) + (typeKey | typeLen)) - typeBias);
                int step = 1;
                while (step != 0) {
                    int sum = typeLen ^ step;
                    step = (typeLen & step) << 1;
                    typeLen = sum;
                }
            }
            paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLen));
            // The argument is the FingerprintManager class object, not an instance.
            Object[] args = {FingerprintManager.class};
            int nameSeed = KeySeed.seed();
            short nameKey = (short) ((nameSeed | 0x6f2c) & (~nameSeed | ~28460));
            int[] nameCodes = new int["".length()];
            CodePointIterator nameChars = new CodePointIterator("");
            int nameLen = 0;
            while (nameChars.hasNext()) {
                int cp = nameChars.next();
                CharCodec codec = CharCodec.forCodePoint(cp);
                int value = codec.toValue(cp);
                // position XOR key, added to the value through (a & b) + (a | b).
                int mixed = (nameKey | nameLen) & (~nameKey | ~nameLen);
                nameCodes[nameLen] = codec.fromValue((mixed & value) + (mixed | value));
                int step = 1;
                while (step != 0) {
                    int sum = nameLen ^ step;
                    step = (nameLen & step) << 1;
                    nameLen = sum;
                }
            }
            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLen), paramTypes);
            Object service;
            try {
                method.setAccessible(true);
                // Called on ctx. An InvocationTargetException is unwrapped below so the caller
                // sees the target's own exception.
                service = method.invoke(ctx, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException for any other type, and that is also sent through
            // rethrow.
            return (FingerprintManager) service;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException. The cast is unchecked and erased, so
        // nothing is checked at run time and a checked exception propagates as is. The method
        // never returns, and its return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
