/*
 * View holder for a RecyclerView row that keeps the bound coupon item and the context of its view.
 * getItem and setItem send fixed codes to handle: one case returns the field and the other stores
 * the first argument. TAG is derived once in the static initializer.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder57 extends RecyclerView.ViewHolder {
    public static final String TAG;

    public CouponSearchItemBase item;

    /**
     * Taken from the item view at construction, so it stays tied to that view's context for the
     * holder's lifetime.
     */
    public Context context;

    static {
        int maskSeed = MaskSeed.value();
        // i is maskSeed XOR the constant, and s then mixes in KeySeed.value() by a second XOR.
        int i = ~-653021856 & maskSeed | ~maskSeed & 0xd913ad60;
        int keySeed = KeySeed.value();
        short s = (short) ((keySeed | i) & (~keySeed | ~i));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i1 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int i3 = s;
            int i4 = i1;
            // Adds the index to s, so each character is lowered by s + index; with s = 3 at index
            // 2, the shift is 5.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            iArr[i1] = forCode.transform(measured - i3);
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i1 ^ i5;
                i5 = (i1 & i5) << 1;
                i1 = i6;
            }
        }
        TAG = new String(iArr, 0, i1);
    }

    public ItemViewHolder57(View view) {
        super(view);
        this.context = view.getContext();
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PcgRandom.seed())) {
            case 43:
                return this.item;

            case 44:
                this.item = (CouponSearchItemBase) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public CouponSearchItemBase getItem() {
        // The result is cast to CouponSearchItemBase; it is null before setItem runs, or if the
        // code reaches a case returning null.
        return (CouponSearchItemBase) handle(448853);
    }

    public void setItem(CouponSearchItemBase couponSearchItemBase) {
        // Stores through handle rather than writing the field directly, so the remainder chosen
        // for the code decides whether the write happens.
        handle(885534, couponSearchItemBase);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
