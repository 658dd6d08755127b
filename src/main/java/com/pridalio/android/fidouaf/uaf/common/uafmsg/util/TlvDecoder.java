/*
 * Reads one little-endian tag-length-value record. The constructor checks that the first two
 * shorts give the expected tag and a length equal to the slice size minus the four header bytes,
 * then leaves the buffer positioned at the start of the value. Callers then pull nested records
 * with getTlv, which also stores each record's tag in curTag, or read scalars with getByte,
 * getUint16 and getUint32, using isTag to look ahead. All reads share one buffer position, so
 * calls must follow the order of the encoded layout.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.util;

import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class TlvDecoder {

    public ByteBuffer buffer;
    public short curTag;

    public static TlvDecoder newDecoder(final short tag, final byte[] array, final int offset, final int length) {
        return new TlvDecoder(tag, array, offset, length);
    }

    public static TlvDecoder newDecoder(final short tag, final byte[] array) {
        ConditionChecker.checkState(array != null, "array is NULL");
        return newDecoder(tag, array, 0, array.length);
    }

    public TlvDecoder(final short tag, final byte[] array, final int offset, final int length) {

        if (array == null || length == 0) {
            throw new IllegalStateException("input array is NULL or EMPTY. tag = " + tag);
        }

        // The wrapped buffer starts at offset and ends at offset+length, so positions stay
        // absolute indices into the caller's array; getTlv and getValue rely on this when they
        // copy from buffer.array().
        buffer = ByteBuffer.wrap(array, offset, length).order(ByteOrder.LITTLE_ENDIAN);

        final short decodedTag = buffer.getShort();

        if (decodedTag != tag) {
            throw new IllegalStateException("cannot decode tag. decodedTag = " + decodedTag + ", tag = " + tag);
        }

        final short decodedLength = buffer.getShort();
        // Example: a 10-byte slice passes only if its length field reads 6, because the four
        // subtracted bytes are the tag and length shorts.
        if (decodedLength != length - 4) {
            throw new IllegalStateException("length mismatch. decodedLength = " + decodedLength + ", length - 4 = " + (length - 4));
        }

    }

    public byte[] getTlv() {

        final int startPosition = buffer.position();

        curTag = buffer.getShort();
        final short length = buffer.getShort();

        // Example: at position 4 with a nested length of 3, endPosition is 11, and the copy spans
        // the nested header plus its value, bytes 4 to 10.
        final int endPosition = startPosition + 4 + length;

        final byte[] tlv = Arrays.copyOfRange(buffer.array(), startPosition, endPosition);

        try {
            // position rejects an end beyond the limit, so a nested length that overruns the
            // enclosing record surfaces here as IllegalStateException.
            buffer.position(endPosition);
        } catch (final IllegalArgumentException e) {
            throw new IllegalStateException("Tlv length is mismatch. position = " + startPosition + ", length = " + length, e);
        }

        return tlv;
    }

    public short getCurTag() {
        return curTag;
    }

    /**
     * Copies from the current position to the limit without advancing, so it returns whatever has
     * not yet been read.
     */
    public byte[] getValue() {
        return Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.position() + buffer.remaining());
    }

    public byte getByte() {
        return buffer.get();
    }

    public short getUint16() {
        return buffer.getShort();
    }

    public int getUint32() {
        return buffer.getInt();
    }

    /**
     * Reads the next short and then restores the position, so a match consumes nothing; with fewer
     * than two bytes left it returns false instead of throwing.
     */
    public boolean isTag(final short tagValue) {

        boolean result = false;

        if (2 <= buffer.remaining()) {

            final int pos = buffer.position();

            if (tagValue == buffer.getShort()) {
                result = true;
            }

            buffer.position(pos);

        }

        return result;
    }
}
