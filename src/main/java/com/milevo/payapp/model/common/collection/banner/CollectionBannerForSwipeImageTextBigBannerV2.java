/*
 * Adds a check for whether both the title and the content text are empty, reached through a
 * dispatch case. When the class loads, it builds TAG by mapping a string character by character
 * with a key derived from MersenneRandom.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.text.TextUtils;

import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class CollectionBannerForSwipeImageTextBigBannerV2 extends CollectionBanner {
    public static final String TAG;

    static {
        int base = 0x614b2cd3 ^ 0x8f121bb;
        // The ~mask & key | ~key & mask form below equals mask XOR key. The short cast keeps its
        // low 16 bits.
        int mask = (base | 0x96458a16) & (~base | ~-1773827562);
        int key = MersenneRandom.key();
        short shift = (short) (~mask & key | ~key & mask);
        int[] codes = new int[""
                .length()];
        // Decodes the tag character by character when the class is loaded
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int charCode = strategy.toCode(ch);
            int sum = shift;
            int carry = shift;
            // This loop is bitwise addition: it ends with sum equal to shift + shift, so shift 3
            // gives sum 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & index) + (sum | index) equals sum + index. With sum 6 and index 2, fromCode
            // receives 8 + charCode.
            codes[index] = strategy.fromCode((sum & index) + (sum | index) + charCode);
            // By the same identity this is index + 1, which also becomes the final length passed
            // to new String.
            index = (index & 1) + (index | 1);
        }
        TAG = new String(codes, 0, index);
    }

    private Object dispatchSwipeBanner(int type, Object... params) {
        int code = type % (0x586c8949 ^ MersenneRandom.key());
        switch(code) {
            default:
                return super.dispatch(code, params);
            case 18:
                return TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mContent);
        }
    }

    public boolean isTextEmpty() {
        // The Boolean cast needs the reduced code to land on a case that returns a Boolean, such
        // as case 18.
        return (Boolean)dispatchSwipeBanner(1200888, new Object[0]);
    }
    @Override
    public Object dispatch(int type, Object... params){
        return dispatchSwipeBanner(type, params);
    }
}
