/*
 * Feeds a list of collection banners to a RecyclerView. Every row inflates a two-column
 * image-and-text layout, and each position's banner goes to a CollectionBannerViewHolder10.
 * setItems replaces the list and redraws all rows, and a null list counts as empty. A static block
 * fills EMPTY once, at class load.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

import java.util.List;

/**
 * 컬렉션 배너 목록 구성을 위한 Adapter Class.
 */
public class CollectionBannerAdapter extends RecyclerView.Adapter implements CollectionAdapterContract<CollectionBanner>{
    public static final String EMPTY;
    public Context context;
    public List<CollectionBanner> banners;
    /**
     * Assigned only from outside this class; getListener returns it as is, possibly null.
     */
    public BaseEventHandler2 listener;

    static {
        short key = (short) (SeedKey.get() ^ 0x41e4);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            // Each code point is moved back by the SeedKey-derived key plus its index.
            codes[index] = mapper.fromValue(mapper.toValue(c) - (key + index));
            index++;
        }
        EMPTY = new String(codes, 0, index);
    }

    public CollectionBannerAdapter(Context context, List<CollectionBanner> banners) {
        this.context = context;
        this.banners = banners;
    }

    public BaseEventHandler2 getListener() {
        return this.listener;
    }

    public void bindItem(CollectionBannerViewHolder10 holder, int position) {
        // Skips the no-position value, which would make get throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        holder.setBanner(this.banners.get(position));
    }

    public void setItems(List<CollectionBanner> items) {
        // Keeps the caller's list reference, and notifyDataSetChanged rebinds every visible row.
        this.banners = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.collection_grid_2col_image_text_item_v2, parent, false);
        return new CollectionBannerViewHolder10(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        CollectionBannerViewHolder10 holder = (CollectionBannerViewHolder10) rawHolder;
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return (this.banners == null ? 0 : this.banners.size());
    }

    public List<CollectionBanner> getItems() {
        return banners;
    }
}
