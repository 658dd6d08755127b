/*
 * Immutable result holder: the constructor stores a RecordType, two ByteBuffers and three long
 * offsets in final fields, and nothing in this class changes them afterwards.
 */
package app.ui;

import java.nio.ByteBuffer;

/**
 * APK 서명 블록에서 찾은 서명 방식 블록과 그 위치들
 */
public final class ParsedRecord {
    public final RecordType verificationData;
    public final ByteBuffer signerData;
    public final long signingBlockOffset;
    public final long centralDirOffset;
    public final long eocdOffset;
    public final ByteBuffer eocd;

    public ParsedRecord(RecordType verificationData, ByteBuffer signerData, long signingBlockOffset, long centralDirOffset,
                        long eocdOffset, ByteBuffer eocd) {
        this.verificationData = verificationData;
        // The buffers are kept by reference, so position or limit changes made through another
        // reference to the same buffer show here as well.
        this.signerData = signerData;
        this.signingBlockOffset = signingBlockOffset;
        this.centralDirOffset = centralDirOffset;
        this.eocdOffset = eocdOffset;
        this.eocd = eocd;
    }
}
