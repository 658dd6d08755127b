/*
 * Holds a collection screen's context, its cached HomeData state, a load callback and a list of
 * view templates, plus class-wide counters. The static limits pageSize, minCount and maxCount sit
 * beside a shared count, which the static helpers compare against maxCount and clamp to minCount.
 * Five key strings are rebuilt once at class load by per-character arithmetic seeded from several
 * seed sources. Accessors route through dispatchStatic or dispatchInstance, where the selector's
 * remainder modulo a DispatchSeed-mixed value picks the case. An unmatched selector yields null.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import java.util.ArrayList;
import java.util.List;

public class CollectionHolder {

    public static int pageSize;
    public static int minCount;
    public static int maxCount;

    /**
     * Static, so one value is shared by every instance; it is 0 until assigned.
     */
    public static int count;

    public static final String FIRST_KEY;
    public static final String SECOND_KEY;
    public static final String THIRD_KEY;
    public static final String FOURTH_KEY;
    public static final String FIFTH_KEY;

    public final Context context;
    public HomeData state;
    /**
     * Assigned only through setCallback's switch case; it receives the HomeData cache load
     * results.
     */
    public CacheLoadCallback<HomeData> callback;
    /**
     * Starts as an empty ArrayList and getItems returns this same list, so callers change the held
     * list itself.
     */
    public List<ViewTemplateBase> items;

    static {
        pageSize = 4;
        minCount = 7;
        maxCount = 8;

        // Decodes the key constants at class load.
        {
            // Each code point is decoded by its CharCodec, then shifted by mask plus its index and
            // by offset before being re-encoded. codes is sized by the source's char count, which
            // is never less than its code point count. (a & b) + (a | b) equals a + b, so for mask
            // 4 and index 3 the result is (0) + (7) = 7.
            short mask = (short) (SeedSource.get() ^ 0x1e63);
            int seed = SeedSource.get();
            short offset = (short) ((seed | 0x2a32) & (~seed | ~10802));
            int[] codes = new int["".length()];
            CodePointIterator source = new CodePointIterator("");
            int length = 0;
            while (source.hasNext()) {
                int codePoint = source.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int sum = (mask & length) + (mask | length);
                // A carry-propagating addition of value into sum. For sum 7 and value 1: partial
                // 6, carry 2, then partial 4, carry 4, then partial 0, carry 8, then 8, giving 8.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[length] = codec.encode((sum & offset) + (sum | offset));
                length++;
            }
            FIRST_KEY = new String(codes, 0, length);
        }
        {
            int seed = SeedSupplier.get();
            short mask = (short) (~1549 & seed | ~seed & 0x60d);
            int[] codes = new int["".length()];
            CodePointIterator source = new CodePointIterator("");
            int length = 0;
            while (source.hasNext()) {
                int codePoint = source.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The key cycles through KeyTable.values by index modulo the table length; with 2
                // entries, index 3 uses entry 1. The expression (~sum & key | ~key & sum) is sum
                // XOR key, and this is subtracted from the value.
                short key = KeyTable.values[length % KeyTable.values.length];
                int sum = (mask & length) + (mask | length);
                codes[length] = codec.encode(value - (~sum & key | ~key & sum));
                // The carry loop adds 1 to length, which both advances the write slot and gives
                // the final string length.
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            SECOND_KEY = new String(codes, 0, length);
        }
        {
            short mask = (short) (SeedValue.get() ^ 0xffff98bf);
            int seed = SeedValue.get();
            short offset = (short) ((seed | 0xffffac61) & (~seed | ~-21407));
            int[] codes = new int["".length()];
            CodePointIterator source = new CodePointIterator("");
            int length = 0;
            while (source.hasNext()) {
                int codePoint = source.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The value gets mask plus its index added and offset subtracted, because (sum &
                // value) + (sum | value) is sum + value.
                int sum = mask + length;
                codes[length] = codec.encode((sum & value) + (sum | value) - offset);
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            THIRD_KEY = new String(codes, 0, length);
        }
        {
            short mask = (short) (SeedHolder.get() ^ 0x91);
            int[] codes = new int["".length()];
            CodePointIterator source = new CodePointIterator("");
            int length = 0;
            while (source.hasNext()) {
                int codePoint = source.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The carry loop computes mask + length without the + operator. For mask 4 and
                // length 3: partial 7, carry 0, so sum 7.
                int sum = mask;
                int carry = length;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[length] = codec.encode(value - sum);
                length++;
            }
            FOURTH_KEY = new String(codes, 0, length);
        }
        {
            int seed = SeedStore.get();
            short mask = (short) (~-4052 & seed | ~seed & ~0xfd3);
            int[] codes = new int["".length()];
            CodePointIterator source = new CodePointIterator("");
            int length = 0;
            while (source.hasNext()) {
                int codePoint = source.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Adding mask to itself gives 2·mask, so each value is reduced by 3·mask plus its
                // index. For mask 2 at index 1 that is 4 + 2 + 1 = 7.
                int sum = mask;
                int carry = mask;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[length] = codec.encode(value - (sum + mask + length));
                length++;
            }
            FIFTH_KEY = new String(codes, 0, length);
        }
    }

    public CollectionHolder(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public static boolean isOverLimit() {
        return (boolean) dispatchStatic(376038);
    }

    public static int getLimitedCount() {
        return (int) dispatchStatic(885497);
    }

    public HomeData getState() {
        return (HomeData) dispatchInstance(1188741);
    }

    public void setCallback(CacheLoadCallback<HomeData> callback) {
        dispatchInstance(412424, callback);
    }

    public List<ViewTemplateBase> getItems() {
        return this.items;
    }

    public boolean hasItems() {
        return (boolean) dispatchInstance(570113);
    }

    public static Object dispatchStatic(int method, final Object... args) {
        switch (method % (0x586c8949 ^ DispatchSeed.get())) {
            case 7: {
                // Returns count clamped to at most minCount: a count of 10 gives 7, and a count of
                // 3 gives 3.
                return Math.min(CollectionHolder.minCount, CollectionHolder.count);
            }
            case 8: {
                // True only when count strictly exceeds maxCount: a count of 9 gives true and a
                // count of 8 gives false.
                return CollectionHolder.count > CollectionHolder.maxCount;
            }
        }
        return null;
    }

    private Object dispatchInstance(int method, final Object... args) {
        switch (method % (0x586c8949 ^ DispatchSeed.get())) {
            case 1: {
                // Returns the cached state, which the constructor leaves null.
                return this.state;
            }
            case 3: {
                // Both a null list and an empty list give false.
                return this.items != null && this.items.size() > 0;
            }
            case 4: {
                // The first argument is stored through an unchecked cast, so a null argument
                // clears the callback.
                this.callback = (CacheLoadCallback<HomeData>) args[0];
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int method, final Object... args) {
        return dispatchInstance(method, args);
    }
}
