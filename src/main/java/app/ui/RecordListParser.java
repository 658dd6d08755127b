package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecordListParser {

    public RecordListParser(byte[] data, int itemCount, boolean useId, boolean useLuhn) throws IOException {
        this.records = new ArrayList<>();
        ByteInputReader reader = new ByteInputReader(data, useId, useLuhn);
        for (int i = 0; i < itemCount; i++) {
            this.records.add(new RecordHeader(reader));
        }
    }

    public final List<RecordHeader> records;
}
