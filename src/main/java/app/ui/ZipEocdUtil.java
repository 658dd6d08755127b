/*
 * Locates the ZIP end-of-central-directory record in a little-endian buffer and reads fields from
 * it. The search steps backwards from the last point where a record could start, and it accepts
 * the first position whose signature matches and whose stored comment length equals its distance
 * from the end.
 */
package app.ui;

import java.nio.ByteBuffer;

public abstract class ZipEocdUtil {
    public static final int CD_OFFSET_FIELD_POS = 16;
    public static final int EOCD_LOCATOR_SIZE = 20;
    public static final int EOCD_MIN_SIZE = 22;
    public static final int MAX_COMMENT_LENGTH = 65535;
    public static final int EOCD_SIGNATURE = 101010256;
    public static final int ZIP64_LOCATOR_SIZE = 20;
    public static final int CD_SIZE_FIELD_POS = 12;
    public static final int SIGNATURE_MARKER = 1347094023;

    /**
     * Reads a short at an absolute index without moving the position. value + mask - (value |
     * mask) equals value & mask, so the result is the short masked by a seed-derived value.
     */
    public static int readShortAt(ByteBuffer byteBuffer, int index) {
        short value = byteBuffer.getShort(index);
        int mask = SeedProviderT.getSeed() ^ 0x1f2d0452;
        return value + mask - (value | mask);
    }

    /**
     * The read is relative to the buffer's current position, so the caller must place the position
     * at the record first.
     */
    public static long readZip64Offset(ByteBuffer byteBuffer) {
        ApkCertLoader.checkLittleEndian(byteBuffer);
        return ByteUtils4.readUnsignedInt(byteBuffer, byteBuffer.position() + 16);
    }

    public static int findEocdOffset(ByteBuffer byteBuffer) {
        ApkCertLoader.checkLittleEndian(byteBuffer);
        int capacity = byteBuffer.capacity();
        int minSize = (0x6d3eaef3 ^ 0x3581ce79) ^ SeedGenerator.getCachedInt();
        int notFound = (0xa212360 ^ 0xeaf32732) ^ SeedProviderT.getSeed();
        // A buffer shorter than the seed-derived minimum returns the not-found value without
        // scanning.
        if (capacity < minSize) {
            return notFound;
        }
        // The scan distance is capped so recordStart never goes below 0.
        int maxCommentLength = Math.min(capacity - 22, SeedSource.getSeed() ^ (0x2d52fd34 ^ 0xe3c73e00));
        int lastRecordStart = capacity - 22;
        // Walk backwards until a signature whose stored comment length matches the distance from the end.
        int commentLength = 0;
        while (commentLength <= maxCommentLength) {
            int recordStart = lastRecordStart - commentLength;
            int signature = (0x21679f06 ^ 0x7f0e727d) ^ MersenneRandom.nextInt();
            // Both checks must pass. A signature whose stored comment length differs from its
            // distance to the end is skipped, and the search goes on to the next earlier offset.
            if (byteBuffer.getInt(recordStart) == signature && ZipEocdUtil.readShortAt(byteBuffer, recordStart + 20) == commentLength) {
                return recordStart;
            }
            commentLength++;
        }
        // The not-found value is also returned when no offset within the allowed range matches.
        return notFound;
    }
}
