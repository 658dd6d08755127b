/*
 * Searches bytes for several patterns at once. It runs one prefix-fallback matcher per DigestKey
 * side by side and keeps one progress index per pattern. buildFailureTables must run first on the
 * same keys, and its result is passed to each search. The two file searches read from the file's
 * current pointer for up to size bytes. The byte-array search works on a block loaded from an
 * address.
 */
package app.ui;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Set;

public class PatternScanner {

    // Returns the index of the first pattern that occurs in the file
    public static int findFirstMatchInFile(RandomAccessFile file, DigestKey[] digestKeys, int[][] failureTables, long size) throws IOException {
        // Count of bytes matched so far for each pattern; all start at 0.
        int[] currentIndices = new int[digestKeys.length];
        int matchIndex = -1;
        long offset = 0;
        int b;
        // The loop ends when read returns this computed value or when offset reaches size.
        int last = 0xA79359D4 ^ MersenneRandom.nextInt();

        while (offset < size && (b = file.read()) != last) {
            for (int i = 0; i < digestKeys.length; ++i) {
                if (b == digestKeys[i].bytes[currentIndices[i]]) {
                    ++currentIndices[i];
                    if (currentIndices[i] == digestKeys[i].bytes.length) {
                        // The break stops at the first pattern, in array order, to complete on
                        // this byte; later patterns are not advanced for it.
                        matchIndex = i;
                        break;
                    }
                } else if (currentIndices[i] != 0) {
                    // On a mismatch the index falls back to the table value, and --i retries the
                    // same byte on the same pattern until it matches or the index reaches 0.
                    currentIndices[i] = failureTables[i][currentIndices[i] - 1];
                    --i;
                }
            }
            if (matchIndex != -1) {
                break;
            }
            ++offset;
        }
        return matchIndex;
    }

    // Builds the fallback table used when a partial match breaks off
    public static int[][] buildFailureTables(DigestKey[] digestKeys) {
        int[][] failureTables = new int[digestKeys.length][];
        for (int i = 0; i < digestKeys.length; ++i) {
            failureTables[i] = new int[digestKeys[i].bytes.length];
            // Each entry holds the matched prefix length ending at that position, and a mismatch
            // resets it to zero. For A A B A A the table is 0,1,0,1,2, and entry 0 always stays 0.
            int prefixLength = 0;
            int suffix = 1;
            while (suffix < digestKeys[i].bytes.length) {
                if (digestKeys[i].bytes[suffix] == digestKeys[i].bytes[prefixLength]) {
                    ++prefixLength;
                } else {
                    prefixLength = 0;
                }
                failureTables[i][suffix++] = prefixLength;
            }
        }
        return failureTables;
    }

    // Find all patterns in file
    public static Set<Integer> findAllMatchesInFile(RandomAccessFile file, DigestKey[] digestKeys, int[][] failureTables, long size) throws IOException {
        Set<Integer> matchIndices = new HashSet<>();
        int[] currentIndices = new int[digestKeys.length];
        long offset = 0;
        int b;

        while (offset < size) {
            // Unlike the first search, no byte value ends this loop early; only offset reaching
            // size does.
            b = file.read();
            for (int i = 0; i < digestKeys.length; ++i) {
                if (b == digestKeys[i].bytes[currentIndices[i]]) {
                    ++currentIndices[i];
                    if (currentIndices[i] == digestKeys[i].bytes.length) {
                        matchIndices.add(i);
                        // After a full match the index resets to 0, so an occurrence overlapping
                        // the one just found is not counted. The set records each pattern index at
                        // most once.
                        currentIndices[i] = 0;
                    }
                } else if (currentIndices[i] != 0) {
                    currentIndices[i] = failureTables[i][currentIndices[i] - 1];
                    --i;
                }
            }
            ++offset;
        }
        return matchIndices;
    }

    // Same search as findFirstMatchInFile, over bytes loaded from the given address
    public static int findFirstMatchInBytes(long baseAddr, DigestKey[] digestKeys, int[][] failureTables, long size) throws IOException {
        int[] currentIndices = new int[digestKeys.length];
        int matchIndex = -1;
        byte[] data;
        try {
            // size is cast to int for the load. An IOException is reported as -1, the same as no
            // match.
            data = ReflectiveBytesLoader.loadBytes(baseAddr, (int) size);
        } catch (IOException e) {
            return matchIndex;
        }
        for (int i = 0; i < data.length; ++i) {
            // A byte widens to int with sign extension, so 0x80 to 0xFF become negative here,
            // whereas RandomAccessFile.read gives 0 to 255.
            int x = data[i];
            for (int j = 0; j < digestKeys.length; ++j) {
                if (x == digestKeys[j].bytes[currentIndices[j]]) {
                    ++currentIndices[j];
                    if (currentIndices[j] == digestKeys[j].bytes.length) {
                        matchIndex = j;
                        break;
                    }
                } else if (currentIndices[j] != 0) {
                    currentIndices[j] = failureTables[j][currentIndices[j] - 1];
                    --j;
                }
            }
            if (matchIndex != -1) {
                break;
            }
        }
        return matchIndex;
    }
}
