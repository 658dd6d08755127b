/*
 * Two static readers: getCachedIds lists a directory and turns numeric entry names into integers,
 * and readEntries parses each line of one file into a DelimitedRecord, keeping those that
 * PayloadCodec.hasValueInRange rejects. Both paths come from decoder calls keyed by seed values.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CacheStore {
    public static long[] cache;

    public static List<Integer> getCachedIds() {
        List<Integer> arrayList = new ArrayList<>();
        int mask = 0x752a33da ^ 0x8ad5d6e2;
        int seed = MersenneRandom.nextInt();
        File[] listFiles = new File(ShortKeyDecoder.decode("", (short) (~mask & seed | ~seed & mask))).listFiles();
        // listFiles gives null when the path is not a readable directory, so an empty list is
        // returned instead of failing.
        if (listFiles == null) {
            return arrayList;
        }
        for (File file : listFiles) {
            try {
                // Integer.decode also accepts hex and octal prefixes, so a name such as 0x1F gives
                // 31.
                arrayList.add(Integer.decode(file.getName()));
            } catch (Exception e) {
                // entries whose names are not numbers are skipped
            }
        }
        return arrayList;
    }

    public static List<DelimitedRecord> readEntries() throws IOException {
        int seed = MersenneRandom.nextInt();
        int mask = (0x2dcafb84 | 0x75a61180) & (~768277380 | ~1973817728);
        int key = ~mask & seed | ~seed & mask;
        int tableValue = KeyTable.getIntValue();
        File file = new File(TagDecoder.decodePath("", (short) ((tableValue | key) & (~tableValue | ~key))));
        List<DelimitedRecord> arrayList = new ArrayList<>();
        // try-with-resources closes both readers even if reading fails; an IOException from
        // opening or reading propagates to the caller.
        try (FileReader fileReader = new FileReader(file); BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                DelimitedRecord entry = new DelimitedRecord(readLine);
                if (!PayloadCodec.hasValueInRange(entry.baseValue, entry.scaleValue)) {
                    arrayList.add(entry);
                }
            }
        }
        return arrayList;
    }
}
