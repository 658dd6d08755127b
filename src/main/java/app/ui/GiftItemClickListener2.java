/*
 * On click, finds the gift at the holder's current adapter position and hands it to the adapter's
 * listener if one is set; dispatch runs onClick for remainder 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.Gift;

public class GiftItemClickListener2 implements View.OnClickListener {
    public final GiftViewHolder holder;

    public GiftItemClickListener2(GiftViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // A position of -1 means the holder is no longer bound to an adapter item, so returning
        // here keeps gifts.get from being called with -1.
        if (position == -1) {
            return;
        }

        Gift gift = holder.adapter.gifts.get(position);
        // The listener is optional, so a null listener just drops the click after the lookup.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onGiftClick(gift);
        }
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ KeyBase.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
