/*
 * Stores text as two parallel int arrays, with each char XORed with a random int from
 * SecureRandom, so plain chars are rebuilt only one at a time in charAt. Constructors decode UTF-8
 * bytes or take existing arrays. Each derived string either reuses this object or gets arrays of
 * its own through maskInto or range copies. clear zeroes both arrays, and finalize does the same
 * when the object is collected.
 */
package com.cynovio.android.ocr.security;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class SecureString implements CharSequence {
    /**
     * Element i of masked XOR element i of mask gives char i, so both arrays must have the same
     * length.
     */
    public final int[] masked;
    public final int[] mask;

    public SecureString(int[] masked, int[] mask) {
        this.masked = masked;
        this.mask = mask;
    }

    public SecureString() {
        this(new int[0], new int[0]);
    }

    public SecureString(byte[] bytes) {
        this(bytes, 0, bytes.length);
    }

    public SecureString(byte[] bytes, int offset, int length) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, offset, length);
        CharBuffer charBuffer = StandardCharsets.UTF_8.decode(byteBuffer);

        masked = new int[charBuffer.remaining()];
        mask = new int[charBuffer.remaining()];

        maskInto(masked, mask, charBuffer);

        // The decoded buffer's backing array holds the plain text, so it is wiped once masking is
        // done.
        Arrays.fill(charBuffer.array(), '\0');
    }

    /**
     * Consumes the buffer from its current position, so both arrays need at least remaining slots;
     * each char is XORed with a fresh 32-bit random value.
     */
    public static void maskInto(int[] masked, int[] mask, CharBuffer charBuffer) {
        Random random = new SecureRandom();

        int length = charBuffer.remaining();

        for (int i = 0; i < length; ++i) {
            mask[i] = random.nextInt();
            masked[i] = charBuffer.get() ^ mask[i];
        }
    }

    @Override
    public int length() {
        return masked.length;
    }

    @Override
    public char charAt(int index) {
        // XOR restores the original char in the low 16 bits, and the high bits cancel to zero.
        return (char) (masked[index] ^ mask[index]);
    }

    @Override
    public CharSequence subSequence(int begin, int end) {
        // wrap sets position to begin and limit to end, so remaining is end - begin; the whole
        // plain copy is zeroed after it is re-masked with new random values.
        CharBuffer charBuffer = CharBuffer.wrap(toCharArray(), begin, end - begin);

        int[] masked = new int[charBuffer.remaining()];
        int[] mask = new int[charBuffer.remaining()];

        maskInto(masked, mask, charBuffer);

        Arrays.fill(charBuffer.array(), '\0');

        return new SecureString(masked, mask);
    }

    private char[] toCharArray() {
        char[] charArray = new char[length()];
        for (int i = 0; i < length(); ++i) {
            charArray[i] = charAt(i);
        }
        return charArray;
    }

    public boolean isEmpty() {
        return masked.length == 0;
    }

    public SecureString substring(int beginIndex) {
        return beginIndex == 0 ? this : substring(beginIndex, length());
    }

    public SecureString substring(int beginIndex, int endIndex) {
        if (beginIndex < 0) {
            throw new StringIndexOutOfBoundsException(beginIndex);
        }

        if (endIndex > length()) {
            throw new StringIndexOutOfBoundsException(endIndex);
        }

        int subLen = endIndex - beginIndex;
        if (subLen < 0) {
            throw new StringIndexOutOfBoundsException(subLen);
        }

        // A full range returns this, so clearing the result also clears the original; any other
        // range copies both arrays.
        return ((beginIndex == 0) && (endIndex == length())) ? this : new SecureString(
                Arrays.copyOfRange(masked, beginIndex, endIndex),
                Arrays.copyOfRange(mask, beginIndex, endIndex)
        );
    }

    public SecureString concat(SecureString string) {
        int otherLength = string.length();

        int len = length();

        int[] newMasked = Arrays.copyOf(masked, len + otherLength);
        int[] newMask = Arrays.copyOf(mask, len + otherLength);

        System.arraycopy(string.masked, 0, newMasked, len, otherLength);
        System.arraycopy(string.mask, 0, newMask, len, otherLength);

        return new SecureString(newMasked, newMask);
    }

    public SecureString[] split(char delimiter) {
        List<SecureString> list = new ArrayList<>();

        int last = 0;
        for (int i = 0; i < length(); ++i) {
            // Example: "a,,b" split on ',' gives "a", "" and "b"; a trailing delimiter adds an
            // empty last entry, and an empty string gives one empty entry.
            if (charAt(i) == delimiter) {
                list.add(substring(last, i));
                last = i + 1;
            }
        }
        list.add(substring(last, length()));

        return list.toArray(new SecureString[0]);
    }

    public SecureString trim() {
        int len = length();
        int st = 0;
        int off = 0;

        while ((st < len) && (charAt(off + st) <= ' ')) {
            st++;
        }
        // Example: "  ab " has length 5; st becomes 2 and len becomes 4, which gives substring(2,
        // 4) = "ab".
        while ((st < len) && (charAt(off + len - 1) <= ' ')) {
            len--;
        }
        return ((st > 0) || (len < length())) ? substring(st, len) : this;
    }

    public void clear() {
        Arrays.fill(masked, 0);
        Arrays.fill(mask, 0);
    }

    @Override
    public void finalize() throws Throwable {
        clear();

        super.finalize();
    }
}
