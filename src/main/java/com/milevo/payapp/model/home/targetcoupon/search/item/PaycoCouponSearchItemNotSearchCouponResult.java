/*
 * Marks a list item as the no-coupon-result row and sets nothing else per instance. Its static
 * initializer builds TAG once at class load by walking the encoded text code point by code point
 * and moving each one back by an amount that grows with its position.
 */
package com.milevo.payapp.model.home.targetcoupon.search.item;

import app.ui.ItemTypes;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class PaycoCouponSearchItemNotSearchCouponResult extends PaycoCouponSearchItemBase {
    public static final String TAG;

    static {
        // the tag is stored encoded and decoded at class load
        int key = RegisterBank.seed() ^ 0x316ac68d;
        // shift mixes a RegisterBank seed with a PcgRandom seed, and offset comes from a second
        // PcgRandom seed; both are cast to short, keeping the low 16 bits.
        short shift = (short) (PcgRandom.seed() ^ key);
        short offset = (short) (PcgRandom.seed() ^ 0xffffea05);
        // Sized to the char length, which is never less than the number of code points, so the
        // array cannot overflow.
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // Each code point is lowered by shift plus its index plus offset, in the value space
            // ShiftStrategy picks for that code point; at index 2 it drops by shift + 2 + offset
            // before fromValue maps it back.
            codePoints[length] = strategy.fromValue(strategy.toValue(codePoint) - (shift + length) - offset);
            length++;
        }
        // length, not the array size, bounds the result, since a supplementary character takes two
        // chars but only one slot.
        TAG = new String(codePoints, 0, length);
    }

    //--------------------------------------------------------------------------
    // MEMBER VALUES
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // CONSTRUCTOR METHOD
    //--------------------------------------------------------------------------
    public PaycoCouponSearchItemNotSearchCouponResult() {
        mItemType = ItemTypes.ITEM.NOT_SEARCH_COUPON_RESULT;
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
