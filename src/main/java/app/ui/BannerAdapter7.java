/*
 * RecyclerView adapter in which each row holds a list of swipe-menu banners. Every row inflates
 * the same blank layout into a BaseBannerViewHolder and hands that holder the banner list at its
 * position. setBanners replaces the outer list and redraws every row, and a null list counts as
 * zero rows. A dispatch method reproduces the adapter callbacks by code, and a static label is
 * built once when the class loads.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeMenuV2Banner;

import java.util.List;

public class BannerAdapter7 extends RecyclerView.Adapter implements CollectionAdapterContract<List<CollectionSwipeMenuV2Banner>> {

    /**
     * Returned by getListener and by dispatch case 34; nothing in this class assigns it, so it
     * stays null unless it is set from outside.
     */
    public BaseEventHandler2 listener;

    /**
     * The outer list has one entry per row, and each inner list is the group of banners shown by
     * that row's holder. It may be null.
     */
    public List<List<CollectionSwipeMenuV2Banner>> banners;
    public Context context;

    public BannerAdapter7(Context context, List<List<CollectionSwipeMenuV2Banner>> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.collection_blank_match_parent, parent, false);
        BaseBannerViewHolder viewHolder = new BaseBannerViewHolder(this, view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseBannerViewHolder viewHolder = (BaseBannerViewHolder) holder;
        bindBanner(viewHolder, position);
    }

    public void bindBanner(final BaseBannerViewHolder holder, int position) {
        // Skipping NO_POSITION keeps banners.get from ever receiving -1.
        if (position == RecyclerView.NO_POSITION) return;

        holder.setBanners(banners.get(position));
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }


    public List<List<CollectionSwipeMenuV2Banner>> getBanners() {
        return this.banners;
    }

    public void setBanners(List<List<CollectionSwipeMenuV2Banner>> banners) {
        this.banners = banners;
        // Needed because the whole list is swapped out, so every cached row position and the item
        // count are stale.
        notifyDataSetChanged();
    }

    public static final String LABEL;

    static {
        // Decode the label string
        short key = (short) (CipherOffset.get() ^ 0x4bf2);
        short shift = (short) (CipherOffset.get() ^ 0x478e);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            // Each code point is shifted down by key plus its index plus shift, so the offset
            // grows by one for each character.
            codes[length] = codec.fromCode(codec.toCode(cp) - (key + length) - shift);
            length++;
        }
        LABEL = new String(codes, 0, length);
    }

    public BaseEventHandler2 getListener() {
        return listener;
    }

    public Object dispatch(int code, Object... args) {
        // The code's remainder against a modulus derived from DispatchSeed picks the case. Cases
        // 24, 22, 5 and 34 mirror onCreateViewHolder, bindBanner, getItemCount and getListener,
        // and case 35 repeats the bindBanner logic inline. Any other remainder returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 5:
                return banners == null ? 0 : banners.size();
            case 22:
                BaseBannerViewHolder holder22 = (BaseBannerViewHolder) args[0];
                int pos = (int) args[1];
                bindBanner(holder22, pos);
                return null;
            case 24:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(ResourceIds6.layout.collection_blank_match_parent, parent, false);
                return new BaseBannerViewHolder(this, view);
            case 34:
                return listener;
            case 35:
                BaseBannerViewHolder holder35 = (BaseBannerViewHolder) args[0];
                int pos35 = (int) args[1];
                if (pos35 == RecyclerView.NO_POSITION) return null;
                holder35.setBanners(banners.get(pos35));
                return null;
            default:
                return null;
        }
    }
}
