/*
 * View holder for a target coupon item. The constructor looks up the container and main message
 * views, coupon holds the bound data, and getCoupon reads it through handle. Any selector other
 * than the coupon branch is passed on to SimpleItemViewHolder.dispatch.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemNone;

public class TargetCouponViewHolder extends SimpleItemViewHolder {
    public static final String TAG;
    /** Data instance */
    public TargetCouponItemNone coupon;
    /** Container layout */
    public FrameLayout container;
    /** Main message text */
    public TextView messageView;

    static {
        // The key is computed once from constants at class load, and TAG is built from two keys
        // that mix MaskSeed values with constants.
        int key = ~2083397321 & 0x7c2e400c | ~2083405836 & 0x7c2e1ec9;
        int maskValue = MaskSeed.value();
        TAG = StringDecoderW.decode("", (short) ((maskValue | key) & (~maskValue | ~key)),
                (short) (MaskSeed.value() ^ (0x9f9738c ^ 0x9f909e5)));
    }

    public TargetCouponViewHolder(View view) {
        super(view);
        // Both lookups run once per holder and are cast to the expected widget types.
        this.container = (FrameLayout) view.findViewById(ResourceIds6.id.container);
        this.messageView = (TextView) view.findViewById(ResourceIds6.id.main_message_text_view);
    }

    private Object handle(int i, Object... objArr) {
        int selector = i % (0x586c8949 ^ DispatchSeed.value());
        switch (selector) {
            case 44:
                return this.coupon;
            default:
                // The reduced selector, not the original code, is forwarded, so the superclass
                // receives the remainder.
                return super.dispatch(selector, objArr);
        }
    }

    /** Returns attached coupon bean instance */
    public TargetCouponItemNone getCoupon() {
        return (TargetCouponItemNone) handle(873404);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
