/*
 * RecyclerView adapter for the campus rolling banner. Each overridden adapter method and each
 * public accessor passes a fixed code and its arguments into one switch. The switch counts items,
 * creates and binds holders, returns or sets listeners, and records a page view for a clicked
 * position. In infinite mode the item count is Integer.MAX_VALUE and each position is folded back
 * onto the banner list with modulo, so the list appears to repeat without end.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionCampusRollingBanner;

import java.util.List;

public class CampusRollingBannerAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * When true, positions are treated as unbounded and wrapped by banners.size().
     */
    public boolean infinite;
    /**
     * Stays null until assigned elsewhere; a null list reports zero items.
     */
    public List<CollectionCampusRollingBanner> banners;
    public RollingImageListener itemListener;
    public HomeItemClickListener clickListener;

    public CampusRollingBannerAdapter(Context context, boolean infinite) {
        this.context = context;
        this.infinite = infinite;
    }

    /**
     * The switch key is arg modulo a constant XOR SimpleRandom.quickInt(), so which case a code
     * reaches depends on that runtime value.
     */
    private Object handleAdapterCall(int arg, Object... params) {
        switch (arg % (0x586c8949 ^ SimpleRandom.quickInt())) {
            case 5: {
                // Null banners give 0 even in infinite mode, while an empty non-null list in
                // infinite mode still reports Integer.MAX_VALUE.
                int bannerCount = 0;
                if (banners != null) {
                    if (infinite) {
                        bannerCount = Integer.MAX_VALUE;
                    } else {
                        bannerCount = banners.size();
                    }
                }
                return bannerCount;
            }
            case 22: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) params[0];
                int position = (Integer) params[1];
                if (infinite) {
                    // Wraps the position: with 3 banners, position 7 maps to index 1.
                    position = position % banners.size();
                }
                BannerViewHolder viewHolder = (BannerViewHolder) holder;
                CollectionCampusRollingBanner banner = banners.get(position);
                ImageLoader.getInstance().loadImage(viewHolder.adapter.context, viewHolder.bannerImage, banner.getImageUrl());
                // Each bind installs new click and touch listeners tied to this holder and banner,
                // replacing those from any earlier bind.
                viewHolder.clickableContainer.setOnClickListener(new CampusBannerClickListener(viewHolder, banner));
                viewHolder.clickableContainer.setOnTouchListener(new TouchCancelListener(viewHolder));
                return null;
            }
            case 24: {
                ViewGroup parent = (ViewGroup) params[0];
                ((Integer) params[1]).intValue();
                // attachToRoot is false because RecyclerView adds the returned holder's view to
                // the parent itself.
                View itemView = LayoutInflater.from(context).inflate(R.layout.collection_campus_rolling_banner_view_item, parent, false);
                return new BannerViewHolder(this, itemView);
            }
            case 34:
                return itemListener;
            case 35:
                return clickListener;
            case 36:
                clickListener = (HomeItemClickListener) params[0];
                return null;
            case 37: {
                int position = (Integer) params[0];
                // Does nothing when there are no banners; otherwise it tracks the banner title
                // plus a suffix built below.
                if (banners != null && !banners.isEmpty()) {
                    boolean infiniteMode = infinite;
                    short suffixBase = (short) (MaskSeed.value() ^ 0xffffa7a9);
                    int maskSeed = MaskSeed.value();
                    short suffixStep = (short) ((maskSeed | 0xffffffa7) & (~maskSeed | ~-89));
                    int[] suffixCodes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.values[length % KeyTable.values.length];
                        // The shift for each character is (index * step + base) XOR the cycled
                        // KeyTable entry, subtracted from the code point; the ~a & b | ~b & a form
                        // is XOR.
                        int mix = length * suffixStep + suffixBase;
                        suffixCodes[length] = codec.fromValue(value - (~mix & tableKey | ~tableKey & mix));
                        // The carry loop adds 1 to length without using +; for example, 3 becomes
                        // 2, then 0, then 4 as the carry moves up.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    String suffix = new String(suffixCodes, 0, length);
                    if (infiniteMode) {
                        // Infinite mode wraps the position before the lookup, matching the bind
                        // step.
                        GaTracker.trackPage(banners.get(position % banners.size()).getTitle() + suffix);
                        return null;
                    }
                    GaTracker.trackPage(banners.get(position).getTitle() + suffix);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return (Integer) handleAdapterCall(1152355);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterCall(497354, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapterCall(485222, holder, position);
    }

    public void setClickListener(HomeItemClickListener clickListener) {
        handleAdapterCall(242636, clickListener);
    }

    public RollingImageListener getItemListener() {
        return (RollingImageListener) handleAdapterCall(376064);
    }

    public void onBannerClick(int position) {
        handleAdapterCall(1031087, position);
    }

    public HomeItemClickListener getClickListener() {
        return (HomeItemClickListener) handleAdapterCall(145595);
    }

    public Object dispatch(int arg, Object... params) {
        return handleAdapterCall(arg, params);
    }
}
