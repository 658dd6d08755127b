/*
 * Reports a tap on a gift receiver item view by handing that view's receiver to its itemListener,
 * when one is set. onClick passes a fixed mode to handleClick, and only remainder 7872 does the
 * work.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopGiftReceiverItemView;

/**
 * Click handler that passes the receiver of a gift receiver item view to the view's listener.
 */
public class GiftReceiverClickListener2 implements View.OnClickListener {

    public final GiftShopGiftReceiverItemView view;

    public GiftReceiverClickListener2(GiftShopGiftReceiverItemView view) {
        this.view = view;
    }

    private Object handleClick(int mode, Object... args) {
        switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // A view with no itemListener ignores the tap. receiver is read at click time, so
                // a receiver changed after construction is the one reported.
                if (view.itemListener != null) {
                    view.itemListener.onReceiverSelected(view.receiver);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(662892, v);
    }

    public Object dispatch(int mode, Object... args) {
        return handleClick(mode, args);
    }
}
