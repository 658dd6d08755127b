/*
 * Turns a click on a gift row into a refund request for that gift, sending its brand code and
 * ticket id to the refund handler held by the owner's adapter. onClick and dispatch both feed the
 * same command switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.Gift;

public class GiftClickListener implements View.OnClickListener {

    public final GiftViewHolder4 owner;
    public final Gift gift;

    public GiftClickListener(GiftViewHolder4 owner, Gift gift) {
        this.owner = owner;
        this.gift = gift;
    }

    // Selects the handler from the command value
    private Object handleClick(int command, Object... args) {
        // The command is reduced modulo a divisor mixed from MersenneRandom.nextInt() and a
        // constant, and the remainder picks the branch. Any remainder without a case returns null
        // and does nothing.
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                owner.adapter.refundHandler.requestRefund(gift.mBrandCode, gift.mTicketId);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(1123832, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }
}
