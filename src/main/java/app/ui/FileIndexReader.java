/*
 * Scans a binary file, which has a fixed header and an entry table, for byte patterns. lookupIndex
 * opens a buffered file and checks its leading signature. It then reads header flags that set the
 * offset width and the byte order, and walks the entry table to collect the offset and size of
 * each entry of one type. Each of those regions goes to FindFailureTablePattern.readIntAt in
 * ascending offset order. The read helpers share the file, useLongOffsets and needsByteSwap
 * fields, so the flags must be set from the header before any multi-byte read.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class FileIndexReader {
    /**
     * When set, readOffset reads 8-byte values; otherwise it reads 4-byte values widened to long.
     */
    public boolean useLongOffsets;
    public RandomAccessFile file;
    /**
     * When set, the read helpers return values exactly as RandomAccessFile reads them
     * (big-endian); when clear, they byte-swap them.
     */
    public boolean needsByteSwap;

    /**
     * The swapped low half goes to the upper 16 bits and the swapped high half is masked into the
     * lower bits; -1 - (-1 - a & -1 - b) is a OR b, and low + mask - (low | mask) is low AND mask.
     */
    private int swapInt(int value) {
        int high = this.swapShort((short) value) << 16;
        short low = this.swapShort((short) (value >>> 16));
        int mask = 0x616eb74f ^ 0x616e48b0;
        return -1 - (-1 - high & -1 - (low + mask - (low | mask)));
    }

    private long readOffset() throws IOException {
        return this.useLongOffsets ? this.readLong() : (long) this.readInt();
    }

    /**
     * Combines two swapInt results, one shifted up by a computed amount, ORed with the other after
     * it is ANDed with a MersenneRandom-derived mask.
     */
    private long swapLong(long value) {
        long swappedLow = this.swapInt((int) value);
        int shift = IndexSeed.getValue() ^ (0x7da2a0f8 | 0xaf4856) & (~2107810040 | ~11487318);
        long swappedHigh = this.swapInt((int) (value >>> shift));
        long seed = MersenneRandom.nextLong();
        long mask = ~-5057754807808075308L & seed | ~seed & 0xb9cf3ecca79359d4L;
        return -1L - (-1L - (swappedLow << shift) & -1L - (swappedHigh + mask - (swappedHigh | mask)));
    }

    private short readShort() throws IOException {
        short value = this.file.readShort();
        return (short) (this.needsByteSwap ? value : this.swapShort(value));
    }

    private short swapShort(short value) {
        // -1 - (-1 - x | -1 - 255) is x AND 255, which keeps the sign bits of a negative short out
        // of the low byte.
        return (short) (value << 8 | -1 - (-1 - (value >>> 8) | -1 - 255));
    }

    private byte[] readBytes(int length) throws IOException {
        byte[] buffer = new byte[length];
        this.file.read(buffer);
        return buffer;
    }

    private long readLong() throws IOException {
        long value = this.file.readLong();
        return this.needsByteSwap ? value : this.swapLong(value);
    }

    private int readInt() throws IOException {
        int value = this.file.readInt();
        return this.needsByteSwap ? value : this.swapInt(value);
    }

    /**
     * Returns true only if the whole fixed-length signature was read and four of its bytes equal
     * values computed from ByteSeed, SeedProviderT and IndexSeed; a short read returns false.
     */
    private boolean checkSignature() throws IOException {
        int signatureLength = ~623688227 & 0x252cba27 | ~623688231 & 0x252cba23;
        byte[] signature = new byte[signatureLength];
        int bytesRead = this.file.read(signature);
        boolean matches = false;
        if (bytesRead == signatureLength) {
            byte first = signature[0];
            int byteSeed = ByteSeed.getValue();
            int firstMask = (0x1fbf6eaf | 0xd12a521b) & (~532639407 | ~-785755621);
            if (first == (~firstMask & byteSeed | ~byteSeed & firstMask) && signature[1] == (SeedProviderT.getCachedInt() ^ 0x1f2dfbe8)) {
                int indexSeed = IndexSeed.getValue();
                int indexMask = ~418520822 & 0x65fff67a | ~1711273594 & 0x18f21ef6;
                byte third = signature[(indexSeed | indexMask) & (~indexSeed | ~indexMask)];
                int thirdMask = 0xd2e37ee ^ 0x20f852a4;
                if (third == ((thirdMask | 0x2dd66506) & (~thirdMask | ~769025286))) {
                    byte fourth = signature[(0x3e6a5217 | 0x4773eaf5) & (~1047155223 | ~1198779125) ^ 0x7919b8e1];
                    int fourthMask = ~968304910 & 0x3148bd8d | ~826850701 & 0x39b7290e;
                    if (fourth == (~150967493 & fourthMask | ~fourthMask & 0x8ff94c5)) {
                        matches = true;
                    }
                }
            }
            return matches;
        }
        return false;
    }

    public int lookupIndex(File indexFile, ByteArrayKey[] patterns) {
        // try-with-resources closes the file on every exit, and the finally block then clears the
        // field.
        try (BufferedRandomAccessFile input = new BufferedRandomAccessFile(indexFile)) {
            this.file = input;
            if (!this.checkSignature()) {
                return -1;
            }

            // header: offset width, byte order and format version
            int expected = (0x310d171d | 0x310d171f) & (~822941469 | ~822941471);
            // Each of the next two header bytes sets its flag only when it equals the same
            // computed value.
            this.useLongOffsets = this.file.read() == expected;
            this.needsByteSwap = this.file.read() == expected;
            // Only format version 1 is accepted; any other value returns -1, the same result as a
            // failed signature.
            if (this.file.read() != 1) {
                return -1;
            }

            // These reads only advance past unneeded header fields, and their widths must match
            // the layout so that indexOffset, entryCount and nameEntryIndex come from the right
            // positions.
            this.file.read();
            this.readBytes((0x3988085 | 0x398808d) & (~60326021 | ~60326029));
            this.readShort();
            this.readShort();
            int paddingMask = (0x59b6fca3 | 0x5536dec8) & (~1505164451 | ~1429659336);
            this.readBytes(~209724015 & paddingMask | ~paddingMask & 0xc80226f);
            this.readOffset();
            this.readOffset();
            long indexOffset = this.readOffset();
            this.readInt();
            this.readShort();
            this.readShort();
            this.readShort();
            this.readShort();
            short entryCount = this.readShort();
            // The entry at this index is skipped below even if its type matches.
            short nameEntryIndex = this.readShort();
            this.file.seek(indexOffset);

            // collects offset and size of every entry of the wanted type
            Map<Long, Long> offsetMap = new TreeMap<>();
            // (i & 1) + (i | 1) equals i + 1; a negative entryCount means no entries are read.
            for (int i = 0; i < entryCount; i = (i & 1) + (i | 1)) {
                // The record size depends on useLongOffsets; only the type, offset and size are
                // kept.
                this.readInt();
                int entryType = this.readInt();
                this.readOffset();
                this.readOffset();
                long entryOffset = this.readOffset();
                long entrySize = this.readOffset();
                this.readInt();
                this.readInt();
                this.readOffset();
                this.readOffset();
                int typeMask = (0x22ff19cf | 0x5dcbaec6) & (~587143631 | ~1573629638);
                if (entryType == (~2134161162 & typeMask | ~typeMask & 0x7f34b70a) && i != nameEntryIndex) {
                    offsetMap.put(entryOffset, entrySize);
                }
            }

            // The pattern table is built once and reused for every region.
            int[][] patternTable = FindFailureTablePattern.getPatternArrayForSearch(patterns);
            Iterator<Map.Entry<Long, Long>> iterator = offsetMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, Long> entry = iterator.next();
                long filePointer = this.file.getFilePointer();
                this.file.seek(entry.getKey());
                int result = FindFailureTablePattern.readIntAt(this.file, patterns, patternTable, entry.getValue());
                int notFoundMask = 0x21c866e4 ^ 0x2caddae2;
                // The first region whose result differs from the not-found value ends the search.
                if (result != ((notFoundMask | 0xf29a43f9) & (~notFoundMask | ~-224771079))) {
                    return result;
                }
                this.file.seek(filePointer);
            }
            // This is the same value the catch block returns for any Throwable.
            return 0x2d5c9a97 ^ 0xd2a36568;
        } catch (Throwable e) {
            return 0x2d5c9a97 ^ 0xd2a36568;
        } finally {
            this.file = null;
        }
    }
}
