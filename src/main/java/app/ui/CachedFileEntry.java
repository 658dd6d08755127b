/*
 * Finds a line describing a named file in a text file and wraps it as an archive stream.
 * findFileEntry reads the file line by line and parses each line into a DelimitedRecord. The
 * constructor opens the record's joinedText and keeps its baseValue as an offset, and
 * getContentLength adds that offset to an entry's length.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class CachedFileEntry extends ArchiveStream
{
    public final long baseOffset;

    public CachedFileEntry(DelimitedRecord record) throws IOException {
        super(record.joinedText);
        this.baseOffset = record.baseValue;
    }

    public long getContentLength(String name) throws IOException {
        long length = this.getEntryLength(name);
        // A zero entry length returns 0 directly, without adding the base offset.
        if (length == 0L) {
            return 0L;
        } else {
            long offset = this.baseOffset;
            // (a & b) + (a | b) equals a + b, so the result is baseOffset plus length; for offset
            // 4 and length 3 it is 0 + 7 = 7.
            return (offset & length) + (offset | length);
        }
    }

    public static DelimitedRecord findFileEntry(String name) throws IOException {
        int mask = RandomGenerator.getSeedInt() ^ 0x491cf407;
        short key = (short) (SaltProvider.getValue() ^ mask);
        // The path of the file to scan is built by shifting each code point of a string by its
        // index XORed with the runtime key.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            codePoints[index] = mapper.fromOffset((index ^ key) + offset);
            index++;
        }
        File file = new File(new String(codePoints, 0, index));
        try (FileReader fileReader = new FileReader(file); BufferedReader reader = new BufferedReader(fileReader)) {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // A line that fails to parse, or throws anything else here, is skipped so the scan
                // goes on to the next line.
                try {
                    DelimitedRecord record = new DelimitedRecord(line);
                    // Only the last name component of joinedText is compared, the record must have
                    // isPfs set, and the first match wins.
                    if (new File(record.joinedText).getName().equals(name)
                            && (record.isPfs || record.isPfs && record.secondaryFlag)) {
                        return record;
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        // Reached when no line matches, including when the file has no lines.
        short messageKey = (short) (HashProvider.getValue() ^ 0x747b);
        throw new IOException(MessageDecoder.decode("", messageKey));
    }
}
