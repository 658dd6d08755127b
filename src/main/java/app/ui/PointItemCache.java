/*
 * Holds a per-key map of BannerExposureLog lists that is read once from stored preferences when
 * the cache is constructed. The constructor reads a stored JSON string under a key built at run
 * time. An empty value gives an empty map; otherwise the text is logged and parsed into the map.
 * Lookups go through dispatch280, which reduces an integer selector and then does one of three
 * things: resolves a list with itemsFor and scans it with findItem, builds a string, or defers to
 * the BaseDialog dispatcher. getInstance goes through create, which builds a new instance under
 * the class lock.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointItemCache extends BaseDialog {
    /**
     * Stays null when logging or parsing the stored JSON throws; itemsFor and the item lookup in
     * dispatch280 both treat null as having no data.
     */
    public Map<String, List<BannerExposureLog>> itemsByKey;

    static {
        int seed = SecureSeed.randomInt();
        // The two literals are equal in decimal and hex, so mask is seed XOR that constant.
        int mask = ~1382714065 & seed | ~seed & 0x526a8ad1;
        int seed2 = MersenneRandom.nextInt();
        // (a|b)&(~a|~b) equals a^b, so key is the low 16 bits of seed2 XOR mask.
        short key = (short) ((seed2 | mask) & (~seed2 | ~mask));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharShifter shifter = CharShifter.of(ch);
            int offset = shifter.toOffset(ch);
            int shift = key;
            int carry = key;
            // Adds key to shift without the + operator: XOR gives the sum without carries and AND
            // shifted left gives the carries, repeated until none remain; for 5 and 3 the pairs go
            // (6,2), (4,4), (0,8), (8,0), ending at 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int step = index;
            // Adds the character index the same way, so each character's offset is lowered by key
            // plus its position.
            while (step != 0) {
                int sum = shift ^ step;
                step = (shift & step) << 1;
                shift = sum;
            }
            codes[index] = shifter.fromOffset(offset - shift);
            index++;
        }
        // Only the first index entries are used, so the string holds exactly the code points
        // produced by the loop.
        keyPrefix = new String(codes, 0, index);
        int fileKey = ~-491613725 & 0x1d4d7d98 | ~491617688 & 0xe2b291e3;
        int seed3 = MersenneRandom.nextInt();
        fileName = StringDecoder.decode("", (short) (~fileKey & seed3 | ~seed3 & fileKey));
        int seed4 = SaltSource.value();
        short key2 = (short) (SaltSource.value() ^ (~1488941473 & seed4 | ~seed4 & 0x58bf71a1));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharShifter shifter = CharShifter.of(ch);
            int offset = shifter.toOffset(ch);
            // Because k&k and k|k both equal k, this is three times key2 plus the index; the carry
            // loop below then adds the character's offset to it.
            int shift = (key2 & key2) + (key2 | key2) + key2 + index2;
            while (offset != 0) {
                int sum = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = sum;
            }
            codes2[index2] = shifter.fromOffset(shift);
            index2++;
        }
        logTag3 = new String(codes2, 0, index2);
    }

    public static final String keyPrefix;
    public static final String fileName;
    public static final String logTag3;

    public PointItemCache(Context context) {
        super(context);
        String keyHeader = PairStringDecoder.decode("", (short) (MaskSource.value() ^ 0xffffa9e8), (short) (MaskSource.value() ^ 0xffffbb17));
        // Assigned before the stored value is read, so getString already sees this inherited flag
        // as true.
        encryptValues = true;
        short base = (short) (SecureSeed.randomInt() ^ 0x1ffe);
        int seed = SecureSeed.randomInt();
        short step = (short) (~6226 & seed | ~seed & 0x1852);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharShifter shifter = CharShifter.of(ch);
            int offset = shifter.toOffset(ch);
            int scaled = index * step;
            // ~a&b | ~b&a is a XOR b, so each offset is raised by base XOR (index × step).
            codes[index] = shifter.fromOffset((~base & scaled | ~scaled & base) + offset);
            index++;
        }
        // The empty-string default makes a missing entry take the empty-map branch below.
        String value = getString(context, new String(codes, 0, index), "");
        if (TextUtils.isEmpty(value)) {
            itemsByKey = new HashMap<>();
        } else {
            int seed2 = SeedTable.nextSeed();
            short base2 = (short) ((seed2 | 0xffffe6b7) & (~seed2 | ~-6473));
            short step2 = (short) (SeedTable.nextSeed() ^ 0xffffede3);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharShifter shifter = CharShifter.of(ch);
                int offset = shifter.toOffset(ch);
                // Entries repeat every entries.length characters because the index is taken modulo
                // the table length.
                short mask = MaskTable.entries[index2 % MaskTable.entries.length];
                int scaled = index2 * step2 + base2;
                // Each offset is lowered by (index × step2 + base2) XOR the table entry for that
                // position.
                codes2[index2] = shifter.fromOffset(offset - (~scaled & mask | ~mask & scaled));
                index2++;
            }
            String logTag = new String(codes2, 0, index2);
            try {
                ErrorLogger.info(logTag, keyHeader + value);
                // The type token supplies the generic map type to the parser; if logging or
                // parsing throws, the exception is dropped and itemsByKey stays null.
                itemsByKey = (Map) JsonParser2.fromJson12(value, new MapResponseTypeToken(this).getType());
            } catch (Exception e) {
            }
        }
    }

    @Override // app.ui.BaseDialog
    public String getPrefsName() {
        // The returned string comes from whichever dispatch280 case the reduced selector reaches.
        return (String) dispatch280(752077, new Object[0]);
    }

    public static PointItemCache getInstance(Context context) {
        return (PointItemCache) create(1188774, context);
    }

    /**
     * Returns the stored list itself, not a copy, when the key is present with a non-null value; a
     * null map, an absent key, a null value or any exception each give a new empty list.
     */
    public static List itemsFor(PointItemCache cache, String key) {
        Map<String, List<BannerExposureLog>> map = cache.itemsByKey;
        if (map == null) {
            return new ArrayList<>();
        }
        try {
            if (map.containsKey(key)) {
                List<BannerExposureLog> list = cache.itemsByKey.get(key);
                return list == null ? new ArrayList<>() : list;
            }
            return new ArrayList<>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private Object dispatch280(int i, Object... objArr) {
        Object result;
        // The modulus mixes a constant with MersenneRandom output, so the case reached depends on
        // that output as well as on i; unmatched values go to the superclass invoke.
        int intValue = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (intValue) {
            case 17: {
                int seed = SecureSeed.randomInt();
                int seed2 = SecureSeed.randomInt();
                result = ByteUtils2.decodeWithKey("", (short) (~13003 & seed | ~seed & 0x32cb), (short) ((seed2 | 0x5c0b) & (~seed2 | ~23563)));
                break;
            }
            case 29: {
                String key = (String) objArr[0];
                String itemKey = (String) objArr[1];
                // Gives null both when the map is absent and when no item in the key's list
                // matches itemKey.
                result = itemsByKey == null ? null : findItem(itemsFor(this, key), itemKey);
                break;
            }
            default:
                // Returns at once and skips the shared return of result.
                return super.invoke(intValue, objArr);
        }
        return result;
    }

    /**
     * Linear scan that returns the first item whose key equals the argument; the empty check only
     * cuts the loop short, since the loop would also end in null.
     */
    private BannerExposureLog findItem(List<BannerExposureLog> list, String key) {
        if (list.isEmpty()) {
            return null;
        }
        for (BannerExposureLog item : list) {
            if (key.equals(item.key)) {
                return item;
            }
        }
        return null;
    }

    public BannerExposureLog getItem(String key, String itemKey) {
        return (BannerExposureLog) dispatch280(873389, key, itemKey);
    }

    /**
     * Any selector that does not reduce to 34 returns null, so callers of getInstance must handle
     * a null cache.
     */
    public static Object create(int i, Object... objArr) {
        PointItemCache instance;
        int intValue = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (intValue) {
            case 34:
                Context context = (Context) objArr[0];
                // The lock covers only construction; no instance is stored, so each successful
                // call returns a fresh cache that reads the preferences again.
                synchronized (PointItemCache.class) {
                    instance = new PointItemCache(context);
                }
                return instance;
            default:
                return null;
        }
    }

    /**
     * Sends the inherited dispatch entry point into this class's own cases first.
     */
    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch280(i, objArr);
    }

}
