/*
 * Reads a record header from an EndianFileReader in a fixed order: two ints, four numbers, two
 * ints, then two numbers. The order of the reads is the on-disk layout, so moving one read shifts
 * every later field. An IOException from the reader propagates, and no object is created.
 */
package app.ui;

import java.io.IOException;

public class RecordHeader2 {
  public final int headerVersion;
  public final int headerFlags;
  public final long createdAt;
  public final long modifiedAt;
  public final long accessedAt;
  public final long sizeBytes;
  public final int pageCount;
  public final int pageSize;
  public final long firstOffset;
  public final long lastOffset;

  public RecordHeader2(EndianFileReader reader) throws IOException {
    headerVersion = reader.readInt();
    headerFlags = reader.readInt();
    createdAt = reader.readNumber();
    modifiedAt = reader.readNumber();
    accessedAt = reader.readNumber();
    sizeBytes = reader.readNumber();
    pageCount = reader.readInt();
    pageSize = reader.readInt();
    firstOffset = reader.readNumber();
    lastOffset = reader.readNumber();
  }
}
