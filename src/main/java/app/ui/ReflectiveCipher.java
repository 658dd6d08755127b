/*
 * Wraps another BlockCipher2 with a chaining buffer and reaches the delegate and its helper
 * classes only through reflection. The constructor asks the delegate for a size and copies the
 * given bytes into a private buffer of that size. encryptBlock runs the delegate's transform into
 * output, then passes output and the buffer to a static helper, and then stores the input block as
 * the new buffer. decryptBlock passes the buffer and the input to the helper first, transforms the
 * buffer in place through the delegate and copies the result out. reset XORs random bytes into the
 * buffer before calling the delegate, and all three rethrow any failure unchanged.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class ReflectiveCipher implements BlockCipher2 {
    // Chaining block, sized to the delegate's block size.
    public final byte[] buffer;
    /**
     * The wrapped cipher. A no-argument method on it fixes the buffer's length at construction,
     * and its four-argument transform does the per-block work.
     */
    public final BlockCipher2 delegate;

    public ReflectiveCipher(byte[] data, BlockCipher2 cipher) throws Throwable {
        this.delegate = cipher;
        // The forms (a | b) & (~a | ~b) and ~a & b | ~b & a both equal a XOR b. The class key is
        // therefore the seed and the table value XORed with a constant mask.
        int seed = SeedProviderT.value();
        int mask = (0x1650dd4b | 0x97d2609) & (~374398283 | ~159196681);
        int classKeyBase = ~mask & seed | ~seed & mask;
        int tableValue = KeyTable.getIntValue();
        short classKey = (short) ((tableValue | classKeyBase) & (~tableValue | ~classKeyBase));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (classKey & classKey) + (classKey | classKey) is just 2 * classKey, so each code
            // point is shifted by twice the key plus its index.
            codePoints[length] = codec.encode((classKey & classKey) + (classKey | classKey) + length + codec.decode(codePoint));
            // (length & 1) + (length | 1) always equals length + 1. For example, 4 gives 0 + 5 = 5
            // and 5 gives 1 + 5 = 6.
            length = (length & 1) + (length | 1);
        }
        // The resolved class serves only to look up the no-argument method that is then invoked on
        // cipher.
        Class<?> cls = Class.forName(new String(codePoints, 0, length));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodMask = 0x19216d28 ^ 0x4c93674e;
        int variableValue = Variable.getVolatileInt();
        int secondMask = ~-1382715093 & variableValue | ~variableValue & 0xad95712b;
        short firstKey = (short) (RegisterBank.computeIntHash() ^ (methodMask | 0x55b260a8) & (~methodMask | ~1437753512));
        int hash = RegisterBank.computeIntHash();
        Method method = cls.getMethod(TextDecoder.decode("", firstKey,
                (short) ((hash | secondMask) & (~hash | ~secondMask))), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(cipher, arguments);
        } catch (InvocationTargetException e) {
            // Method.invoke wraps whatever the target throws, so the cause is unwrapped to keep
            // the original exception type for the caller.
            throw e.getCause();
        }
        // The invoked method must return an Integer. Arrays.copyOf always makes a new array,
        // truncating data or padding it with zeros: 3 data bytes and a result of 8 give those
        // three bytes followed by five zero bytes.
        this.buffer = Arrays.copyOf(data, ((Integer) result).intValue());
    }

    @Override
    public int encryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // Everything runs inside one try, so reflection errors and the delegate's own exceptions
        // leave through sneakyThrow unwrapped, even though they fall outside the declared throws
        // clause.
        try {
            int base = (0x7432b6c0 | 0x3d811c1a) & (~1949480640 | ~1031871514);
            int firstMask = ~-1236501519 & base | ~base & 0xb64c7bf1;
            int secondMask = ~-443678736 & 0x1a727b96 | ~443710358 & 0xe58dfff0;
            int firstSeed = PcgRandom.nextLong();
            int secondSeed = PcgRandom.nextLong();
            Class<?> clsLength = Class.forName(NameDecoder.unmask("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask), (short) (~secondMask & secondSeed | ~secondSeed & secondMask)));
            Class[] noTypes = new Class[0];
            Object[] noArguments = new Object[0];
            int lengthNameMask = 0x659045ad ^ 0x6590370a;
            int lengthNameSeed = RandomGenerator.getSeedInt();
            Method methodLength = clsLength.getMethod(SymbolDecoder.resolve("",
                    (short) (~lengthNameMask & lengthNameSeed | ~lengthNameSeed & lengthNameMask)), noTypes);
            Object resLength;
            try {
                methodLength.setAccessible(true);
                // This no-argument method is invoked on the wrapper itself, not the delegate. Its
                // Integer result becomes len, the number of bytes the helper processes and copies
                // in this call.
                resLength = methodLength.invoke(this, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int len = (Integer) resLength;
            BlockCipher2 c = this.delegate;
            int transformMask = 0x799b751 ^ 0xf86664d8;
            int transformSeed = SeedProviderT.value();
            // The transform key is the seed XORed with the mask. The loop below adds the table key
            // at index mod table length, XORed with twice the key plus the index.
            short transformKey = (short) (~transformMask & transformSeed | ~transformSeed & transformMask);
            int[] transformCodePoints = new int["".length()];
            CodePointIterator transformIterator = new CodePointIterator("");
            int transformNameLength = 0;
            while (transformIterator.hasNext()) {
                int codePoint = transformIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                transformCodePoints[transformNameLength] = codec.encode((XorTable.KEYS[transformNameLength % XorTable.KEYS.length] ^ transformKey + transformKey + transformNameLength) + decoded);
                int carry = 1;
                while (carry != 0) {
                    // This carry loop adds 1 to transformNameLength. For 3: sum 2, carry 2; then
                    // sum 0, carry 4; then sum 4, carry 0, ending at 4.
                    int sum = transformNameLength ^ carry;
                    carry = (transformNameLength & carry) << 1;
                    transformNameLength = sum;
                }
            }
            Class<?> clsTransform = Class.forName(new String(transformCodePoints, 0, transformNameLength));
            // The transform signature is byte[], int, byte[], int, and the computed indices fill
            // the two slots after 0 and 1.
            Class[] transformTypes = new Class[~44138093 & 0x2a17e69 | ~44138089 & 0x2a17e6d];
            transformTypes[0] = byte[].class;
            transformTypes[1] = int.class;
            int typeMask = ~1749144356 & 0x197b2e1a | ~427503130 & 0x6841d324;
            transformTypes[~1899691324 & typeMask | ~typeMask & 0x713afd3c] = byte[].class;
            transformTypes[~2116454351 & 0x7e2687cc | ~2116454348 & 0x7e2687cf] = int.class;
            Object[] transformArguments = new Object[0x6056a2e9 ^ 0x6056a2ed];
            // The caller's input, inputOffset, output and outputOffset go straight to the
            // delegate, so its result lands in output before the helper runs.
            transformArguments[0] = input;
            transformArguments[1] = inputOffset;
            int outputMask = (0x4783d506 | 0x13b54dd5) & (~1199822086 | ~330649045);
            transformArguments[(outputMask | 0x543698d1) & (~outputMask | ~1412864209)] = output;
            int offsetMask = (0x5f3e09d7 | 0x3e9c8017) & (~1597901271 | ~1050443799);
            transformArguments[(offsetMask | 0x61a289c3) & (~offsetMask | ~1638042051)] = outputOffset;
            int transformNameMask = 0x25a0b00b ^ 0x740118b2;
            Method methodTransform = clsTransform.getMethod(TextDecoder.decodeSingleKey("", (short) (KeyTable.getIntValue() ^ (~1369568689 & transformNameMask | ~transformNameMask & 0x51a1f5b1))),
                    transformTypes);
            try {
                methodTransform.setAccessible(true);
                methodTransform.invoke(c, transformArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // dst is the buffer as it stood before this call, that is, the previous block stored
            // by encryptBlock or the randomized value set by reset.
            byte[] dst = this.buffer;
            Class<?> utilityClass = Class.forName(SymbolDecoder.resolveAlternate("",
                    (short) (RegisterBank.computeIntHash() ^ (0x544d181b | 0x544d789e) & (~1414338587 | ~1414363294))));
            Class[] utilityTypes = new Class[(0x36bdab4a | 0x36bdab4f) & (~918399818 | ~918399823)];
            utilityTypes[0] = byte[].class;
            utilityTypes[1] = int.class;
            utilityTypes[(0x3b60bf88 | 0x3b60bf8a) & (~996196232 | ~996196234)] = byte[].class;
            utilityTypes[(0x1bb3fdf6 | 0x1bb3fdf5) & (~464780790 | ~464780789)] = int.class;
            int lengthTypeMask = ~304065991 & 0x4ed45a9a | ~1322539674 & 0x121fadc7;
            utilityTypes[~1556871001 & lengthTypeMask | ~lengthTypeMask & 0x5ccbf759] = int.class;
            int argumentCountBase = ~1645411008 & 0x1673086a | ~376637546 & 0x6212fac0;
            Object[] utilityArguments = new Object[~1952576175 & argumentCountBase | ~argumentCountBase & 0x7461f2af];
            // The helper gets output, outputOffset, the buffer, offset 0 and len in that order, so
            // it works on len bytes of output and the buffer.
            utilityArguments[0] = output;
            utilityArguments[1] = outputOffset;
            int bufferMask = ~255335073 & 0x4aa542f9 | ~1252344569 & 0xf381aa1;
            utilityArguments[~1167939674 & bufferMask | ~bufferMask & 0x459d585a] = dst;
            utilityArguments[~1565249856 & 0x5d4bd143 | ~1565249859 & 0x5d4bd140] = 0;
            int lengthMask = (0x33152f35 | 0x79712dac) & (~857026357 | ~2037460396);
            utilityArguments[~1248068253 & lengthMask | ~lengthMask & 0x4a64029d] = len;
            int utilityNameBase = ~141653176 & 0x4656117d | ~1180045693 & 0x87174b8;
            int utilityNameMask = (utilityNameBase | 0x4e27166a) & (~utilityNameBase | ~1311184490);
            int utilitySeed = KeyTable.getIntValue();
            Method utilityMethod = utilityClass.getDeclaredMethod(LabelDecoder.expand("", (short) (~utilityNameMask & utilitySeed | ~utilitySeed & utilityNameMask)), utilityTypes);
            try {
                utilityMethod.setAccessible(true);
                // The receiver is null, so the resolved method must be static or invoke throws
                // NullPointerException.
                utilityMethod.invoke(null, utilityArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The buffer is overwritten with this call's input only after the helper has read it,
            // so the next encryptBlock sees this block. The copy throws if len exceeds the buffer
            // or the input holds fewer than len bytes after inputOffset.
            System.arraycopy(input, inputOffset, this.buffer, 0, len);
            return len;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int decryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            int tableValue = KeyTable.getIntValue();
            int classMask = ~1158533409 & 0x63e1d3a8 | ~1675744168 & 0x450dd121;
            // The class key is the table value XORed with the mask, and the seed is then XORed in
            // as well.
            int classKeyBase = (tableValue | classMask) & (~tableValue | ~classMask);
            int seed = RandomGenerator.getSeedInt();
            Class<?> clsLength = Class.forName(TokenDecoder.restore("", (short) ((seed | classKeyBase) & (~seed | ~classKeyBase)),
                    (short) (RandomGenerator.getSeedInt() ^ (0x2884149b ^ 0x288414b3))));
            Class[] noTypes = new Class[0];
            Object[] noArguments = new Object[0];
            int secureSeed = SecureSeed.randomInt();
            int firstMask = (0x1e0ddb87 | 0x571114ff) & (~504224647 | ~1460737279);
            int secondMask = (0x299c2cf | 0x299ce9c) & (~43631311 | ~43634332);
            short firstKey = (short) (Variable.getVolatileInt() ^ (~firstMask & secureSeed | ~secureSeed & firstMask));
            int variableValue = Variable.getVolatileInt();
            short secondKey = (short) (~secondMask & variableValue | ~variableValue & secondMask);
            int[] lengthCodePoints = new int["".length()];
            CodePointIterator lengthIterator = new CodePointIterator("");
            int lengthNameLength = 0;
            while (lengthIterator.hasNext()) {
                int codePoint = lengthIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The shift is index * secondKey XORed with firstKey. With index 0 it is just
                // firstKey, so the first code point moves by firstKey alone.
                lengthCodePoints[lengthNameLength] = codec.encode((lengthNameLength * secondKey ^ firstKey) + codec.decode(codePoint));
                lengthNameLength++;
            }
            Method methodLength = clsLength.getMethod(new String(lengthCodePoints, 0, lengthNameLength), noTypes);
            Object resLength;
            try {
                methodLength.setAccessible(true);
                // As in encryptBlock, the length method runs on this wrapper, and its result sizes
                // both the helper call and the final copy.
                resLength = methodLength.invoke(this, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int len = (Integer) resLength;
            byte[] src = this.buffer;
            int utilityFirstMask = 0x49d0e662 ^ 0x21f7a9e9 ^ 0x97d8edc4;
            int utilitySecondMask = ~-2077614259 & 0x7bd5d50b | ~2077611275 & 0x842a1f4d;
            int utilityFirstSeed = SecureSeed.randomInt();
            short utilityFirstKey = (short) ((utilityFirstSeed | utilityFirstMask) & (~utilityFirstSeed | ~utilityFirstMask));
            int utilitySecondSeed = SecureSeed.randomInt();
            short utilitySecondKey = (short) ((utilitySecondSeed | utilitySecondMask) & (~utilitySecondSeed | ~utilitySecondMask));
            int[] utilityCodePoints = new int["".length()];
            CodePointIterator utilityIterator = new CodePointIterator("");
            int utilityClassLength = 0;
            while (utilityIterator.hasNext()) {
                int codePoint = utilityIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short tableKey = XorTable.KEYS[utilityClassLength % XorTable.KEYS.length];
                int offset = utilityClassLength * utilitySecondKey + utilityFirstKey;
                // The shift is subtracted here: the table key at index mod table length, XORed
                // with index * second key + first key.
                utilityCodePoints[utilityClassLength] = codec.encode(decoded - ((tableKey | offset) & (~tableKey | ~offset)));
                utilityClassLength++;
            }
            Class<?> utilityClass = Class.forName(new String(utilityCodePoints, 0, utilityClassLength));
            int typeCountBase = ~875309799 & 0x3f00b800 | ~1057011712 & 0x342c2ae7;
            Class[] utilityTypes = new Class[~187470562 & typeCountBase | ~typeCountBase & 0xb2c92e2];
            utilityTypes[0] = byte[].class;
            utilityTypes[1] = int.class;
            int typeMask = 0x3e61159a ^ 0x320bf231;
            utilityTypes[(typeMask | 0xc6ae7a9) & (~typeMask | ~208332713)] = byte[].class;
            utilityTypes[0x715b6775 ^ 0x48d0a644 ^ 0x398bc132] = int.class;
            utilityTypes[0x99d6d4e ^ 0x99d6d4a] = int.class;
            int argumentCountBase = ~485800592 & 0x543fadda | ~1413459418 & 0x1cf4ba90;
            Object[] utilityArguments = new Object[~1221269327 & argumentCountBase | ~argumentCountBase & 0x48cb174f];
            // The buffer at offset 0 comes first, then input at inputOffset, then len. This is the
            // reverse of encryptBlock's helper call, and it runs before the delegate touches the
            // buffer.
            utilityArguments[0] = src;
            utilityArguments[1] = 0;
            utilityArguments[(0x51aa74c3 | 0x51aa74c1) & (~1370125507 | ~1370125505)] = input;
            utilityArguments[0x16a50862 ^ 0x16a50861] = inputOffset;
            int lengthMask = 0x4b8daab4 ^ 0x569b199f;
            utilityArguments[(lengthMask | 0x1d16b32f) & (~lengthMask | ~488026927)] = len;
            int nameMask = 0x1eb85b2c ^ 0x55165f46 ^ 0xb451d9e8;
            short nameFirstKey = (short) (SecureSeed.randomInt() ^ (0x59c46ef3 | 0xa63ba82c) & (~1506045683 | ~-1506039764));
            int nameSeed = SecureSeed.randomInt();
            short nameSecondKey = (short) (~nameMask & nameSeed | ~nameSeed & nameMask);
            int[] utilityNameCodePoints = new int["".length()];
            CodePointIterator utilityNameIterator = new CodePointIterator("");
            int utilityNameLength = 0;
            while (utilityNameIterator.hasNext()) {
                int codePoint = utilityNameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short tableKey = XorTable.KEYS[utilityNameLength % XorTable.KEYS.length];
                // (k & k) + (k | k) equals 2k. The carry loop then adds index * nameSecondKey
                // without using the + operator.
                int sum = (nameFirstKey & nameFirstKey) + (nameFirstKey | nameFirstKey);
                int addend = utilityNameLength * nameSecondKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                // The same carry technique adds decoded to mixed. When decoded is 0 the loop is
                // skipped and mixed is kept as is.
                while (decoded != 0) {
                    int partial = mixed ^ decoded;
                    decoded = (mixed & decoded) << 1;
                    mixed = partial;
                }
                utilityNameCodePoints[utilityNameLength] = codec.encode(mixed);
                int carry = 1;
                while (carry != 0) {
                    int partial = utilityNameLength ^ carry;
                    carry = (utilityNameLength & carry) << 1;
                    utilityNameLength = partial;
                }
            }
            Method utilityMethod = utilityClass.getDeclaredMethod(new String(utilityNameCodePoints, 0, utilityNameLength), utilityTypes);
            try {
                utilityMethod.setAccessible(true);
                utilityMethod.invoke(null, utilityArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BlockCipher2 c = this.delegate;
            // The delegate's source and destination are both the buffer at offset 0, so the
            // transform runs in place and needs no scratch array.
            byte[] transformInput = this.buffer;
            byte[] transformOutput = this.buffer;
            int transformClassMask = 0x6f1f7dfd ^ 0x90e0fe6d;
            int transformClassSeed = SecureSeed.randomInt();
            short transformClassKey = (short) ((transformClassSeed | transformClassMask) & (~transformClassSeed | ~transformClassMask));
            int[] transformCodePoints = new int["".length()];
            CodePointIterator transformIterator = new CodePointIterator("");
            int transformClassLength = 0;
            while (transformIterator.hasNext()) {
                int codePoint = transformIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                transformCodePoints[transformClassLength] = codec.encode(codec.decode(codePoint) - (~transformClassLength & transformClassKey | ~transformClassKey & transformClassLength));
                transformClassLength = (transformClassLength & 1) + (transformClassLength | 1);
            }
            Class<?> clsTransform = Class.forName(new String(transformCodePoints, 0, transformClassLength));
            Class[] transformTypes = new Class[~1480424008 & 0x583d7a4c | ~1480424012 & 0x583d7a48];
            transformTypes[0] = byte[].class;
            transformTypes[1] = int.class;
            transformTypes[(0x1398a089 | 0x4f98d8ef) & (~328769673 | ~1335417071) ^ 0x5c007864] = byte[].class;
            transformTypes[(0x39bee6b4 | 0x23ce1138) & (~968812212 | ~600707384) ^ 0x1a70f78f] = int.class;
            Object[] transformArguments = new Object[~311635613 & 0x12932e99 | ~311635609 & 0x12932e9d];
            transformArguments[0] = transformInput;
            transformArguments[1] = 0;
            transformArguments[~1425446816 & 0x54f697a2 | ~1425446818 & 0x54f697a0] = transformOutput;
            transformArguments[~1083608592 & 0x40968e13 | ~1083608595 & 0x40968e10] = 0;
            int transformNameBase = ~2114225042 & 0x149388fe | ~345213182 & 0x7e048392;
            int transformNameMask = ~1788289454 & transformNameBase | ~transformNameBase & 0x6a9721ae;
            int transformNameSecondMask = ~880908713 & 0x3481bc20 | ~880917536 & 0x348199a9;
            int transformNameSeed = KeyTable.getIntValue();
            short transformNameKey = (short) (~transformNameMask & transformNameSeed | ~transformNameSeed & transformNameMask);
            int transformNameSecondSeed = KeyTable.getIntValue();
            short transformNameSecondKey = (short) ((transformNameSecondSeed | transformNameSecondMask) & (~transformNameSecondSeed | ~transformNameSecondMask));
            int[] transformNameCodePoints = new int["".length()];
            CodePointIterator transformNameIterator = new CodePointIterator("");
            int transformNameLength = 0;
            while (transformNameIterator.hasNext()) {
                int codePoint = transformNameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int shifted = transformNameKey + transformNameLength;
                // (a & b) + (a | b) equals a + b, so each code point becomes decoded + key + index
                // + second key.
                int sum = (shifted & decoded) + (shifted | decoded);
                transformNameCodePoints[transformNameLength] = codec.encode((sum & transformNameSecondKey) + (sum | transformNameSecondKey));
                transformNameLength = (transformNameLength & 1) + (transformNameLength | 1);
            }
            Method methodTransform = clsTransform.getMethod(new String(transformNameCodePoints, 0, transformNameLength), transformTypes);
            try {
                methodTransform.setAccessible(true);
                methodTransform.invoke(c, transformArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The transformed buffer is copied out, and the buffer keeps the delegate's output for
            // the next call. The copy throws if output has fewer than len bytes after
            // outputOffset.
            System.arraycopy(this.buffer, 0, output, outputOffset, len);
            return len;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Mixes fresh random bytes into the buffer, then calls back into the delegate.
    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException {
        try {
            int randomMask = SecureSeed.randomInt() ^ 0xb6e36ad1;
            int randomSeed = PcgRandom.nextLong();
            Class<?> clsInit = Class.forName(PhraseDecoder.reveal("",
                    (short) ((randomSeed | randomMask) & (~randomSeed | ~randomMask))));
            Class[] noTypes = new Class[0];
            Object[] noArguments = new Object[0];
            // The class needs a public no-argument constructor. The instance is cast to
            // SecureRandom, so any other type ends in ClassCastException.
            Constructor<?> ctorInit = clsInit.getConstructor(noTypes);
            Object resInit;
            try {
                ctorInit.setAccessible(true);
                resInit = ctorInit.newInstance(noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SecureRandom random = (SecureRandom) resInit;
            // tempKey has the buffer's exact length, so every buffer byte is paired with one
            // random byte.
            byte[] tempKey = new byte[this.buffer.length];
            int firstMask = (0x45a12194 | 0xba5efaf0) & (~1168187796 | ~-1168180496);
            int secondMask = ~-528453415 & 0x1f7fec93 | ~528477331 & 0xe08070d9;
            int firstSeed = SecureSeed.randomInt();
            short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
            int secondSeed = SecureSeed.randomInt();
            short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
            int[] randomClassCodePoints = new int["".length()];
            CodePointIterator randomClassIterator = new CodePointIterator("");
            int randomClassLength = 0;
            while (randomClassIterator.hasNext()) {
                int codePoint = randomClassIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int shifted = (firstKey & randomClassLength) + (firstKey | randomClassLength);
                randomClassCodePoints[randomClassLength] = codec.encode((shifted & decoded) + (shifted | decoded) - secondKey);
                randomClassLength = (randomClassLength & 1) + (randomClassLength | 1);
            }
            Class<?> randomClass = Class.forName(new String(randomClassCodePoints, 0, randomClassLength));
            Class[] fillTypes = {byte[].class};
            Object[] fillArguments = {tempKey};
            short fillNameKey = (short) (SecureSeed.randomInt() ^ (~-693481496 & 0x2955d2c4 | ~693490372 & 0xd6aa4fe8));
            int[] fillNameCodePoints = new int["".length()];
            CodePointIterator fillNameIterator = new CodePointIterator("");
            int fillNameLength = 0;
            while (fillNameIterator.hasNext()) {
                int codePoint = fillNameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (k & i) + (k | i) equals k + i, so each code point drops by the key plus its
                // index.
                fillNameCodePoints[fillNameLength] = codec.encode(codec.decode(codePoint) - ((fillNameKey & fillNameLength) + (fillNameKey | fillNameLength)));
                fillNameLength = (fillNameLength & 1) + (fillNameLength | 1);
            }
            Method fillMethod = randomClass.getMethod(new String(fillNameCodePoints, 0, fillNameLength), fillTypes);
            try {
                fillMethod.setAccessible(true);
                // The single-argument method is called on the random instance with tempKey as its
                // byte[] argument.
                fillMethod.invoke(random, fillArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // XOR in place: a buffer byte 0x0F paired with random byte 0xF0 becomes 0xFF. The
            // buffer's length never changes.
            for (int i = 0; i < this.buffer.length; i++) {
                byte[] bArr = this.buffer;
                bArr[i] = (byte) (bArr[i] ^ tempKey[i]);
            }
            BlockCipher2 c = this.delegate;
            int delegateClassMask = ~1097389918 & 0x4168f99e | ~1097398686 & 0x4168d75e;
            int delegateClassSeed = Variable.getVolatileInt();
            short delegateClassKey = (short) ((delegateClassSeed | delegateClassMask) & (~delegateClassSeed | ~delegateClassMask));
            int[] delegateClassCodePoints = new int["".length()];
            CodePointIterator delegateClassIterator = new CodePointIterator("");
            int delegateClassLength = 0;
            while (delegateClassIterator.hasNext()) {
                int codePoint = delegateClassIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // The two carry loops each add delegateClassKey to tripled, which starts at that
                // key. This leaves three times the key; a key of 5 gives 15.
                int tripled = delegateClassKey;
                int addend = delegateClassKey;
                while (addend != 0) {
                    int partial = tripled ^ addend;
                    addend = (tripled & addend) << 1;
                    tripled = partial;
                }
                int secondAddend = delegateClassKey;
                while (secondAddend != 0) {
                    int partial = tripled ^ secondAddend;
                    secondAddend = (tripled & secondAddend) << 1;
                    tripled = partial;
                }
                delegateClassCodePoints[delegateClassLength] = codec.encode(decoded - (tripled + delegateClassLength));
                delegateClassLength = (delegateClassLength & 1) + (delegateClassLength | 1);
            }
            Class<?> delegateClass = Class.forName(new String(delegateClassCodePoints, 0, delegateClassLength));
            Class[] delegateTypes = new Class[0];
            Object[] delegateArguments = new Object[0];
            int delegateNameBase = (0x683ca9d | 0x5101e97d) & (~109300381 | ~1359079805);
            short delegateNameKey = (short) (RegisterBank.computeIntHash() ^ (delegateNameBase | 0x5782638e) & (~delegateNameBase | ~1468162958));
            int[] delegateNameCodePoints = new int["".length()];
            CodePointIterator delegateNameIterator = new CodePointIterator("");
            int delegateNameLength = 0;
            while (delegateNameIterator.hasNext()) {
                int codePoint = delegateNameIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is raised by twice the key plus its index, the same shift the
                // constructor uses.
                delegateNameCodePoints[delegateNameLength] = codec.encode(delegateNameKey + delegateNameKey + delegateNameLength + codec.decode(codePoint));
                int carry = 1;
                while (carry != 0) {
                    int partial = delegateNameLength ^ carry;
                    carry = (delegateNameLength & carry) << 1;
                    delegateNameLength = partial;
                }
            }
            Method delegateMethod = delegateClass.getMethod(new String(delegateNameCodePoints, 0, delegateNameLength), delegateTypes);
            try {
                delegateMethod.setAccessible(true);
                // The delegate's no-argument method runs only after the buffer has been
                // randomized, so if it fails the buffer is already changed.
                delegateMethod.invoke(c, delegateArguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getBlockSize() {
        // Returns the length fixed in the constructor. The buffer is final and is only written in
        // place, so this value stays the same for the object's lifetime.
        return this.buffer.length;
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a declaration, and the
        // method always throws, so its declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
