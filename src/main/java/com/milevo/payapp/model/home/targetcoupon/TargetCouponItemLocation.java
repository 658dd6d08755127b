/*
 * A location-address row. The constructor fills mAddress with a string built from StringCursor
 * output, marks the row type as LOCATION_ADDRESS and takes its height from
 * DensityUtil.roundPx(66). The static block builds TAG the same way.
 */
package com.milevo.payapp.model.home.targetcoupon;

import app.ui.CouponCollectionType;
import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class TargetCouponItemLocation extends TargetCouponItemBase {
    public static final String TAG;

    public String mAddress;

    // Decodes the obfuscated tag literal at class load.
    static {
        int mask = 0x627f1712 ^ 0x4ce19643;
        // This line and the one before are xor forms: mixed is mask ^ 0x2e9ee92c, and key below is
        // mixed ^ generated.
        int mixed = ~782166316 & mask | ~mask & 0x2e9ee92c;
        int secure = SecureSeed.seed();
        int generated = SeedGenerator.seed();
        short key = (short) (~mixed & generated | ~generated & mixed);
        short step = (short) (SeedGenerator.seed() ^ (~-1382743846 & secure | ~secure & 0xad9500da));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(code);
            int value = strategy.decode(code);
            int offset = index * step;
            // Each code point is lowered by key ^ (index * step); (index & 1) + (index | 1) on the
            // next line is index + 1.
            chars[index] = strategy.encode(value - (~key & offset | ~offset & key));
            index = (index & 1) + (index | 1);
        }
        TAG = new String(chars, 0, index);
    }

    public TargetCouponItemLocation(){
        // The default address is decoded from an obfuscated literal.
        int first = MersenneRandom.seed();
        // ~-23857 equals 0x5d30, so this expression is first ^ -23857 cut to 16 bits; offset below
        // follows the same pattern with -29296.
        short key = (short) (~-23857 & first | ~first & ~0x5d30);
        int second = MersenneRandom.seed();
        short offset = (short) (~-29296 & second | ~second & ~0x726f);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(code);
            chars[index] = strategy.encode(strategy.decode(code) - (key + index) - offset);
            // This carry loop adds 1 to index, so index is both the next write slot and, at the
            // end, the string length.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        mAddress = new String(chars, 0, index);
        mType = CouponCollectionType.LIST_ITEM_TYPE.LOCATION_ADDRESS.getListItemName();
        mHeight = DensityUtil.roundPx(66);
    }

}
