/*
 * Marks a list item as the recommended-coupon title row. The static initializer decodes TAG once
 * at class load: a MersenneRandom seed XORed with a constant is XORed again with a second seed to
 * form a short shift, which is then combined with each position to move every code point.
 */
package com.milevo.payapp.model.home.targetcoupon.search.item;

import app.ui.ItemTypes;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class PaycoCouponSearchItemRecommendCouponTitle extends PaycoCouponSearchItemBase {
    public static final String TAG;

    static {
        // the tag is stored encoded and decoded at class load
        int key = MersenneRandom.seed() ^ 0xa7932ad3;
        short shift = (short) (MersenneRandom.seed() ^ key);
        // The char count is an upper bound on the number of code points; length tracks how many
        // slots were actually filled.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // Unlike the other decoders in these files, the step is shift XOR index and it is
            // added, not subtracted, so the code point at index 3 moves up by shift ^ 3.
            codePoints[length] = strategy.fromValue((shift ^ length) + strategy.toValue(codePoint));
            length++;
        }
        TAG = new String(codePoints, 0, length);
    }

    //--------------------------------------------------------------------------
    // MEMBER VALUES
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // CONSTRUCTOR METHOD
    //--------------------------------------------------------------------------
    public PaycoCouponSearchItemRecommendCouponTitle() {
        mItemType = ItemTypes.ITEM.RECOMMEND_COUPON_TITLE;
    }

    //--------------------------------------------------------------------------
    // GETTER AND SETTER
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // PUBLIC METHOD
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // PRIVATE METHOD
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // INNER CLASS
    //--------------------------------------------------------------------------
}
