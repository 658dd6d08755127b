/*
 * RecyclerView adapter that shows a list of CollectionBanner items, inflating one image-and-text
 * layout per row and giving each row its banner. Every public method sends a numeric id to one
 * invoke switch, so item count, view-holder creation and binding all share that switch. setBanners
 * replaces the list and triggers a full redraw. Within this class the presenter field is only ever
 * read.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

import java.util.List;

public class CollectionBannerAdapter4 extends RecyclerView.Adapter implements CollectionAdapterContract<CollectionBanner> {

    public static final String secondaryValue;
    public Context context;
    public List<CollectionBanner> banners;
    public BaseEventHandler2 presenter;

    static {
        // secondaryValue is decoded once at class load from keys mixed with runtime seeds; nothing
        // else in this class reads it.
        int mask = ~1958611200 & 0x51e0ca3 | ~85855395 & 0x74be0900;
        int key = CipherSeed.get() ^ 0xad950c2b;
        secondaryValue = StringDecoder.decode("",
                (short) (CipherSeed.get() ^ (mask | 0x71a03c5f) & (~mask | ~1906326623)), (short) (CipherSeed.get() ^ key));
    }

    public CollectionBannerAdapter4(Context context, List<CollectionBanner> banners) {
        this.context = context;
        this.banners = banners;
    }

    // Each public member forwards here; the case is picked by the id modulo a runtime key.
    private Object invoke(int id, Object... args) {
        Object result = null;
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 5:
                {
                    List<CollectionBanner> banners = this.banners;
                    // A null list counts as zero items, so the adapter works before any data is
                    // set.
                    result = banners == null ? 0 : banners.size();
                    break;
                }
            case 22:
                {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                    int position = (Integer) args[1];
                    bindBannerViewHolder((CollectionBannerViewHolder7) viewHolder, position);
                    break;
                }
            case 24:
                {
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    View view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(AppResources5.layout.collection_list_image_text_item_v2, viewGroup, false);
                    result = new CollectionBannerViewHolder7(this, view);
                    break;
                }
            case 34:
                result = presenter;
                break;
            case 35:
                {
                    CollectionBannerViewHolder7 holder = (CollectionBannerViewHolder7) args[0];
                    int position = (Integer) args[1];
                    // -1 equals RecyclerView.NO_POSITION; such a holder is left unbound instead of
                    // indexing the list with it.
                    if (position == -1) {
                        break;
                    }
                    // Requires banners to be non-null and position to be within its size; List.get
                    // throws otherwise.
                    holder.setBanner(this.banners.get(position));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public BaseEventHandler2 getPresenter() {
        return (BaseEventHandler2) invoke(909784);
    }

    public void bindBannerViewHolder(CollectionBannerViewHolder7 collectionBannerViewHolder7, int i) {
        invoke(84945, collectionBannerViewHolder7, i);
    }

    public void setBanners(List<CollectionBanner> list) {
        this.banners = list;
        // A full refresh is needed because the new list may differ from the old one in both length
        // and content.
        notifyDataSetChanged();
    }

    public List<CollectionBanner> getBanners() {
        return this.banners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) invoke(72804, viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        invoke(509482, viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return (Integer) invoke(873365);
    }

    /**
     * Exposes the same id switch to callers outside the class.
     */
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
