/*
 * Reads a record header from a ByteInputReader in a fixed field order. It keeps only the version
 * and the timestamp and reads past the other fields.
 */
package app.ui;

import java.io.IOException;

public class RecordHeader {
    public final int version;
    public final long timestamp;

    public RecordHeader(ByteInputReader reader) throws IOException {
        this.version = reader.readInt();
        // The boolean picks one of two layouts. In one the timestamp follows three small fields;
        // in the other it comes right after the flag. The read order must therefore match the
        // stream exactly.
        if(reader.readBoolean()) {
            reader.readShort();
            reader.readShort();
            reader.readByte();
            this.timestamp = reader.readLong();
            reader.readString();
            return;
        }

        this.timestamp = reader.readLong();
        reader.readInt();
        reader.readShort();
        reader.readShort();
        reader.readByte();
    }
}
