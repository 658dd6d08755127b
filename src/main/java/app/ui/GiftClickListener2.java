/*
 * Click listener tied to one gift: a click is routed through a keyed switch whose matching case
 * asks the owner's ticketService to remove the gift's ticket id. Other keys do nothing and return
 * null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.Gift;

public class GiftClickListener2 implements View.OnClickListener {

    public final GiftItemHost owner;

    public final Gift gift;


    public GiftClickListener2(GiftItemHost owner, Gift gift) {
        this.owner = owner;
        this.gift = gift;
    }

    @Override
    public void onClick(View view) {
        dispatch(517332, view);
    }

    private Object dispatch(int key, Object... methodParams) {
        switch (key % (0x586c8949 ^ DispatchSeed.get())) {
            case 7872:
                owner.actions.ticketService.remove(gift.mTicketId);
                break;
        }
        return null;
    }

    public Object call(int key, Object... methodParams) {
        return dispatch(key, methodParams);
    }
}
