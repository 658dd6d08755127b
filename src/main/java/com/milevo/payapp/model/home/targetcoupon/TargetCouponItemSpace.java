/*
 * A spacer row whose only setup is marking its type as SPACE; the static block builds TAG from
 * StringCursor output.
 */
package com.milevo.payapp.model.home.targetcoupon;

import app.ui.CouponCollectionType;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class TargetCouponItemSpace extends TargetCouponItemBase {
    public static final String TAG;

    // Decodes the obfuscated tag literal at class load.
    static {
        int mask = (0x2b34fea0 | 0x2b34e353) & (~724893344 | ~724886355);
        int seed = SeedGenerator.seed();
        // key is seed ^ mask, where mask is 0x2b34fea0 ^ 0x2b34e353 by the (a|b)&(~a|~b) identity.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(code);
            int value = strategy.decode(code);
            // The first carry loop doubles key and the second adds index, so each code point is
            // lowered by 2 * key + index before encode.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            chars[index] = strategy.encode(value - sum);
            index++;
        }
        TAG = new String(chars, 0, index);
    }

    public TargetCouponItemSpace() {
        mType = CouponCollectionType.LIST_ITEM_TYPE.SPACE.getListItemName();
    }
}
