/*
 * Holds the merchant list for a meal ticket screen and loads the merchants for a group tag through
 * MealTicketApi. The load uses a callback that receives this holder and the context. The
 * constructor builds logTag by per-character decoding and starts merchants as an empty mutable
 * list. getMerchants returns that same list, not a copy.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MealTicketMerchantsHolder {

    public final String logTag;
    public List<StoreInfo2> merchants;
    public LoadCallback2<MerchantListResponse2> merchantsLoader;

    public MealTicketMerchantsHolder() {
        int k2 = MersenneRandom.nextInt();
        // Each position's offset is k4a plus index times k4. It is XORed with the table entry and
        // subtracted from the measured code.
        short k4a = (short) (~-137 & k2 | ~k2 & ~0x88);
        int k4b = MersenneRandom.nextInt();
        short k4 = (short) ((k4b | 0xffff8ea8) & (~k4b | ~-29016));
        int[] logBuffer = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int value = strategy.measure(codePoint);
            short key = ShortTable.values[index % ShortTable.values.length];

            int limit = index * k4;
            int mask = k4a;

            // This carry loop adds mask to limit, which completes the per-position offset.
            while (mask != 0) {
                int carry = limit & mask;
                limit ^= mask;
                mask = carry << 1;
            }

            logBuffer[index] = strategy.transform(value - (~limit & key | ~key & limit));
            index++;
        }

        // Only the first index entries of the buffer become the tag.
        this.logTag = new String(logBuffer, 0, index);
        this.merchants = new ArrayList<StoreInfo2>();
    }

    public List<StoreInfo2> getMerchants() {
        return this.merchants;
    }

    public void loadMerchantsGroup(Context context, MealTicketMerchantsGroup group) {
        // group must be non-null, because getGroupTag is called on it directly.
        MealTicketApi.requestMerchantsByGroupTag(context, group.getGroupTag(), new RequestParams3(), new MerchantsGroupCallback(this, context));
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                loadMerchantsGroup((Context) args[0], (MealTicketMerchantsGroup) args[1]);
                return null;
            default:
                return null;
        }
    }
}
