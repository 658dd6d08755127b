/*
 * RecyclerView adapter for a swipeable banner list, with each public or overridden entry point
 * routed through handleCall by an integer command. getItemCount, onCreateViewHolder and
 * onBindViewHolder each pass a fixed command, and handleCall takes it modulo a mask XORed with
 * MersenneRandom.nextInt(), then switches on the remainder. Remainders with no case go to the base
 * class dispatch. The banners list, the isInfinite flag and the bannerHost context are shared by
 * the count, bind and image-loading paths. setBanners replaces the list and refreshes the whole
 * adapter.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

import java.util.List;

public class CollectionBannerAdapter2 extends BaseAdapter2 implements CollectionAdapterContract<CollectionBanner> {
    /**
     * Set in the static block from a key built from PcgRandom and DispatchSeed values and passed
     * to StringCodec.decode.
     */
    public static final String TAG;
    /**
     * Context that bound holders reach through their owner adapter when loading banner images.
     */
    public Context bannerHost;
    public BaseEventHandler2 collectionListener;
    public List<CollectionBanner> banners;
    /**
     * When true, the count reports Integer.MAX_VALUE and bind positions wrap modulo the list size.
     */
    public boolean isInfinite;

    static {
        int pcgSeed = PcgRandom.seedInt();
        // The and/or/not terms make mask the XOR of pcgSeed with a constant. The decode key below
        // is likewise sourceValue XOR mask, cut to a short.
        int mask = ~-2098063338 & pcgSeed | ~pcgSeed & 0x82f21816;
        int sourceValue = DispatchSeed.get();
        TAG = StringCodec.decode("", (short) ((sourceValue | mask) & (~sourceValue | ~mask)));
    }

    public CollectionBannerAdapter2(Context context, List<CollectionBanner> items, boolean infinite) {
        this.bannerHost = context;
        this.banners = items;
        this.isInfinite = infinite;
    }

    private Object handleCall(int command, Object... payload) {
        int index = command % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 0x5:
                List<CollectionBanner> list = banners;
                // A null list counts as zero items. In infinite mode the count is
                // Integer.MAX_VALUE whatever the real size is.
                return list == null ? 0 : (isInfinite ? Integer.MAX_VALUE : list.size());
            case 0x16:
                RecyclerView.ViewHolder itemView = (RecyclerView.ViewHolder) payload[0];
                int position = (Integer) payload[1];
                bindBannerHolder((ItemViewHolder49) itemView, position);
                return null;
            case 0x18:
                return createBannerHolder((ViewGroup) payload[0], (Integer) payload[1]);
            case 0x22:
                return collectionListener;
            case 0x23:
                ItemViewHolder49 holder = (ItemViewHolder49) payload[0];
                int rawPosition = (Integer) payload[1];
                // For example, with 4 banners in infinite mode, raw position 10 maps to 10 % 4 =
                // 2, the third banner. In finite mode the raw position is used unchanged.
                int pos = isInfinite ? rawPosition % banners.size() : rawPosition;
                CollectionBanner banner = banners.get(pos);
                CollectionBannerHolder3 bannerHolder = (CollectionBannerHolder3) holder;
                bannerHolder.banner = banner;

                CollectionImage image = banner.mImage;
                // An empty image URL shows the error drawable directly. Otherwise ImageLoader2
                // loads the URL with that same drawable as its placeholder, using the owning
                // adapter's bannerHost as the context.
                if (StringUtils2.isEmpty(image.mImageUrl)) {
                    bannerHolder.bannerImage.setImageResource(ResourceIds6.drawable.view_template_swipe_banner_error);
                } else {
                    ImageLoader2.getInstance().loadImageWithPlaceholder(
                            bannerHolder.owner.bannerHost,
                            bannerHolder.bannerImage,
                            image.mImageUrl,
                            ResourceIds6.drawable.view_template_swipe_banner_error
                    );
                }
                return null;
            case 0x24:
                ViewGroup parent = (ViewGroup) payload[0];
                int viewType = (Integer) payload[1];
                // attachToRoot is false because RecyclerView attaches item views itself. viewType
                // is read but does not change the layout.
                View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.collection_swipe_big_banner_recycler_view_item, parent, false);
                return new CollectionBannerHolder3(this, view);
            default:
                // The remainder and the unchanged payload are forwarded to BaseAdapter2.dispatch.
                return super.dispatch(index, payload);
        }
    }

    public List<CollectionBanner> getBanners() {
        return banners;
    }

    public BaseEventHandler2 getBannerHost() {
        // Returns collectionListener only when the masked remainder of this command selects that
        // case. Any other remainder goes to the base dispatch.
        return (BaseEventHandler2) handleCall(388194);
    }

    public ItemViewHolder49 createBannerHolder(ViewGroup parent, int viewType) {
        return (ItemViewHolder49) handleCall(60686, parent, viewType);
    }

    public void bindBannerHolder(ItemViewHolder49 holder, int position) {
        handleCall(618665, holder, position);
    }

    @Override
    public int getItemCount() {
        return (Integer) handleCall(24265);
    }

    public void setBanners(List<CollectionBanner> items) {
        banners = items;
        // notifyDataSetChanged rebinds every item because no diff between the old and new lists is
        // computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleCall(752082, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleCall(48544, parent, viewType);
    }

    @Override
    public Object dispatch(int i, Object... objArray) {
        // Lets outside callers pass any command and payload straight into handleCall.
        return handleCall(i, objArray);
    }
}
