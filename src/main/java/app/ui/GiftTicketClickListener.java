/*
 * Click handler bound to one gift: onClick routes into useTicket, which, for the matching reduced
 * opcode, passes the gift's ticket id to the left-button handler on the owning holder's adapter.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.Gift;

public class GiftTicketClickListener implements View.OnClickListener
{

	/**
	 * Holder whose adapter receives the ticket click.
	 */
	public final GiftViewHolder4 owner;
	public final Gift gift;

	public GiftTicketClickListener(GiftViewHolder4 owner, Gift gift)
	{
		super();
        this.owner = owner;
        this.gift = gift;
	}

    private Object useTicket(int opcode, Object... args) {
        switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt()) ){
            case 7872:{
                final View v = (View)args[0];
                owner.adapter.leftButton.onTicketClick(gift.mTicketId);
                return null;
            }
        }
        // Any other remainder does nothing and returns null.
        return null;
    }

    @Override
    public void onClick(View v){
        useTicket(189822,v);
    }

    public Object dispatch(int opcode,Object ...args){
        return useTicket(opcode,args);
    }

}
