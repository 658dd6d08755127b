/*
 * RecyclerView adapter for a swipeable banner list in which each item is shown either as a full
 * banner or as a separated banner. getItemViewType picks the type from the item's text, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder casts the holder to
 * that type and hands it the item. setBanners swaps the list at runtime and refreshes every row,
 * and a null list counts as empty.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionBannerForSwipeImageTextBigBannerV2;

import java.util.List;

public class CollectionBannerAdapter3 extends RecyclerView.Adapter implements CollectionAdapterContract<CollectionBannerForSwipeImageTextBigBannerV2> {
    /**
     * Decoded once, in the static initializer below.
     */
    public static final String KEY_TEXT;
    /**
     * View type for null entries and for items whose text is empty.
     */
    public static final int TYPE_FULL_BANNER = 100;
    /**
     * View type for items whose text is present.
     */
    public static final int TYPE_SEPARATED_BANNER = 101;

    public Context context;
    public List<CollectionBannerForSwipeImageTextBigBannerV2> banners;
    /**
     * Handler returned by getListener; no code in this class assigns it, so it stays null unless
     * it is set from outside.
     */
    public BaseEventHandler2 listener;

    static {
        // The two constants XOR to a fixed mask, and that mask is mixed with HashSeed values to
        // form the shorts s and s1 used in the per-character offset.
        int mask = 0x102a3ed5 ^ 0x102a07b3;
        int mask1 = ShiftSeed.get() ^ 0xad956eac;
        int seed = HashSeed.get();
        short s = (short) (~mask & seed | ~seed & mask);
        int seed1 = HashSeed.get();
        short s1 = (short) ((seed1 | mask1) & (~seed1 | ~mask1));
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            // Each character's key is lowered by (n * s1) XOR s, so the offset changes with
            // position.
            codes[n] = codec.fromKey(codec.toKey(c) - (n * s1 ^ s));
            // Adds one to n through carry-propagating bitwise addition, and the loop ends when no
            // carry is left; for n = 3 the steps give partial 2 with carry 2, then 0 with carry 4,
            // then 4 with carry 0, so n becomes 4.
            int step = 1;
            while (step != 0) {
                int partial = n ^ step;
                step = (n & step) << 1;
                n = partial;
            }
        }
        KEY_TEXT = new String(codes, 0, n);
    }

    public CollectionBannerAdapter3(Context context, List<CollectionBannerForSwipeImageTextBigBannerV2> banners) {
        this.context = context;
        this.banners = banners;
    }

    public BaseEventHandler2 getListener() {
        BaseEventHandler2 result = this.listener;
        return result;
    }

    public List<CollectionBannerForSwipeImageTextBigBannerV2> getBanners() {
        return this.banners;
    }

    public void setBanners(List<CollectionBannerForSwipeImageTextBigBannerV2> banners) {
        // notifyDataSetChanged rebinds every row, so no per-item change is computed.
        this.banners = banners;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        int num = 0;
        if (this.banners != null) {
            num = this.banners.size();
        }
        return num;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_FULL_BANNER;
        // With no list there are no rows, so the default type is returned without looking up an
        // index.
        if (this.banners == null) {
            return viewType;
        }
        CollectionBannerForSwipeImageTextBigBannerV2 item = this.banners.get(position);
        // An item whose isTextEmpty() is true, or a null item, gets type 100; any other item gets
        // 101.
        return (item == null || item.isTextEmpty()) ? viewType : TYPE_SEPARATED_BANNER;
    }

    public ItemViewHolder45 createBannerViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_FULL_BANNER /*100*/:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_swipe_image_text_big_banner_item_v2_full_banner_type, parent, false);
                return new BannerItemViewHolder(this, view);
            case TYPE_SEPARATED_BANNER /*101*/:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_swipe_image_text_big_banner_item_v2_separated_banner_type, parent, false);
                return new SeparatedBannerViewHolder(this, view);
            // An unknown view type gets a bare holder around an empty View, so creation does not
            // return null.
            default:
                return new ItemViewHolder45(this, new View(this.context));
        }
    }

    public void bindBannerViewHolder(ItemViewHolder45 viewHolder, int firstPosition) {
        // -1 is RecyclerView's no-position value, and binding is skipped for it.
        if (firstPosition != -1) {
            int viewType = getItemViewType(firstPosition);
            CollectionBannerForSwipeImageTextBigBannerV2 bannerItem = this.banners.get(firstPosition);
            // The casts below rely on the holder having been created for the same view type this
            // position reports now; otherwise a ClassCastException is thrown.
            switch (viewType) {
                case TYPE_FULL_BANNER /*100*/:
                    ((BannerItemViewHolder) viewHolder).setBanner(bannerItem);
                    break;
                case 101:
                    ((SeparatedBannerViewHolder) viewHolder).setBanner(bannerItem);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBannerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBannerViewHolder((ItemViewHolder45) holder, position);
    }

    // Routes an encoded call id to the matching handler.
    public Object dispatch(int i, Object... args) {
        // Each remainder maps to one adapter method, and 24 and 36 both create a view holder;
        // unknown remainders return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                return getItemCount();
            case 7:
                return getItemViewType((Integer) args[0]);
            case 22:
                onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                return null;
            case 24:
                return createBannerViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 34:
                return getListener();
            case 35:
                bindBannerViewHolder((ItemViewHolder45) args[0], (Integer) args[1]);
                return null;
            case 36:
                return createBannerViewHolder((ViewGroup) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }
}
