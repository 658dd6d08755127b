/*
 * Refreshes the holder's bound item when a view is clicked, routing onClick and dispatch through
 * invoke.
 */
package app.ui;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {

    public final TargetCouponViewHolder3 holder;

    public PopupClickListener(TargetCouponViewHolder3 holder) {
        this.holder = holder;
    }

    private Object invoke(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) os[0];
                    SimpleItemViewHolder couponHolder = this.holder;
                    // A null item means there is nothing to refresh, so the click then does
                    // nothing.
                    if (couponHolder.item != null) {
                        couponHolder.item.refresh();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        invoke(1063182, view);
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }

}
