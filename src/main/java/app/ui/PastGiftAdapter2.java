/*
 * RecyclerView adapter that lists past gifts. Each row is inflated from gift_shop_past_gift_item
 * and wrapped in a GiftViewHolder that also receives this adapter. A row is bound by giving the
 * Gift at that position to its holder. The constructor's list replaces the default empty list and
 * is held by reference, so the item count and bindings follow that list.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Gift;

import java.util.ArrayList;
import java.util.List;

public class PastGiftAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Gift> gifts = new ArrayList();
    /**
     * Not assigned anywhere in this class.
     */
    public OnGiftItemClickListener itemClickListener;
    public Context context;
    public PastGiftAdapter2(Context context, List<Gift> data) {
        this.context = context;
        this.gifts = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_shop_past_gift_item, parent, false);
        return new GiftViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindPastGift((GiftViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        // Boxes the size and unboxes it again; the count returned is simply gifts.size().
        Object v = this.gifts.size();
        return (int)v;
    }

    public void bindPastGift(final GiftViewHolder giftViewHolder, int position) {
        // Position -1, RecyclerView.NO_POSITION, skips binding; other positions are not
        // range-checked here.
        if(position == -1) {
            return;
        }

        giftViewHolder.setGift(this.gifts.get(position));
    }

}
