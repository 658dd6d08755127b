/*
 * Finds the ZIP end-of-central-directory record in an APK and the signing block stored just before
 * the central directory. The calls run in order: readHeader finds the record and its file offset,
 * readOffset turns that pair into the start of the central directory, and readBlock reads the
 * block that ends at that start. Every inconsistency raises ConfigLoadException.
 */
package app.ui;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * APK(ZIP) 파일에서 중앙 디렉터리 끝 레코드와 APK 서명 블록을 읽는다.
 */
public final class RecordReaderA {

    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final int BLOCK_FOOTER_SIZE = 24;

    private RecordReaderA() {
    }

    public static Pair<ByteBuffer, Long> readHeader(RandomAccessFile file) throws IOException, ConfigLoadException {
        // The first search passes 0 as its second argument. Only when it returns null is the
        // search repeated with ZipEocdUtil.MAX_COMMENT_LENGTH, and a second null fails.
        Pair<ByteBuffer, Long> record = ApkCertLoader.findZipEndRecord(file, 0);
        if (record == null) {
            record = ApkCertLoader.findZipEndRecord(file, ZipEocdUtil.MAX_COMMENT_LENGTH);
        }
        if (record == null) {
            throw new ConfigLoadException("");
        }
        return record;
    }

    public static long readOffset(ByteBuffer eocd, long eocdOffset) throws ConfigLoadException {
        long centralDirOffset = ZipEocdUtil.readZip64Offset(eocd);
        if (centralDirOffset > eocdOffset) {
            throw new ConfigLoadException("");
        }
        long centralDirSize = ByteUtils4.readUnsignedInt(eocd, eocd.position() + ZipEocdUtil.CD_SIZE_FIELD_POS);
        // The central directory must end exactly where the end record begins. For example, offset
        // 1000 plus size 200 must equal 1200, because the signing block is found by reading
        // backward from that start.
        if (centralDirOffset + centralDirSize != eocdOffset) {
            throw new ConfigLoadException("");
        }
        return centralDirOffset;
    }

    public static Pair<ByteBuffer, Long> readBlock(RandomAccessFile file, long centralDirOffset) throws IOException, ConfigLoadException {
        // There must be room for the 24-byte footer plus the 8-byte size field at the start of the
        // block, so an offset below 32 cannot hold a block.
        if (centralDirOffset < BLOCK_FOOTER_SIZE + 8) {
            throw new ConfigLoadException("");
        }
        ByteBuffer footer = ByteBuffer.allocate(BLOCK_FOOTER_SIZE);
        footer.order(ByteOrder.LITTLE_ENDIAN);
        file.seek(centralDirOffset - footer.capacity());
        file.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
        // Footer layout, all little-endian: an 8-byte block size at 0, then two 8-byte magic
        // values at 8 and 16.
        if (footer.getLong(8) != BLOCK_MAGIC_LO || footer.getLong(16) != BLOCK_MAGIC_HI) {
            throw new ConfigLoadException("");
        }
        long sizeInFooter = footer.getLong(0);
        // The size must cover at least the footer, and adding the leading 8-byte size field must
        // still fit in an int-sized array.
        if (sizeInFooter < footer.capacity() || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new ConfigLoadException("");
        }
        // The stored size leaves out the leading size field, so 8 is added. For example, a stored
        // size of 4088 gives a 4096-byte block that starts 4096 bytes before the central
        // directory.
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new ConfigLoadException("");
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize);
        block.order(ByteOrder.LITTLE_ENDIAN);
        file.seek(blockOffset);
        file.readFully(block.array(), block.arrayOffset(), block.capacity());
        // The size field at the start of the block must match the one in the footer, which
        // confirms the read began at the real start of the block.
        if (block.getLong(0) != sizeInFooter) {
            throw new ConfigLoadException("");
        }
        return Pair.create(block, blockOffset);
    }
}
