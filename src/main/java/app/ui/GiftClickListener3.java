/*
 * Click handler that reports the gift it was built with to the listener held by its view holder's
 * adapter. onClick routes through a private switch keyed by an id reduced modulo a runtime
 * divisor.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.Gift;

public class GiftClickListener3 implements View.OnClickListener {

    public final GiftViewHolder3 presenter;
    public final Gift gift;

    public GiftClickListener3(GiftViewHolder3 presenter, Gift gift) {
        this.presenter = presenter;
        this.gift = gift;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(165562, view);
    }

    private Object dispatchClick(int code, Object... args) {
        int modifiedCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (modifiedCode) {
            case 7872:
                View view = (View) args[0];
                // The gift comes from the final field set at construction, not from the clicked
                // view, so a holder rebound to another gift needs a new handler.
                this.presenter.adapter.listener.onGiftSelected(this.gift);
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry to the same switch for any id; a remainder other than the click case returns
     * null.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
