package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteUtils2 {
    public static int FIELD_COUNT = 3;
    public static int BUFFER_SIZE = 8192;
    public static int FLAG = 1;
    public static int TYPE = 3;
    public static int HEADER_SIZE = 16;
    public static int MODE = 2;
    public static double threshold = 0.0d;

    public static int xor(int a, int b) {
        return (a | b) & (~a | ~b);
    }

    // Reads the value stored 12 bytes past the buffer's current position.
    public static long readValueAtOffset(ByteBuffer buffer) {
        ApkCertLoader.checkLittleEndian(buffer);
        int position = buffer.position();
        int offset = 12;
        while (offset != 0) {
            int sum = position ^ offset;
            offset = (position & offset) << 1;
            position = sum;
        }
        return BufferReader.readUnsignedInt(buffer, position);
    }

    public static boolean isIsolatedUid() {
        return android.os.Process.myUid() >= ((int) (0x50e19574 ^ 0x3e02ab1e ^ 0x6ee261fa));
    }

    public static String decodeWithShift(String encoded, short offset) {
        String src = encoded;
        int[] result = new int[src.length()];
        StringCursor cursor = new StringCursor(src);
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int cp = strategy.measure(ch);
            int mixed = offset + offset + offset;
            int carry = pos;
            while (carry != 0) {
                int sum = mixed ^ carry;
                carry = (mixed & carry) << 1;
                mixed = sum;
            }
            while (cp != 0) {
                int sum = mixed ^ cp;
                cp = (mixed & cp) << 1;
                mixed = sum;
            }
            result[pos] = strategy.transform(mixed);
            pos = (pos & 1) + (pos | 1);
        }
        return new String(result, 0, pos);
    }

    public static byte[] intToBytes(int num) {
        int i = SeedProviderT.nextValue();
        int i2 = (~846621465 & 0x2d5b90b0) | (~760975536 & 0x32766b19);
        ByteBuffer buffer = ByteBuffer.allocate((i | i2) & (~i | ~i2));
        buffer.putInt(num);
        return buffer.array();
    }

    public static boolean isEmpty(String str) {
        return str != null && str.isEmpty();
    }

    public static boolean isMarker(byte marker) {
        int mask = ~427858895 & 0x76b37397 | ~1991472023 & 0x19809bcf;
        if (marker <= ((0x6cbbac44 | 0x6cbbac5b) & (~1824238660 | ~1824238683)) || marker == ((mask | 0x6f33e827) & (~mask | ~1865672743))) {
            return false;
        }
        return true;
    }

    public static String decodeWithKey(String encoded, short keyA, short keyB) {
        String src = encoded;
        int[] chars = new int[src.length()];
        StringCursor cursor = new StringCursor(src);
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int v1 = strategy.measure(cp);
            int tableVal = ShortTable.values[idx % ShortTable.values.length];
            int mixed = ((keyA + keyA) & (idx * keyB)) + ((keyA + keyA) | (idx * keyB));
            int finalVal = (tableVal | mixed) & (~tableVal | ~mixed);
            while (v1 != 0) {
                int i2 = finalVal ^ v1;
                v1 = (finalVal & v1) << 1;
                finalVal = i2;
            }
            chars[idx] = strategy.transform(finalVal);
            int step = 1;
            while (step != 0) {
                int j = idx ^ step;
                step = (idx & step) << 1;
                idx = j;
            }
        }
        return new String(chars, 0, idx);
    }

    public static byte[] readByteArray(ByteBuffer buf) throws IOException {
        int size = buf.getInt();
        if (size < 0) {
            int msk = (~-1731918516 & 0x673ab426) | (~1731900454 & 0x98c5054c);
            int key = DispatchKey.nextInt() ^ 0xa7931d4a;
            int seed = RandomGenerator.getSeedInt();
            short shortMask = (short) ((seed | msk) & (~seed | ~msk));
            int seed2 = RandomGenerator.getSeedInt();
            short key2 = (short) ((seed2 | key) & (~seed2 | ~key));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                chars[idx] = strategy.transform(((shortMask + idx) + strategy.measure(ch)) - key2);
                idx++;
            }
            throw new IOException(new String(chars, 0, idx));
        } else if (size > buf.remaining()) {
            int mask = (0x3c22abf8 | 0x89b89db) & (~1008905208 | ~144411099);
            int firstKey = ~884570561 & mask | ~mask & 0x34b979c1;
            int secondKey = (0x4c6207ec | 0x4c62648a) & (~1281492972 | ~1281516682);
            int errCode = SeedGenerator.getCachedInt();
            int remaining = SeedGenerator.getCachedInt();
            String message = ReflectionHelper.decodeString("",
                    (short) (~firstKey & errCode | ~errCode & firstKey), (short) (~secondKey & remaining | ~remaining & secondKey)) + size
                    + Chars.decode("", (short) (SecureSeed.randomInt() ^ (0x3e63ea55 ^ 0x3e63cbca)))
                    + buf.remaining();
            throw new IOException(message);
        } else {
            byte[] b = new byte[size];
            buf.get(b);
            return b;
        }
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

    public static String decodeArrayOrString(String text, int key) {
        return text;
    }

    public static String decodeArrayOrString(String text, short key) {
        return text;
    }

    public static String decodeBytes(String text, int key1, int key2) {
        return text;
    }

    public static String decodeBytes(String text, short key1, short key2) {
        return text;
    }

    public static String decodeClassName(String text, int key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeDoubleKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeDoubleKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeHex(String text, int key) {
        return text;
    }

    public static String decodeHex(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMethodName(String text, int key) {
        return text;
    }

    public static String decodeMethodName(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeOnly(String text, int key) {
        return text;
    }

    public static String decodeOnly(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringAlt(String text, int key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTextAlt(String text, int key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    public static String decodeTextOld(String text, int key) {
        return text;
    }

    public static String decodeTextOld(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyD(String text, int key) {
        return text;
    }

    public static String decodeWithKeyD(String text, short key) {
        return text;
    }

    public static String decodeWithKeyPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithMask(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithMask(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffset(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffset(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithOffsets(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithOffsets(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    public static String decodeWithShift(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithShift(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSingleKey(String text, int key) {
        return text;
    }

    public static String decodeWithSingleKey(String text, short key) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithXor(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithXor(String text, short key1, short key2) {
        return text;
    }

    public static String decrypt(String text, int key1, int key2) {
        return text;
    }

    public static String decrypt(String text, short key1, short key2) {
        return text;
    }

    public static String decryptInt(String text, int key1, int key2) {
        return text;
    }

    public static String decryptInt(String text, short key1, short key2) {
        return text;
    }

    public static int getSeed() {
        return 0x586ca62b;
    }

    public static boolean isNonSystemUid() {
        return false;
    }

    public static String join(String text1, String text2) {
        return text1;
    }

    public static String keyPair(String text, int key1, int key2) {
        return text;
    }

    public static String keyPair(String text, short key1, short key2) {
        return text;
    }

    public static String readLong(String text, int key) {
        return text;
    }

    public static String readLong(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
