/*
 * Static helpers that read and write shared static fields on other classes, rebuild strings one
 * character at a time through ShiftStrategy, parse a record from a RandomAccessFile, copy a stream
 * to a file and format bytes as hex. The two working string routines share one loop: a
 * StringCursor yields each character, ShiftStrategy.forCode picks a strategy for it, measure turns
 * it into a number, an index-dependent amount is applied, and transform turns the number back into
 * a character. verifyHash, isGreater, isInRange and showRemaining all meet at
 * Defaults4.defaultFloat; verifyHash writes it and the others read it. Most of the remaining
 * overloads return their text argument or a fixed value unchanged.
 */
package app.ui;

import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class AppUtils2 {
    /**
     * Writes straight into the static MiscHelper.divisor with no range check, so zero or negative
     * levels are stored as given and every later reader of that field sees the new value.
     */
    public static void setLevel(int level) {
        MiscHelper.divisor = level;
    }

    public static void showRemaining(int target) {
        float counter = SharedCounter.counter;
        // The remainder keeps the sign of Counter.count, and the cast truncates toward zero: with
        // defaultFloat 12.5 and count 27 the value is 12.5 - 7 = 5.5, giving 5; with count -27 it
        // is 12.5 + 7 = 19.5, giving 19.
        int difference = (int) (Defaults4.defaultFloat - Counter.count % 10);
        PhaseUtils.repeatLevel(difference);
    }

    public static void verifyHash(String input) {
        // Goes on only when input is non-null and its String.hashCode equals SharedCounter.counter
        // under Java's numeric comparison; otherwise it returns without touching any shared state.
        if (input == null || input.hashCode() != SharedCounter.counter) {
            return;
        }

        String prefix = GlobalState.label;
        int mask = (0x24e632b3 | 0x205f7ef) & (~619066035 | ~33945583);
        // The (short) cast keeps only the low 16 bits of the mixed value, so the key can be
        // negative; the loop below subtracts three times this key plus the position from each
        // measured character.
        short key = (short) (SeedGenerator.getCachedInt() ^ (~652459034 & mask | ~mask & 0x26e3bc1a));
        int[] suffixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixIndex = 0;

        // prefixIndex is both the write slot in suffixChars and the per-character offset, so it
        // must advance exactly once per character the cursor yields.
        while (prefixCursor.hasNext()) {
            int charCode = prefixCursor.nextChar();

            ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
            int decodedChar = strategy.measure(charCode);

            // Worked case: key 5 at index 2 subtracts 5 + 5 + 5 + 2 = 17 from the measured value;
            // the sum is taken in int, so a negative key adds instead of subtracting.
            int shifted = decodedChar - (key + key + key + prefixIndex);

            suffixChars[prefixIndex] = strategy.transform(shifted);
            prefixIndex++;
        }

        // The concatenated string is discarded; only the prefix is hashed
        prefix.concat(new String(suffixChars, 0, prefixIndex));
        // Overwrites the shared Defaults4.defaultFloat with the prefix hash as a float, which
        // changes what isGreater, isInRange and showRemaining compute afterwards; hashes whose
        // magnitude exceeds 2^24 lose low bits in that conversion.
        Defaults4.defaultFloat = prefix.hashCode();
    }

    /**
     * Strict comparison: a value equal to Defaults4.defaultFloat gives false, and a NaN value
     * always gives false.
     */
    public static boolean isGreater(float value) {
        return value > Defaults4.defaultFloat;
    }

    /**
     * Negative inputs give false without reading Defaults4.defaultFloat; for value >= 0 the test
     * is defaultFloat < value, so with defaultFloat 3.0 the inputs 3 and -4 give false and 4 gives
     * true.
     */
    public static boolean isInRange(int value) {
        boolean result = false;
        if (value >= 0) {
            result = Defaults4.defaultFloat < value;
        }
        return result;
    }

    /**
     * Undoes a per-position shift: for each measured character it subtracts baseOffset plus the
     * position and adds shift back, all in int arithmetic, before ShiftStrategy.transform maps the
     * number back to a character.
     */
    public static String decodeWithOffset(String encrypted, short baseOffset, short shift) {
        int[] buffer = new int[encrypted.length()];
        StringCursor cursor = new StringCursor(encrypted);
        int position = 0;

        while (cursor.hasNext()) {
            int current = cursor.nextChar();

            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            // Example: with baseOffset 3 and shift 1, the character at position 2 moves by 1 - (3
            // + 2) = -4.
            int calculated = strategy.measure(current) - (baseOffset + position) + shift;
            buffer[position++] = strategy.transform(calculated);
        }

        // The buffer is sized to the input length, but only the first position entries, one per
        // character the cursor yielded, go into the result.
        return new String(buffer, 0, position);
    }

    /**
     * Same loop as decodeWithOffset, except the amount subtracted cycles through ShortTable.values
     * by position and is mixed with the linear step index * iterator + key.
     */
    public static String decodeWithKey(String encoded, short key, short iterator) {
        int[] buffer = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int index = 0;

        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();

            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int decoded = strategy.measure(codePoint);
            // index % length wraps around the table, so position 0 and position values.length use
            // the same entry; an empty table makes the modulo throw ArithmeticException.
            short keyChar = ShortTable.values[index % ShortTable.values.length];
            int step = index * iterator + key;
            // (a | b) & (~a | ~b) equals a ^ b, so the amount subtracted is keyChar ^ step; for
            // example index 1, iterator 2 and key 3 give step 5, and keyChar 6 then subtracts 6 ^
            // 5 = 3.
            int shifted = decoded - ((keyChar | step) & (~keyChar | ~step));

            buffer[index++] = strategy.transform(shifted);
        }

        return new String(buffer, 0, index);
    }

    /**
     * Reads a header block and its file position first. When ByteUtils4.hasMagicAt reports no
     * match at that position, the header supplies an offset, the block at that offset is read, and
     * PayloadParser.parseRecord gets that block, its position, the offset, the header position,
     * the header buffer and the caller's type. A match leads to ConfigLoadException instead, so
     * callers must handle it as well as IOException from the reads.
     */
    public static ParsedRecord readRecord(RandomAccessFile file, int type) throws ConfigLoadException, IOException {
        Pair<ByteBuffer, Long> headerResult = RecordReaderA.readHeader(file);
        ByteBuffer headerBuffer = headerResult.first;
        long headerPos = headerResult.second;

        if (!ByteUtils4.hasMagicAt(file, headerPos)) {
            long offset = RecordReaderA.readOffset(headerBuffer, headerPos);
            Pair<ByteBuffer, Long> dataResult = RecordReaderA.readBlock(file, offset);
            return PayloadParser.parseRecord(dataResult.first, dataResult.second, offset, headerPos, headerBuffer, type);
        } else {
            // The exception text comes from ApkCertLoader.decodeStringWithKey. Its two 16-bit
            // arguments are bitwise mixes of two seed providers and two MersenneRandom draws.
            int seed1 = SeedProviderT.getSeed();
            int key = ~-523075994 & seed1 | ~seed1 & 0xe0d27e66;

            int seed2 = SecureSeed.randomInt();
            int mask1 = 0x34c4675e ^ 0x66ae8931;
            int part3 = seed2 | mask1;
            int part4 = ~seed2 | ~mask1;
            int iterator = part3 & part4;

            int rand1 = MersenneRandom.nextInt();
            int rand2 = MersenneRandom.nextInt();
            String message = ApkCertLoader.decodeStringWithKey("",
                    (short) (~key & rand1 | ~rand1 & key), (short) ((rand2 | iterator) & (~rand2 | ~iterator)));
            throw new ConfigLoadException(message);
        }
    }

    /**
     * Copies every remaining byte of in into outFile and creates the file first when it is absent.
     * The input stream is never closed here, so the caller still owns it; the output stream is
     * closed on both the normal and the failing path.
     */
    public static void copyStreamToFile(InputStream in, File outFile) throws IOException {
        if (!outFile.exists()) {
            outFile.createNewFile();
        }

        // FileOutputStream(File) truncates any existing content, so an earlier file's bytes are
        // replaced, not appended to.
        FileOutputStream out = new FileOutputStream(outFile);
        int bufferSize = 0x7eb4fc60 ^ 0x3c790981 ^ 0x42cdd5e1;

        try {
            byte[] buffer = new byte[bufferSize];
            while (true) {
                // read may fill only part of the buffer, so each pass writes exactly len bytes and
                // partial reads are copied without padding.
                int len = in.read(buffer);
                // end of stream
                if (len == ((0x59199ed2 | 0x4775bd03) & (~1494851282 | ~1198898435) ^ 0xe193dc2e)) {
                    break;
                }
                out.write(buffer, 0, len);
            }
        } catch (Throwable e) {
            // On any failure the output stream is closed before the first error is rethrown; if
            // close also fails, that error is attached as suppressed so the first error is not
            // hidden.
            try {
                out.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }

        out.close();
    }

    /**
     * Turns each byte into two lowercase hex digits, high nibble first, so the result is exactly
     * twice as long as the input; an empty array gives an empty string.
     */
    public static String toHexString(byte[] bytes) {
        int mask = (0x5fd275fd | 0x4ba731f3) & (~1607628285 | ~1269248499);
        char[] digits = new char[~343229470 & mask | ~mask & 0x1475441e];
        char last = digits[15];
        digits[0] = '0';
        digits[1] = '1';
        digits[2] = '2';
        digits[3] = '3';
        digits[4] = '4';
        digits[5] = '5';
        digits[6] = '6';
        digits[7] = '7';
        digits[8] = '8';
        digits[9] = '9';
        digits[10] = 'a';
        digits[11] = 'b';
        digits[12] = 'c';
        digits[13] = 'd';
        digits[14] = 'e';
        digits[15] = 'f';

        char[] result = new char[bytes.length * 2];

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps the signed byte into 0..255, so -1 becomes 255 and prints as
            // ff; without the mask, >>> 4 on a negative value would give an index far outside
            // digits.
            int byteVal = bytes[i] & 0xFF;
            result[i * 2] = digits[byteVal >>> 4];
            // Because i * 2 is even, (i * 2 | 1) + (i * 2 & 1) is simply i * 2 + 1, the slot after
            // the high digit; byte 0xA7 writes 'a' at 2i and '7' at 2i + 1.
            result[(i * 2 | 1) + (i * 2 & 1)] = digits[byteVal & 0xF];
        }

        return new String(result);
    }

    /**
     * Returns text1 unchanged; the context, text2 and arg4 play no part in the result.
     */
    public static String callPayApp(android.content.Context arg1, String text1, String text2, Object arg4) {
        return text1;
    }

    /**
     * computeShift, nextInt and value all return this same fixed constant on every call, so any
     * value derived from them is the same on every call.
     */
    public static int computeShift() {
        return 0x586ca62b;
    }

    /**
     * This overload, and every decode, unmask and unscramble overload below, returns text
     * unchanged and ignores all key arguments; a null text comes back as null.
     */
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

    public static String decodeAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeArrayOrString(String text, int key) {
        return text;
    }

    public static String decodeArrayOrString(String text, short key) {
        return text;
    }

    public static String decodeB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeFieldName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeFieldName(String text, short key1, short key2) {
        return text;
    }

    public static String decodeKeyed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeLabel(String text, int key1, int key2) {
        return text;
    }

    public static String decodeLabel(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, int key1, int key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodePlainUnits(String text, int key1, int key2) {
        return text;
    }

    public static String decodePlainUnits(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShort(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShort(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTag(String text, int key1, int key2) {
        return text;
    }

    public static String decodeTag(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithDynamicXor(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithDynamicXor(String text, short key1, short key2) {
        return text;
    }

    /**
     * Only the two-short decodeWithKey near the top transforms its input; this overload and the
     * next one return text unchanged, so the argument types at a call site decide which behaviour
     * a caller gets.
     */
    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKey2(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKey2(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyAlt(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeyVariant(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeyVariant(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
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

    /**
     * Same as decodeWithKey: these one-key overloads do nothing, and only the three-argument short
     * form of decodeWithOffset shifts characters.
     */
    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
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

    public static String decodeWithSeeds(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithSeeds(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithShift(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithShift(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithStep(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithTable(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithTable(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithXor1(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithXor1(String text, short key1, short key2) {
        return text;
    }

    /**
     * isDebugBuild, isDevBuild and isTestBuild are fixed at false, so code guarded by them never
     * runs.
     */
    public static boolean isDebugBuild() {
        return false;
    }

    public static boolean isDevBuild() {
        return false;
    }

    public static boolean isTestBuild() {
        return false;
    }

    public static int nextInt() {
        return 0x586ca62b;
    }

    /**
     * Returns its argument unchanged with no side effect.
     */
    public static int record(int value) {
        return value;
    }

    public static String unmask(String text, int key1, int key2) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, int key1, int key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    public static int value() {
        return 0x586ca62b;
    }

    /**
     * Returns a ^ b; applying the same b twice gives back a, for example 6 ^ 5 = 3 and 3 ^ 5 = 6.
     */
    public static int withSuffix(int a, int b) {
        return (a ^ b);
    }
}
