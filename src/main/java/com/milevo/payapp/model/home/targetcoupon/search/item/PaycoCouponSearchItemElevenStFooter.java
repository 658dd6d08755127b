/*
 * Defines a list item with no data of its own: the constructor only sets the footer item type, and
 * a static initializer fills TAG once at class load by passing two seed-derived short keys to a
 * shared decoder.
 */
package com.milevo.payapp.model.home.targetcoupon.search.item;

import app.ui.ByteUtils2;
import app.ui.ItemTypes;
import app.ui.SecureSeed;

public class PaycoCouponSearchItemElevenStFooter extends PaycoCouponSearchItemBase {
    public static final String TAG;

    static {
        // the tag is stored encoded and decoded at class load
        int seed = SecureSeed.seed();
        // Each key comes from its own SecureSeed.seed() call, XORed with its own constant and cast
        // to short, which keeps only the low 16 bits of the result.
        int seed1 = SecureSeed.seed();
        TAG = ByteUtils2.decodePair("", (short) (seed ^ 0x10de), (short) (seed1 ^ 0x3555));
    }

    //--------------------------------------------------------------------------
    // MEMBER VALUES
    //--------------------------------------------------------------------------

    //--------------------------------------------------------------------------
    // CONSTRUCTOR METHOD
    //--------------------------------------------------------------------------
    public PaycoCouponSearchItemElevenStFooter() {
        // mItemType, inherited from PaycoCouponSearchItemBase, is the only state this class sets
        // per instance.
        mItemType = ItemTypes.ITEM.ELEVEN_ST_FOOTER;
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
