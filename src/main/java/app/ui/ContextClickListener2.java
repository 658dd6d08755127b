/*
 * Click listener that routes each click through handleEvent, whose one matching case passes the
 * stored CouponInfo3, the Context and the clicked view to CouponViewHolder4.openCoupon. Both
 * onClick and the public dispatch go through handleEvent, which reduces the call id by a
 * seed-derived modulus and returns null for every id.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class ContextClickListener2 implements View.OnClickListener {
    public final CouponInfo3 listener;
    public final Context context;

    public ContextClickListener2(CouponInfo3 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    private Object handleEvent(int msg, Object... event) {
        switch (msg % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 7872:
                {
                    View view = (View) event[0];
                    CouponViewHolder4.openCoupon(this.listener, this.context, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleEvent(347512, view);
    }

    public Object dispatch(int msg, Object... event) {
        return handleEvent(msg, event);
    }
}
