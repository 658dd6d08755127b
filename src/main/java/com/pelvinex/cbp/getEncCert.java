/*
 * Static helpers that parse, format and convert byte buffers: hex, decimal and printable text
 * dumps, hex and BCD encoding in both directions, big-endian integers, and half-byte (nibble)
 * copies. BER-style tag headers are parsed two ways: parseTlv writes tag and length into a
 * caller-supplied array, while parseTag writes them into the static fields currentTag and
 * currentLength. scanTags and totalLength call parseTag in a loop and read those fields straight
 * after each call, so every parse overwrites the values left by the one before.
 */
package com.pelvinex.cbp;

import com.pelvinex.cbp.external.common.Hex;

import java.util.Locale;
import java.util.StringTokenizer;

public class getEncCert implements getEncExpo {
    public static final String CLASS_NAME = "getEncCert";
    public static final byte ZERO_BYTE = 0;
    public static final byte ONE_BYTE = 1;
    /**
     * Set by parseTag: a one-byte tag gives 0..255, and a two-byte tag packs both bytes
     * big-endian, so tags from 0x8000 up come out negative.
     */
    public static short currentTag;
    /**
     * Set by parseTag from the single byte after the tag, so it ranges over 0..255.
     */
    public static short currentLength;

    /**
     * Compares a.length bytes, the loop running that many times from aOffset, against b from
     * bOffset. A null a counts as a match; a null b with a non-null a does not.
     */
    public static boolean regionEquals(byte[] a, int aOffset, byte[] b, int bOffset) {
        if (a == null) {
            return true;
        } else if (b == null) {
            return false;
        } else {
            for(int i = aOffset; i < a.length + aOffset; ++i) {
                if (b[bOffset++] != a[i]) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Same comparison over an explicit length; a null a still matches anything.
     */
    public static boolean regionEquals(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        if (a == null) {
            return true;
        } else if (b == null) {
            return false;
        } else {
            for(int i = aOffset; i < aOffset + length; ++i) {
                if (b[bOffset++] != a[i]) {
                    return false;
                }
            }

            return true;
        }
    }

    public static String toHex(int i) {
        StringBuffer sb = new StringBuffer();
        // Keeps 16 bits; if the high byte is 0xFF, as for a sign-extended byte, only the low byte
        // is kept, so -1 prints "FF".
        i &= '\uffff';
        if ((65280 & i) == 65280) {
            i = i &= 255;
        }

        if (i <= 256 || i >= 16) {
            // Values 0x100..0xFFF get one leading zero, so 0x1A3 becomes "01A3".
            if (i > 255 && i < 4096) {
                sb.append("0");
            }
        } else {
            sb.append("0");
        }

        sb.append(Integer.toHexString(i).toUpperCase(Locale.US));
        return sb.toString();
    }

    /**
     * Reads an unsigned big-endian value, the last byte least significant; {0x01, 0x02} gives 258.
     */
    public static long readLong(byte[] bytes, int offset, int length) {
        long value = 0L;
        long mult = 1L;

        for(int i = offset + length - 1; i >= offset; --i) {
            value += (long)(bytes[i] & 255) * mult;
            mult <<= 8;
        }

        return value;
    }

    public static long readLong(byte[] bytes) {
        return readLong(bytes, 0, bytes.length);
    }

    /**
     * Splits on whitespace and parses each token as hex, keeping its low 8 bits: "0A ff 100" gives
     * {0x0A, 0xFF, 0x00}. An empty string gives an empty array, and a non-hex token throws
     * NumberFormatException.
     */
    public static byte[] hexTokensToBytes(String s) {
        if (s == null) {
            return null;
        } else {
            StringTokenizer st = new StringTokenizer(s);
            byte[] curBytes = new byte[st.countTokens()];
            int i = 0;

            for(Integer num; st.hasMoreTokens(); curBytes[i++] = (byte)(num & 255)) {
                num = Integer.parseInt(st.nextToken(), 16);
            }

            return curBytes;
        }
    }

    public static byte[] parseBytes(String s, String separator, int base) {
        if (s == null) {
            return null;
        } else {
            byte[] curBytes = new byte[s.length() / 2];
            // An empty separator reads fixed two-character groups in the given base ("0A1B", base
            // 16, gives {0x0A, 0x1B}); an odd-length string makes the final substring throw. Any
            // other separator is only checked for being non-empty, and whitespace-separated hex
            // tokens are parsed instead.
            if (separator.equals("")) {
                int i = 0;

                for(int pos = 0; pos < s.length(); ++i) {
                    curBytes[i] = (byte)Integer.parseInt(s.substring(pos, pos + 2), base);
                    pos += 2;
                }
            } else {
                curBytes = hexTokensToBytes(s);
            }

            return curBytes;
        }
    }

    /**
     * Each byte becomes two uppercase hex digits followed by the separator, including after the
     * last byte: {0x0A, 0xFF} with " " gives "0A FF ".
     */
    public static String hexWithSeparator(byte[] bytes, int offset, int length, String separator) {
        if (bytes != null) {
            StringBuffer sb = new StringBuffer(length);

            for(int i = 0; i < length; ++i) {
                if (i != 0) {
                    int j = i % 16;
                }

                String x = Integer.toHexString(bytes[i + offset] & 255);
                if (x.length() == 1) {
                    x = "0" + x;
                }

                x = x.toUpperCase(Locale.US);
                sb.append(x + separator);
            }

            return sb.toString();
        } else {
            return "";
        }
    }

    public static String printableOrHex(byte[] bytes, int offset, int count, String separator) {
        if (bytes != null) {
            StringBuffer sb = new StringBuffer(count);

            for(int i = 0; i < count; ++i) {
                if (i != 0) {
                    int j = i % 16;
                }

                String x = null;
                byte b = bytes[i + offset];
                // Bytes 32..125 are shown as characters and the rest as two hex digits. The whole
                // piece is uppercased afterwards, so the byte for 'a' prints as "A".
                if (b >= 32 && b <= 125) {
                    x = String.valueOf((char)(b & 255));
                } else {
                    x = Integer.toHexString(b & 255);
                    if (x.length() == 1) {
                        x = "0" + x;
                    }
                }

                x = x.toUpperCase(Locale.US);
                sb.append(x + separator);
            }

            return sb.toString();
        } else {
            return "";
        }
    }

    public static String decimalWithSeparator(byte[] bytes, int offset, int count, String separator) {
        if (bytes != null) {
            StringBuffer sb = new StringBuffer(count);

            for(int i = 0; i < count; ++i) {
                if (i != 0) {
                    int j = i % 16;
                }

                // Unsigned decimal padded to at least two digits: 5 gives "05", 200 gives "200".
                String x = Integer.toString(bytes[i + offset] & 255);
                if (x.length() == 1) {
                    x = "0" + x;
                }

                x = x.toUpperCase(Locale.US);
                sb.append(x + separator);
            }

            return sb.toString();
        } else {
            return "";
        }
    }

    public static String toSpacedHex(byte[] bytes) {
        return bytes != null ? hexWithSeparator(bytes, 0, bytes.length, " ") : "";
    }

    /**
     * Copies forward one byte at a time with short offsets and length; a negative length copies
     * nothing.
     */
    public static void copyBytes(byte[] source, short sourceStart, byte[] dest, short destStart, short length) {
        for(int i = 0; i < length; ++i) {
            dest[destStart + i] = source[sourceStart + i];
        }

    }

    /**
     * Each byte holds two decimal digits, the high nibble being the tens. Scanning from the last
     * byte, the multiplier grows by 100 per byte, so {0x12, 0x34} gives 34 + 12 * 100 = 1234.
     */
    public static long bcdToLong(byte[] buff) {
        long value = 0L;
        long mult = 1L;

        for(int i = buff.length - 1; i >= 0; mult *= 100L) {
            value += (long)(buff[i] & 15) * mult + 10L * (long)(buff[i] >> 4) * mult;
            --i;
        }

        return value;
    }

    public static byte[] intToBcd(int y) {
        int numDigits = 0;

        int parity;
        int len;
        // Counts decimal digits; the output takes ceil(digits / 2) bytes, and 0 gives an empty
        // array.
        for(parity = y; parity != 0; ++numDigits) {
            parity /= 10;
        }

        parity = numDigits % 2;
        if (parity == 0) {
            len = numDigits / 2;
        } else {
            len = (numDigits + 1) / 2;
        }

        boolean isOdd = parity != 0;
        byte[] out = new byte[len];

        // Fills from the least significant digit, low nibble first, leaving the digits in reverse
        // byte order: for 123, out[0] = 0x23 and out[1] = 0x01.
        for(int i = 0; i < numDigits; ++i) {
            byte b = (byte)(y % 10);
            if (i == numDigits - 1 && isOdd) {
                out[i / 2] = b;
            } else if (i % 2 == 0) {
                out[i / 2] = b;
            } else {
                out[i / 2] = (byte)(out[i / 2] | (byte)(b << 4));
            }

            y /= 10;
        }

        // Reversing the byte order puts the most significant byte first, so 123 ends as {0x01,
        // 0x23}, with an odd digit count padded by a zero high nibble.
        for(int i = 0; i < len / 2; ++i) {
            byte b = out[i];
            out[i] = out[len - i - 1];
            out[len - i - 1] = b;
        }

        return out;
    }

    /**
     * Right-aligns the digits in a fixed 6-byte buffer, two per byte, working back from the last
     * character. "12345" gives {0, 0, 0, 0x01, 0x23, 0x45}, only the last 12 characters are used,
     * and an empty string throws at charAt(-1).
     */
    public static byte[] stringToBcd(String s) {
        byte[] buff = new byte[6];
        int sIndex = s.length() - 1;

        for(int i = 5; i >= 0; --i) {
            buff[i] = (byte)(s.charAt(sIndex--) - 48);
            if (sIndex < 0) {
                break;
            }

            buff[i] = (byte)(buff[i] | (byte)((byte)(s.charAt(sIndex--) - 48) << 4));
            if (sIndex < 0) {
                break;
            }
        }

        return buff;
    }

    public static byte[] parseBytes(String s, String separator) {
        if (s == null) {
            return null;
        } else {
            byte[] curBytes = new byte[s.length() / 2];

            // Here the two-character groups are parsed as decimal, so "1299" gives {12, 99};
            // values above 127 wrap when cast to byte.
            if (separator.equals("")) {
                int i = 0;

                for(int pos = 0; pos < s.length(); ++i) {
                    curBytes[i] = (byte)Integer.parseInt(s.substring(pos, pos + 2));
                    pos += 2;
                }
            } else {
                curBytes = hexTokensToBytes(s);
            }

            return curBytes;
        }
    }

    public static String toSpacedHexString(byte[] bytes) {
        return bytes != null ? hexWithSeparator(bytes, 0, bytes.length, " ") : "";
    }

    /**
     * Big-endian signed short; the high byte keeps its sign, so {0xFF, 0xFE} reads as -2.
     */
    public static final short readShort(byte[] buf, short off) {
        return (short)(((short)buf[off] << 8) + ((short)buf[(short)(off + 1)] & 255));
    }

    /**
     * Writes the high byte, then the low byte, and returns the offset just past them, ready for
     * the next write.
     */
    public static final short writeShort(byte[] buf, short off, short value) {
        buf[off] = (byte)(value >> 8);
        buf[off + 1] = (byte)value;
        return (short)(off + 2);
    }

    public static short readUnsignedByte(byte[] buf, short off) {
        return (short)(buf[off] & 255);
    }

    // Parses one TLV at offset: stores tag in dataIndexLen[0], value length in dataIndexLen[1],
    // and returns the number of header bytes consumed from offset.
    public static short parseTlv(byte[] ef, short offset, short[] dataIndexLen) throws ArrayIndexOutOfBoundsException {
        short tagStart;
        // skip padding bytes 0x00 and 0xFF
        for(tagStart = offset; ef[tagStart] == 0 || ef[tagStart] == -1; ++tagStart) {
        }

        short tLen;
        // Low five bits all set mark a multi-byte tag. The following bytes with bit 8 set continue
        // it, and the first byte with bit 8 clear ends it, so 0x9F 0x36 gives tLen 2.
        if ((ef[tagStart] & 31) == 31) {
            for(tLen = tagStart; (ef[++tLen] & 128) == 128; ) {
            }

            tLen = (short)(tLen - tagStart + 1);
        } else {
            tLen = 1;
        }

        // Only one- and two-byte tags are written into dataIndexLen[0]; the two-byte form is
        // big-endian, as in 0x9F36.
        if (tLen == 1) {
            dataIndexLen[0] = (short)(ef[tagStart] & 255);
        } else if (tLen == 2) {
            dataIndexLen[0] = (short)(((short)(ef[tagStart] & 255) << 8) + (short)(ef[(short)(tagStart + 1)] & 255));
        }

        short len;
        tagStart = (short)(tagStart + tLen);
        // Long form: the low 7 bits count the length bytes that follow, combined big-endian. 0x82
        // 0x01 0x00 gives 256.
        if ((ef[tagStart] & 128) != 0) {
            len = 0;
            tLen = (short)(ef[tagStart] & 127);

            for(short i = tLen; i > 0; --i) {
                tagStart = (short)(tagStart + 1);
                len = (short)(len + (ef[tagStart] & 255));
                if (i > 1) {
                    len = (short)(len << 8);
                }
            }

            dataIndexLen[1] = len;
        } else {
            // Short form; bit 8 is clear here, so the value is 0..127.
            dataIndexLen[1] = (short)ef[tagStart];
        }

        // Header size including any skipped padding; 9F 36 02 gives 3.
        return (short)((short)(tagStart + 1) - offset);
    }

    /**
     * Looks for the first 0xD nibble from offset and returns its nibble index relative to offset,
     * where the high nibble comes first. {0x12, 0x3D} gives 3, and no 0xD gives -1.
     */
    public static short findTerminator(byte[] data, short offset) {
        short flen = (short)data.length;
        int i = 0;

        for(i = offset; i < flen; ++i) {
            if ((data[i] & 240) == 208) {
                return (short)(i - offset << 1);
            }

            if ((data[i] & 15) == 13) {
                return (short)((i - offset << 1) + 1);
            }
        }

        return -1;
    }

    /**
     * Nibble positions count from the high nibble of byte 0, so even positions are high nibbles.
     */
    public static void copyNibbles(byte[] source, short sourceStart, byte[] dest, short destStart, short numNibbles) {
        boolean sourceByteAligned = sourceStart % 2 == 0;
        boolean destByteAligned = destStart % 2 == 0;
        // When both positions are odd, one low nibble is copied first, which leaves both positions
        // even for the whole-byte path below.
        if (!sourceByteAligned && !destByteAligned) {
            dest[(short)(destStart / 2)] = (byte)((dest[(short)(destStart / 2)] & 240) + (source[(short)(sourceStart / 2)] & 15));
            --numNibbles;
            ++destStart;
            ++sourceStart;
            sourceByteAligned = true;
            destByteAligned = true;
        }

        if (sourceByteAligned && destByteAligned) {
            copyBytes(source, (short)(sourceStart / 2), dest, (short)(destStart / 2), (short)(numNibbles / 2));
            // An odd count leaves one high nibble; the destination byte keeps its low nibble.
            if (numNibbles % 2 != 0) {
                dest[(short)((short)(destStart + numNibbles) / 2)] = (byte)((dest[(short)((short)(destStart + numNibbles) / 2)] & 15) + (source[(short)((short)(sourceStart + numNibbles) / 2)] & 240));
            }
        } else {
            short i;
            short j;
            short end;
            // Destination aligned and source odd: each output byte takes one source byte's low
            // nibble as its high half and the next byte's high nibble as its low half. Nibbles
            // 1..2 of {0x12, 0x34} give 0x23.
            if (destByteAligned) {
                i = (short)(sourceStart / 2);
                j = (short)(destStart / 2);

                for(end = (short)(j + numNibbles / 2); j < end; ++j) {
                    dest[j] = (byte)(source[i] << 4);
                    ++i;
                    dest[j] = (byte)(dest[j] + (source[i] >> 4 & 15));
                }

                if (numNibbles % 2 != 0) {
                    dest[j] = (byte)((dest[j] & 15) + (source[i] << 4));
                }
            } else {
                j = (short)(destStart / 2);
                i = (short)(sourceStart / 2);

                for(end = (short)(i + numNibbles / 2); i < end; ++i) {
                    dest[j] = (byte)((dest[j] & 240) + (source[i] >> 4 & 15));
                    ++j;
                    dest[j] = (byte)((dest[j] & 15) + (source[i] << 4));
                }

                if (numNibbles % 2 != 0) {
                    dest[j] = (byte)((dest[j] & 240) + (source[i] >> 4 & 15));
                }
            }
        }

    }

    /**
     * The range holds tag and length headers only. n moves by header size and baseOffset by each
     * declared length, so indexes[j] receives the running sum of earlier lengths when tags[j] is
     * found. Absent tags leave their index entry untouched, and the value returned is the sum of
     * all lengths.
     */
    public static short scanTags(byte[] data, short offset, short len, short[] tags, short[] indexes, short baseOffset) {
        short lbytes = totalLength(data, offset, len);
        // A total above 127 moves every recorded offset up by one before scanning.
        if (lbytes > 127) {
            ++baseOffset;
        }

        short size;
        for(short n = offset; n < (short)(offset + len); n = (short)(n + size)) {
            size = parseTag(data, n);

            for(short j = 0; j < tags.length; ++j) {
                if (currentTag == tags[j]) {
                    indexes[j] = baseOffset;
                    break;
                }
            }

            baseOffset = (short)(baseOffset + currentLength);
        }

        return lbytes;
    }

    /**
     * Sums the single-byte lengths of consecutive headers in the range; the headers are walked
     * back to back, with no value bytes skipped.
     */
    public static short totalLength(byte[] data, short offset, short len) {
        short size = 0;

        short tagSize;
        for(short n = offset; n < (short)(offset + len); n = (short)(n + tagSize)) {
            tagSize = parseTag(data, n);
            size = (short)(size + currentLength);
        }

        return size;
    }

    // Parses one tag header at offset into currentTag / currentLength (single length byte)
    // and returns the number of header bytes consumed from offset.
    public static short parseTag(byte[] data, short offset) {
        short tagStart;
        for(tagStart = offset; data[tagStart] == 0 || data[tagStart] == -1; ++tagStart) {
        }

        short tLen;
        if ((data[tagStart] & 31) == 31) {
            for(tLen = tagStart; (data[++tLen] & 128) == 128; ) {
            }

            tLen = (short)(tLen - tagStart + 1);
        } else {
            tLen = 1;
        }

        if (tLen == 1) {
            currentTag = (short)(data[tagStart] & 255);
        } else if (tLen == 2) {
            currentTag = (short)(((short)(data[tagStart] & 255) << 8) + (short)(data[(short)(tagStart + 1)] & 255));
        }

        // Length is always one byte read as 0..255, with no long-form decoding, so 0x81 is taken
        // as 129, unlike in parseTlv.
        short len = 0;
        tagStart = (short)(tagStart + tLen);
        len = (short)(data[tagStart] & 255);
        currentLength = len;
        return (short)((short)(tagStart + 1) - offset);
    }

    /**
     * Output has myBytes' length, so delta must be at least that long.
     */
    public static byte[] xorBytes(byte[] myBytes, byte[] delta) {
        byte[] retBytes = new byte[myBytes.length];

        for(short i = 0; i < myBytes.length; ++i) {
            retBytes[i] = (byte)(myBytes[i] ^ delta[i]);
        }

        return retBytes;
    }

    /**
     * Scans backward from the last byte for 0x80 and returns its position relative to offset
     * ({0x41, 0x80, 0x00} gives 1). The byte at offset is never checked, so a marker there and no
     * marker both give 0.
     */
    public static short findTrailerMarker(byte[] data, short offset, short length) {
        short n = offset;

        for(n = (short)(n + length - 1); n > offset; --n) {
            if (data[n] == -128) {
                return (short)(n - offset);
            }
        }

        return 0;
    }

    /**
     * Adds two 12-digit numbers stored one decimal digit per byte, index 0 most significant. It
     * returns false only if the top digit overflows.
     */
    public static boolean addBcd(byte[] num1, byte[] num2, byte[] result) {
        byte carry = 0;
        short i = 11;

        do {
            if (i < 0) {
                return carry <= 9;
            }

            // carry holds the digit sum plus any carry in: 7 + 5 gives 12, stores 2 and carries 1
            // into the next index down.
            carry = (byte)(num1[i] + num2[i] + (carry > 9 ? 1 : 0));
            --i;
            result[i + 1] = (byte)(carry - (carry > 9 ? 10 : 0));
        } while(true);
    }

    /**
     * Returns a new array of len bytes from offset; an out-of-range offset or len throws from
     * System.arraycopy.
     */
    public byte[] copyRange(byte[] buff, int offset, int len) {
        byte[] charArray = new byte[len];
        System.arraycopy(buff, offset, charArray, 0, len);
        return charArray;
    }

    public static String charsToHex(String s) {
        char[] c = s.toCharArray();
        StringBuffer sb = new StringBuffer();

        // Appends each char's code in lowercase hex without padding: "AB" gives "4142", and '\n'
        // adds just "a".
        for(int i = 0; i < c.length; ++i) {
            sb.append(Integer.toHexString(c[i]));
        }

        return sb.toString();
    }

    /**
     * Same big-endian signed combination as readShort, taking two bytes directly.
     */
    public static final short combineShort(byte b1, byte b2) {
        return (short)(((short)b1 << 8) + ((short)b2 & 255));
    }

    public static String encodeHex(byte[] input) {
        return new String(Hex.encode(input));
    }

    /**
     * Reads pairs of hex digits in either case: "0aFF" gives {0x0A, 0xFF}. An odd length makes the
     * second charAt throw StringIndexOutOfBoundsException.
     */
    public static byte[] decodeHex(String input) {
        int length = input.length();
        byte[] out = new byte[length / 2];
        int i = 0;
        int j = 0;
        while(j < length) {
            int f = Character.digit(input.charAt(j), 16);
            ++j;
            f = f << 4 | Character.digit(input.charAt(j), 16);
            ++j;
            out[i] = (byte)f;
            ++i;
        }
        return out;

    }
}
