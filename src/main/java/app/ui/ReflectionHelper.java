package app.ui;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ReflectionHelper {
    public static String decodeString(String text, short keyA, short keyB) {
        int[] codes = new int[text.length()];
        CodePointIterator iterator = new CodePointIterator(text);
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            codes[count] = codec.transform(keyA + count + measured + keyB);
            count = count + 1;
        }
        return new String(codes, 0, count);
    }

    public static boolean isInfinite(float value) {
        return Float.isInfinite(value);
    }

    public static int computeReflective(int value, long seed) throws Throwable {
        int maskBase = 0x2a8b876c ^ 0x1f6b57e7;
        int mask = ~872841153 & maskBase | ~maskBase & 0x34067fc1;
        int shifted = ((value) & ~(mask) | (~(value)) & (mask)) << 7;
        int flags = (shifted | 65) & (~shifted | ~65);
        long seedPart = ~4188323412034598019L & 0x3a1fe9f3dac6347cL;
        long countPart = ~4188323412034598012L & 0x3a1fe9f3dac63483L;
        int wide = (int) (-1L - (-1L - (seedPart | countPart) | -1L - seed));
        int keyInt = ~1726324424 & 0xc2dbb07 | ~204323591 & 0x66e59ec8;
        int maskA = ~1791524199 & keyInt | ~keyInt & 0x6ac87d67;
        int keyLocal = SeedProviderH.getIntValue();
        int keyXor = (keyLocal | maskA) & (~keyLocal | ~maskA);
        short key = (short) keyXor;
        String decoded = StringDecoderH.decodeString("", key);
        int hashA = SeedProvider3.computeIntHash();
        int maskRadix = (0x11763c7c | 0xdfe300a7) & (~292961404 | ~-538771289);
        int radix = (hashA | maskRadix) & (~hashA | ~maskRadix);
        int parsed = Integer.parseInt(decoded, radix);
        int mixA = ~wide & parsed | ~parsed & wide;
        int seedB = SeedProviderK.getCachedInt();
        int maskB = ~216111626 & 0x545efe3f | ~1415511615 & 0xce19a0a;
        int seedXor = (seedB | maskB) & (~seedB | ~maskB);
        int maskC = (0x109360cd | 0x2eba5d9e) & (~278094029 | ~783965598);
        int keyC = ~1042903710 & maskC | ~maskC & 0x3e29729e;
        int hashB = SeedProvider3.computeIntHash();
        int hashC = SeedProvider3.computeIntHash();
        short seedKey = (short) (~seedXor & hashB | ~hashB & seedXor);
        short countKey = (short) (~keyC & hashC | ~hashC & keyC);
        String decodedB = StringDecoderB.decodeStringWithKey("", seedKey, countKey);
        int parsedB = Integer.parseInt(decodedB, radix);
        // adds -650 through a carry loop
        int shiftAfterInc = parsedB;
        int inc = -650;
        while (inc != 0) {
            int carry = shiftAfterInc & inc;
            shiftAfterInc = shiftAfterInc ^ inc;
            inc = carry << 1;
        }
        int shifted2 = mixA << shiftAfterInc;
        int shifted3 = mixA << 2;
        int maskClass = 0x3e7d154e ^ 0x9b86bfd ^ 0x37c54590;
        int maskMethod = 0x3ee12ee1 ^ 0x4b7a19db ^ 0x759b6372;
        int classKey = SeedProviderK.getCachedInt();
        int nameKey = SeedProviderK.getCachedInt();
        int maskClass2 = maskClass;
        int maskXor1 = classKey;
        int maskXor2 = nameKey;
        int finalKeyClass = (maskXor1 | maskClass2) & (~maskXor1 | ~maskClass2);
        short keyClass = (short) finalKeyClass;
        int maskMethod2 = maskMethod;
        int finalKeyMethod = (maskXor2 | maskMethod2) & (~maskXor2 | ~maskMethod2);
        short keyMethod = (short) finalKeyMethod;
        String className = StringDecoderF.decodeString("", keyClass, keyMethod);
        Class<?> type = Class.forName(className);
        Class[] paramTypes = {int.class};
        int computed = mixA + ((shifted2 & mixA) + (shifted2 | mixA))
            * ((shifted3 & mixA) + (shifted3 | mixA));
        Object[] args = {computed};
        int maskName = ~635757345 & 0x4e5df970 | ~1314781552 & 0x25e4e321;
        int negName = ~-1807311763 & maskName | ~maskName & 0x94469c6d;
        int seedName = SeedProvider2.seedInt();
        int keyName = negName;
        short nameKeyShort = (short) ((seedName | keyName) & (~seedName | ~keyName));
        String methodName = StringDecoderR.decodeTextAlt("", nameKeyShort);
        Method method = type.getDeclaredMethod(methodName, paramTypes);
        Object invokeResult;
        try {
            method.setAccessible(true);
            invokeResult = method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int result = (int) invokeResult;
        int mixB = (flags | result) & (~flags | ~result);
        long maskD = ~5837721700340212924L & 0x6a7f5aa8ce5f72e5L;
        long maskE = ~7673951971125981925L & 0x5103c0f4f65e24bcL;
        long shiftLenPart = maskD | maskE;
        long shiftMask = ~4286470666217150038L & shiftLenPart | ~shiftLenPart & 0x3b7c9a5c38015656L;
        byte shiftAmount = (byte) (int) (-1L - (-1L - shiftMask | -1L - seed));
        int maskT = 0x4f4cfd0f ^ 0x4f4cbc15;
        int seedT = SeedProvider3.computeIntHash();
        short maskShort = (short) (~maskT & seedT | ~seedT & maskT);
        int[] charsThree = new int["".length()];
        CodePointIterator it3 = new CodePointIterator("");
        int idx2 = 0;
        while (it3.hasNext()) {
            int codePoint = it3.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int keyIndex = idx2 % KeyTable.table.length;
            short keyFromTable = KeyTable.table[keyIndex];
            // xorPart = maskShort + maskShort + idx2, summed through carry loops
            int xorPart = maskShort;
            int addend = maskShort;
            while (addend != 0) {
                int carry = (xorPart & addend) << 1;
                xorPart = xorPart ^ addend;
                addend = carry;
            }
            int i = idx2;
            while (i != 0) {
                int carry = (xorPart & i) << 1;
                xorPart = xorPart ^ i;
                i = carry;
            }
            int codeValue = xorPart ^ keyFromTable;
            int transformed = codec.transform(measured + codeValue);
            charsThree[idx2] = transformed;
            idx2 = idx2 + 1;
        }
        String digits = new String(charsThree, 0, idx2);
        int parsedRadix = Integer.parseInt(digits, radix);
        int parsedInc = parsedRadix;
        int incB = 20;
        while (incB != 0) {
            int carry = parsedInc & incB;
            parsedInc = parsedInc ^ incB;
            incB = carry << 1;
        }
        int shifted4 = parsedInc << shiftAmount;
        int maskX = ~521157570 & 0x1f1036f8 | ~521156344 & 0x1f103bc2;
        int seedY = SeedProviderH.getIntValue();
        short keyShort2 = (short) (~maskX & seedY | ~seedY & maskX);
        String className2 = StringDecoderB.decodeString("", keyShort2);
        Class<?> type2 = Class.forName(className2);
        Class[] paramTypes2 = {int.class};
        int finalGuard = (mixB | shifted4) & (~mixB | ~shifted4);
        Object[] args2 = {finalGuard};
        int maskU = ~1755221226 & 0x43b5875a | ~1135970138 & 0x689e8cea;
        short keyShort3 = (short) (SeedProviderH.getIntValue() ^ (maskU | 0x2b2b257e) & (~maskU | ~724247934));
        int[] charsFour = new int["".length()];
        CodePointIterator it4 = new CodePointIterator("");
        int idx3 = 0;
        while (it4.hasNext()) {
            int codePoint = it4.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int zMix1 = keyShort3 & idx3;
            int zMix2 = keyShort3 | idx3;
            int w4 = zMix1 + zMix2;
            int wMix = w4 & measured;
            int tMix = w4 | measured;
            charsFour[idx3] = codec.transform((wMix + tMix));
            int inc4 = 1;
            int shiftInc4 = idx3;
            while (inc4 != 0) {
                int carry = shiftInc4 & inc4;
                shiftInc4 = shiftInc4 ^ inc4;
                inc4 = carry << 1;
            }
            idx3 = shiftInc4;
        }
        String methodName2 = new String(charsFour, 0, idx3);
        Method method2 = type2.getDeclaredMethod(methodName2, paramTypes2);
        Object invokeResult2;
        try {
            method2.setAccessible(true);
            invokeResult2 = method2.invoke(null, args2);
        } catch (InvocationTargetException e2) {
            throw e2.getCause();
        }
        int result2 = (int) invokeResult2;
        return result2;
    }

    public static Pair readPair(RandomAccessFile f) throws IOException {
        long length = f.length();
        long seedA = SeedProviderK.getCachedValue();
        long mask = (0x575d6dfe93b5a2aaL | 0x4e395ff9cb0ac220L) & (~6295308794301096618L | ~5636641935088861728L);
        long combined = (seedA | mask) & (~seedA | ~mask);
        if (length < combined) return null;
        Pair res = ApkCertLoader.findZipEndRecord(f, 0);
        if (res != null) return res;
        int seed2 = SeedProvider2.seedInt();
        int maskOffset = (0x304e9583 | 0x4d4382f2) & (~810456451 | ~1296270066);
        int offsetFinal = seed2 ^ maskOffset;
        return ApkCertLoader.findZipEndRecord(f, offsetFinal);
    }

    public static boolean hasLongSegment(String s) {
        if (s.length() == 0) return false;
        char c = s.charAt(0);
        int maskCode = (0x2b45ba9d | 0x4b5d8694) & (~725990045 | ~1264420500);
        int combinedCode = ~1612200962 & maskCode | ~maskCode & 0x60183c02;
        if (c != combinedCode) return false;
        String[] parts = s.split(DefaultValues6.defaultText.toUpperCase());
        int count = parts.length;
        for (int i = 0; i < count; i = i + 1) {
            String piece = parts[i];
            int len = piece.length();
            // threshold is the shared base length plus 2
            int maxLen = SegmentLimits.baseLength;
            int step = 2;
            while (step != 0) {
                int carry = maxLen & step;
                maxLen = maxLen ^ step;
                step = carry << 1;
            }
            if (len > maxLen) return true;
        }
        return false;
    }

    public static boolean isDetected() {
        boolean result = true;
        int maskTest = 0x2e064b2 ^ 0x5b37efbf ^ 0x59d7c539;
        int keyXor1 = SeedProviderK.getCachedInt();
        int keyXor2 = maskTest;
        short part1 = (short) ((keyXor1 & ~keyXor2) | (~keyXor1 & keyXor2));
        int maskPart2 = ~1641328512 & 0x61d4bde6 | ~1641332198 & 0x61d4af80;
        int keyXor3 = SeedProviderK.getCachedInt();
        int keyXor4 = maskPart2;
        int combined2 = keyXor3 ^ keyXor4;
        short part2 = (short) combined2;
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int idxPart = index;
            int sum1 = (part1 & idxPart) + (part1 | idxPart);
            int sum2 = (sum1 & measured) + (sum1 | measured);
            int addend = part2;
            while (addend != 0) {
                int carry = (sum2 & addend) << 1;
                sum2 = sum2 ^ addend;
                addend = carry;
            }
            chars[index] = codec.transform(sum2);
            index = (index & 1) + (index | 1);
        }
        String className = new String(chars, 0, index);
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (Exception e) {
            return result;
        }
        int partAlt = ~303097171 & 0x4b725bc1 | ~1265785793 & 0x1210e553;
        int mixAlt = ~1499644595 & partAlt | ~partAlt & 0x5962c2b3;
        int keyXor5 = SeedProviderH.getIntValue();
        int keyXor6 = mixAlt;
        short keyShort = (short) ((~keyXor6 & keyXor5) | (~keyXor5 & keyXor6));
        int[] chars2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int count2 = 0;
        while (iterator2.hasNext()) {
            int codePoint2 = iterator2.nextChar();
            CharCodec codec2 = CharCodec.forCode(codePoint2);
            int measured = codec2.measure(codePoint2);
            int idx2 = count2 % KeyTable.table.length;
            short k = KeyTable.table[idx2];
            int j = keyShort;
            int i = count2;
            while (i != 0) {
                int carry = j & i;
                j = j ^ i;
                i = carry << 1;
            }
            int part = j | k;
            int other = j & k;
            int combinedMask = part & ~other;
            chars2[count2] = codec2.transform(measured - combinedMask);
            count2++;
        }
        String methodName = new String(chars2, 0, count2);
        try {
            Method method = clazz.getDeclaredMethod(methodName);
            Object value = method.invoke(null);
            return (boolean) value;
        } catch (Exception e) {
        }
        return result;
    }

    public static ReflectedValue loadStaticInstance() {
        int maskClassPart = (0x3484b9fc | 0x51e90c4) & (~881113596 | ~85889220);
        int maskClassPart2 = ~-832199815 & maskClassPart | ~maskClassPart & 0xce65a379;
        int maskClassPart3 = ~-2013339259 & 0x78014bee | ~2013350894 & 0x87fee185;
        int seedClassA = SeedProvider2.seedInt();
        int seedClassB = SeedProvider2.seedInt();
        short classSeed1 = (short) (~maskClassPart2 & seedClassA | ~seedClassA & maskClassPart2);
        short classSeed2 = (short) ((seedClassB | maskClassPart3) & (~seedClassB | ~maskClassPart3));
        String className = StringDecoder2.decodeWithKeyB("", classSeed1, classSeed2);
        short fieldSeed = (short) (SeedProviderQ.getSeedInt() ^ (~-1796785815 & 0x6b18c364 | ~1796784996 & 0x94e73969));
        int[] charsFive = new int["".length()];
        CodePointIterator it5 = new CodePointIterator("");
        int idx5 = 0;
        while (it5.hasNext()) {
            int codePoint = it5.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            charsFive[idx5] = codec.transform(measured - (fieldSeed + idx5));
            int inc5 = 1;
            int shiftInc5 = idx5;
            while (inc5 != 0) {
                int carry = shiftInc5 & inc5;
                shiftInc5 = shiftInc5 ^ inc5;
                inc5 = carry << 1;
            }
            idx5 = shiftInc5;
        }
        String staticFieldName = new String(charsFive, 0, idx5);
        Object value = null;
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if (false) {
                field = clazz.getField(staticFieldName);
            } else {
                field = clazz.getDeclaredField(staticFieldName);
            }
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable t) {
            // lookup failures leave the value null
        }
        return (ReflectedValue) value;
    }

    public static boolean invokeBooleanCheck() throws Throwable {
        int seedH = SeedProviderH.getIntValue();
        int maskFieldX = (seedH | 0x26ec6bea) & (~seedH | ~653028330);
        int maskBase = ~415558786 & 0x54fa379f | ~1425684383 & 0x18c4ec82;
        int maskFieldY = (maskBase | 0x4c3ee3a8) & (~maskBase | ~1279189928);
        int seedX = SeedProviderK.getCachedInt();
        short fieldKeyX = (short) (~maskFieldX & seedX | ~seedX & maskFieldX);
        int seedY = SeedProviderK.getCachedInt();
        short fieldKeyY = (short) ((seedY | maskFieldY) & (~seedY | ~maskFieldY));
        int[] charsSix = new int["".length()];
        CodePointIterator it6 = new CodePointIterator("");
        int idx6 = 0;
        while (it6.hasNext()) {
            int codePoint = it6.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            int subtract = measured - (fieldKeyX + idx6) - fieldKeyY;
            charsSix[idx6] = codec.transform(subtract);
            idx6 = (idx6 & 1) + (idx6 | 1);
        }
        String className = new String(charsSix, 0, idx6);
        Class<?> clazz = Class.forName(className);
        Class[] paramTypes = {};
        Object[] args = {};
        int maskMethodX = (0x5a65f721 | 0x4cfe456a) & (~1516631841 | ~1291732330);
        short methodKey = (short) (SeedProviderX.nextInt() ^ (maskMethodX | 0xe964372e) & (~maskMethodX | ~-379308242));
        String methodName = StringDecoderR.decodeTextAlt("", methodKey);
        Method method = clazz.getDeclaredMethod(methodName, paramTypes);
        Object invokeResult;
        try {
            method.setAccessible(true);
            invokeResult = method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        boolean result = (boolean) invokeResult;
        return result;
    }

    public static void requireLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            int seedW1 = SeedProviderQ.getSeedInt();
            int maskW1 = 0x34a73e4e ^ 0x7dbb8f73;
            int maskW2 = ~maskW1 & seedW1 | ~seedW1 & maskW1;
            int seedW2 = SeedProviderK.getCachedInt();
            short keyW = (short) (~maskW2 & seedW2 | ~seedW2 & maskW2);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int measured = codec.measure(codePoint);
                int idxModTable = index % KeyTable.table.length;
                short k = KeyTable.table[idxModTable];
                int base = keyW;
                int shiftSum = base + base;
                int idxAdjust = index;
                int mixed = shiftSum + idxAdjust;
                chars[index] = codec.transform((k ^ mixed) + measured);
                index = index + 1;
            }
            String message = new String(chars, 0, index);
            throw new IllegalArgumentException(message);
        }
    }

    public static int applyTransition(Object arg1) {
        return 0;
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeArrayOrString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeArrayOrString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeName(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringWithContent(String text, int key) {
        return text;
    }

    public static String decodeStringWithContent(String text, short key) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    public static String invoke(String text1, String text2, Object arg3) {
        return text1;
    }

    public static int seed() {
        return 0x586ca62b;
    }
}
