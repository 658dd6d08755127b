/*
 * Supplies banner images to a RecyclerView, optionally as an endless loop. In circular mode with
 * two or more banners it reports Integer.MAX_VALUE items and maps each adapter position back onto
 * the list with a modulo, so scrolling never reaches an end; otherwise it reports the real list
 * size. Each view holder is inflated from one full-width item layout and bound to one
 * CollectionBanner. The overridden adapter methods and the pager and rolling-helper getters all go
 * through one keyed switch.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

import java.util.List;

public class CollectionBannerAdapter7 extends RecyclerView.Adapter implements CollectionAdapterContract<CollectionBanner> {
    public List<CollectionBanner> banners;
    public Context context;
    public boolean circular;
    public BaseEventHandler2 rollingHelper;
    public StepListener pager;

    /**
     * Built once at class load by ByteUtils2.decodeWithShift with a key taken from
     * SeedGenerator.startSeedGen(), so its value depends on that seed.
     */
    public static final String encodedLabel = ByteUtils2.decodeWithShift(
            ">ied\\Yi]b`C_[ZVZR3VINK-SUK[OMR>HGS\u001fMCB'96K4<4@#50A\n,(69)5\u0018r",
            (short) (SeedGenerator.startSeedGen() ^ (0x454d3f2c ^ 0x179cc80e ^ 0xad2e7f4b)));

    public CollectionBannerAdapter7(Context context, List<CollectionBanner> banners, boolean circular) {
        this.context = context;
        this.banners = banners;
        this.circular = circular;
    }

    public List<CollectionBanner> getBanners() {
        return banners;
    }

    public BaseEventHandler2 getRollingHelper() {
        return (BaseEventHandler2) dispatchAdapter(1188775);
    }

    public StepListener getPager() {
        return (StepListener) dispatchAdapter(1164514);
    }

    @Override
    public int getItemCount() {
        return ((Number) dispatchAdapter(849105)).intValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatchAdapter(861254, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        dispatchAdapter(1055332, holder, i);
    }

    public void setBanners(List<CollectionBanner> list) {
        this.banners = list;
        // Keeps the given list itself rather than a copy, then tells the RecyclerView to rebind
        // every item.
        notifyDataSetChanged();
    }

    public Object dispatch(int key, Object... as) {
        return dispatchAdapter(key, as);
    }

    private Object dispatchAdapter(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 34:
                return pager;
            case 35:
                return rollingHelper;
            case 5:
                // A null list gives 0, and zero or one banner gives that count, so a single item
                // never loops; otherwise circular mode gives Integer.MAX_VALUE. Example: 3 banners
                // give Integer.MAX_VALUE when circular and 3 when not.
                return banners == null ? 0 : banners.size() <= 1 ? banners.size() : (circular ? Integer.MAX_VALUE : banners.size());
            case 24:
                ViewGroup parent = (ViewGroup) as[0];
                int viewType = (int) as[1];
                // attachToRoot is false because RecyclerView attaches the item view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.collection_rolling_image_horizontally_full_item_v2, parent, false);
                return new BannerViewHolder9(this, view);
            case 22:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) as[0];
                int position = (int) as[1];
                ((BannerViewHolder9) holder).setBanner(banners.get(circular ? position % banners.size() : position));
                break;
        }
        return null;
    }
}
