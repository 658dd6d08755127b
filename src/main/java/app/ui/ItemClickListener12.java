/*
 * Forwards a click to CouponCollectionViewHolder4.onMoreClick along with the holder given at
 * construction. onClick passes the clicked view to handle with a fixed code, and only a remainder
 * of 7872 acts; other codes return null.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener12 implements View.OnClickListener {
    public final CouponCollectionViewHolder4 presenter;

    public ItemClickListener12(CouponCollectionViewHolder4 holder) {
        presenter = holder;
    }

    private Object handle(int eventId, Object... args) {
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                CouponCollectionViewHolder4.onMoreClick(presenter, v);
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handle(117042, v);
    }

    public Object dispatch(int eventId, Object... args) {
        return handle(eventId, args);
    }
}
