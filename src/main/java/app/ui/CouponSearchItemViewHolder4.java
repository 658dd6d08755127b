/*
 * Holds a coupon search row: it finds its count TextView at construction and returns its
 * couponTitle through a dispatch-coded getter, passing unknown codes on to ItemViewHolder57.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCouponTitle;

public class CouponSearchItemViewHolder4 extends ItemViewHolder57 {

    public static final String tag;
    public PaycoCouponSearchItemCouponTitle couponTitle;
    public TextView countTextView;

    static {
        // maskBase and stepBase are built from constant bit expressions, and each is then XORed
        // with its own KeyTable value, since (s | c) & (~s | ~c) is s ^ c.
        int maskBase = OffsetSeed.get() ^ (~1766509821 & 0x144701dc | ~340197852 & 0x694accfd);
        int stepBase = (0x3227b461 | 0x5fb4057a) & (~841462881 | ~1605633402) ^ 0x6d93c2f1;
        int seed = KeyTable.getIntVal();
        short mask = (short) ((seed | maskBase) & (~seed | ~maskBase));
        int seed2 = KeyTable.getIntVal();
        short step = (short) ((seed2 | stepBase) & (~seed2 | ~stepBase));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int product = index * step;
            // Each char is shifted down by (index * step) ^ mask; at index 0 the shift is mask
            // alone.
            codes[index] = strategy.transform(measured - ((product | mask) & (~product | ~mask)));
            index++;
        }
        tag = new String(codes, 0, index);
    }

    public CouponSearchItemViewHolder4(View view) {
        super(view);
        // The count view is looked up once here; couponTitle is not set by this class and stays
        // null until something assigns it.
        this.countTextView = (TextView) view.findViewById(ResourceIds6.id.coupon_count_text_view);
    }

    private Object handleEvent(int code, Object[] data) {
        int action = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 45:
                return this.couponTitle;
            default:
                // An unknown action passes the reduced remainder, not the original code, to the
                // superclass dispatch.
                return super.dispatch(action, data);
        }
    }

    public PaycoCouponSearchItemCouponTitle getCouponTitle() {
        return (PaycoCouponSearchItemCouponTitle) handleEvent(521635, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
