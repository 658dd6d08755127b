/*
 * View holder that adds only a static KEY string to ItemViewHolder57, built once when the class
 * loads.
 */
package app.ui;

import android.view.View;

public class ItemViewHolder3 extends ItemViewHolder57 {
    public static final String KEY;

    static {
        int mask = SeedGenerator.getCachedInt() ^ (0x2be9427c | 0x7983dc67) & (~736707196 | ~2038684775);
        int seed = StringSeed.getCachedInt();
        // (~mask & seed | ~seed & mask) is mask XOR seed; each code point then gets key + idx
        // added, since (key & idx) + (key | idx) equals key + idx.
        short key = (short) (~mask & seed | ~seed & mask);
        int[] encrypted = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            encrypted[idx] = strategy.transform((key & idx) + (key | idx) + strategy.measure(code));
            idx = (idx & 1) + (idx | 1);
        }
        KEY = new String(encrypted, 0, idx);
    }

    public ItemViewHolder3(View view) {
        super(view);
    }
}
