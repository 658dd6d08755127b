/*
 * Enumerates tagged multi-line records from text, read either from a file whose path is computed
 * at construction or from an in-memory string. A record starts at a key line, where a run of key
 * characters comes before a separator character positioned 1 to 24. readRecord skips key lines
 * until one contains the tag, then gathers the marked lines that follow until the next key line,
 * which it parks in pendingLine. nextLine always drains pendingLine before reading from the
 * reader. hasMore falls to false at end of input or on close, and each nextElement wraps the
 * joined text in a PrefixedValueRecord.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class RecordReader implements Enumeration, AutoCloseable {
    public final BufferedReader reader;
    /**
     * Holds one line that has been read ahead but not yet consumed; nextLine returns it before
     * touching the reader.
     */
    public String pendingLine = null;
    /**
     * Stays true until end of input or close. hasMoreElements can therefore report true when no
     * further matching record exists, and nextElement then throws.
     */
    public boolean hasMore = true;
    public final String tag;

    /**
     * Throws IOException when the computed path does not exist or cannot be read, before tag or
     * reader is set.
     */
    public RecordReader(String tag) throws IOException {
        int seed = SeedTable.getSeed();
        int seedMask = (0x2b234898 | 0x623f9ceb) & (~723732632 | ~1648336107);
        // (a | b) & (~a | ~b) and ~a & b | ~b & a are both a XOR b. seedKey, op1 and op2 are
        // therefore XOR combinations of runtime values and constants.
        int seedKey = (seed | seedMask) & (~seed | ~seedMask);
        int cachedInt = SeedGenerator.getCachedInt();
        int shiftMask = 0x3ea3db ^ 0x5881b36d;
        int tableValue = KeyTable.getIntValue();
        short op1 = (short) (~seedKey & tableValue | ~tableValue & seedKey);
        short op2 = (short) (KeyTable.getIntValue() ^ (~shiftMask & cachedInt | ~cachedInt & shiftMask));
        // Decode the path of the file to read
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Each source character's code point depends on its position: index * op2 is XORed with
        // op1, added to the ShiftStrategy's measure of the character and passed through that
        // strategy's transform. Each source character yields one code, so the array is sized to
        // the source length.
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int base = strategy.measure(c);
            int value = index * op2;
            int cipher = (value | op1) & (~value | ~op1);
            int result = cipher + base;
            codes[index] = strategy.transform(result);
            index++;
        }
        String filePath = new String(codes, 0, index);
        File file = new File(filePath);
        if (!file.exists() || !file.canRead()) {
            throw new IOException();
        }
        this.tag = tag;
        FileReader fileReader = new FileReader(file);
        reader = new BufferedReader(fileReader);
    }

    /**
     * Reads records from the given text instead of a file, so no existence check applies and no
     * IOException is thrown.
     */
    public RecordReader(String text, String tag) {
        this.tag = tag;
        StringReader stringReader = new StringReader(text);
        reader = new BufferedReader(stringReader);
    }

    /**
     * Returns null, and sets hasMore to false, when input ends before a key line containing the
     * tag is found. Otherwise the result is the key line followed by each kept line, each one
     * followed by the separator.
     */
    private String readRecord() throws IOException {
        StringBuilder builder = new StringBuilder();
        String line;
        while (true) {
            line = nextLine();
            if (line == null) {
                hasMore = false;
                return null;
            }
            // A key line without the tag starts a record that does not match. skipToRecord
            // discards that record's body up to the next key line and parks that key line in
            // pendingLine, so this loop examines it next.
            if (hasValidKey(line)) {
                if (line.contains(tag)) {
                    break;
                }
                skipToRecord();
            }
        }
        builder.append(line);
        int random = MersenneRandom.nextInt();
        int firstMask = (0x1e9ea92c | 0x46f2445f) & (~513714476 | ~1190282335);
        int firstKey = ~firstMask & random | ~random & firstMask;
        int mask = MaskTable.getMask();
        int secondMask = ~-924737264 & 0x657495bb | ~1702139323 & 0xc8e1a110;
        int secondKey = ~secondMask & mask | ~mask & secondMask;
        int cachedA = SeedGenerator.getCachedInt();
        int cachedB = SeedGenerator.getCachedInt();
        // The separator appended after every kept line is decoded at runtime, from masks drawn
        // from MersenneRandom, MaskTable and SeedGenerator.
        String separator = TextDecoder.decode("", (short) (~firstKey & cachedA | ~cachedA & firstKey),
                (short) ((cachedB | secondKey) & (~cachedB | ~secondKey)));
        builder.append(separator);
        while (true) {
            String nextLine = nextLine();
            if (nextLine == null) {
                hasMore = false;
                break;
            }
            // A new key line ends this record. Saving it in pendingLine lets the next readRecord
            // see it first instead of losing it.
            if (hasValidKey(nextLine)) {
                pendingLine = nextLine;
                break;
            }
            // Body lines that fail isTagLine are dropped, so only marked lines reach the record.
            if (isTagLine(nextLine)) {
                builder.append(nextLine).append(separator);
            }
        }
        return builder.toString();
    }

    /**
     * A line passes only if it has at least 4 characters, starts with a character from 'A' up to a
     * bound computed at runtime, and contains a marker decoded at runtime.
     */
    private boolean isTagLine(String line) {
        int length = line.length();
        if (length < 4) {
            return false;
        }
        char first = line.charAt(0);
        boolean inRange = first >= 'A' && first <= (KeyTable.getIntValue() ^ 0x26ec3fa7);
        boolean containsMarker = false;
        if (inRange) {
            int seed = SeedTable.getSeed();
            int cachedInt = SeedGenerator.getCachedInt();
            int secondKey = ~1488934840 & cachedInt | ~cachedInt & 0x58bf57b8;
            short firstKey = (short) (SeedGenerator.getCachedInt() ^ (seed | 0x491c8fa1) & (~seed | ~1226608545));
            int cachedB = SeedGenerator.getCachedInt();
            if (line.contains(TextUnmasker.unmask("", firstKey, (short) ((cachedB | secondKey) & (~cachedB | ~secondKey))))) {
                containsMarker = true;
            }
        }
        return containsMarker;
    }

    private boolean hasValidKey(String line) {
        int random = MersenneRandom.nextInt();
        int mask = (0x1c9c27fd | 0x44f081fb) & (~479995901 | ~1156612603);
        // The separator character is computed from MersenneRandom and a mask on each call. For
        // example, a separator at index 8 makes characters 0 to 7 the key. An index of -1 or 0
        // fails the check, since it means no separator or an empty key. An index of 25 or more
        // also fails, as does a separator in the last position.
        int separatorPos = line.indexOf(~mask & random | ~random & mask);

        if (separatorPos <= 0 || separatorPos >= 25) {
            return false;
        }

        if (separatorPos >= line.length() - 1) {
            return false;
        }

        return isValidKeyChars(line, 0, separatorPos);
    }

    /**
     * Accepts digits, 'A' to 'F' and a second range whose bounds are recomputed for each
     * character. Any other character in [start, end) rejects the key.
     */
    private boolean isValidKeyChars(String line, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = line.charAt(i);

            boolean valid = (c >= '0' && c <= '9') ||
                    (c >= (MersenneRandom.nextInt() ^ 0x586ca64a)
                            && c <= (MaskTable.getMask() ^ (0x60121f1b ^ 0xcd870d10))) ||
                    (c >= 'A' && c <= 'F');

            if (!valid) {
                return false;
            }
        }

        return true;
    }

    /**
     * At end of input this clears hasMore. Otherwise the key line it stops on goes into
     * pendingLine, so the caller's next nextLine returns it.
     */
    private void skipToRecord() throws IOException {
        String line;
        while (true) {
            line = nextLine();
            if (line == null) {
                hasMore = false;
                return;
            }
            if (hasValidKey(line)) {
                pendingLine = line;
                return;
            }
        }
    }

    private String nextLine() throws IOException {
        if (pendingLine != null) {
            String result = pendingLine;
            pendingLine = null;
            return result;
        }
        return reader.readLine();
    }

    @Override
    public PrefixedValueRecord nextElement() {
        if (!hasMoreElements()) {
            throw new NoSuchElementException();
        }
        String record = "";
        try {
            record = readRecord();
            if (record == null) {
                throw new NoSuchElementException();
            }
        } catch (IOException e) {
        }

        return new PrefixedValueRecord(record);
    }

    @Override
    public void close() throws IOException {
        hasMore = false;
        if (reader != null) {
            reader.close();
        }
    }

    @Override
    public boolean hasMoreElements() {
        return hasMore;
    }
}
