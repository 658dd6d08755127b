/*
 * Click listener that keeps the view holder and adapter given at construction. onClick passes the
 * clicked view to handle with a fixed code. When that code's remainder, divided by the
 * DispatchSeed-derived divisor, selects the single branch, the holder, adapter and view are passed
 * to GiftReceiverViewHolder2.onItemClicked.
 */
package app.ui;

import android.view.View;

public final class ClickHandler13 implements View.OnClickListener {

    public final GiftReceiverViewHolder2 presenter;
    public final GiftReceiverAdapter listener;
    public ClickHandler13(GiftReceiverViewHolder2 giftReceiverViewHolder, GiftReceiverAdapter giftReceiverAdapter) {
        this.presenter = giftReceiverViewHolder;
        this.listener = giftReceiverAdapter;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View view = (View) args[0];
                GiftReceiverViewHolder2.onItemClicked(presenter, listener, view);
                return null;
            }
            default:
                // Any other remainder ignores the click and returns null.
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(274732, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
