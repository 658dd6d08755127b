/*
 * Supplies a RecyclerView with banner rows from a list of FeatureBanner objects, and can repeat
 * them without end. Every public method passes its arguments to the private dispatch, which
 * reduces the operation code modulo a value from MersenneRandom and picks a case. The infinite
 * flag controls both the item count and how a bound position maps back into the list, so the two
 * always agree. setInfinite changes the flag and refreshes the whole list. New rows get horizontal
 * margins from margin and one accessibility delegate shared by all rows.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.payco.entity.banner.FeatureBanner;

import java.util.List;

public class FeatureBannerAdapter extends RecyclerView.Adapter {
    /**
     * Built once in the constructor and attached to the itemView of each row as it is bound.
     */
    public BannerAccessibilityDelegate accessibilityDelegate;
    public List<FeatureBanner> banners;
    public Context context;
    /**
     * When true and there are at least two banners, the count becomes Integer.MAX_VALUE and bind
     * positions wrap around the list.
     */
    public boolean infinite;
    public int itemHeight;
    public StepListener listener;
    public int margin;

    /**
     * Private switch behind every public method. objArr carries the call's arguments in order, and
     * cases that produce nothing return null.
     */
    private Object dispatch(int i, Object... objArr) {
        Object valueOf = null;
        // Operation codes are reduced to a case number
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 5:
                // A null list gives 0. Infinite with two or more banners gives Integer.MAX_VALUE,
                // so scrolling almost never ends. Otherwise the real size is used, so a single
                // banner is never repeated. For example, 3 banners and infinite give MAX_VALUE,
                // while 1 banner and infinite give 1.
                valueOf = this.banners == null ? Integer.valueOf(0) : this.infinite ? this.banners.size() <= 1 ? Integer.valueOf(this.banners.size()) : Integer.valueOf(Integer.MAX_VALUE) : Integer.valueOf(this.banners.size());
                break;
            case 22:
                bindBanner((FeatureBannerViewHolder) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            case 24:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // Inflated against the parent so the parent's layout params are produced, but not
                // attached; RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feature_banner_view, viewGroup, false);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
                // Left and right margins both take margin; top and bottom are 0.
                intValue = this.margin;
                layoutParams.setMargins(intValue, 0, intValue, 0);
                valueOf = new FeatureBannerViewHolder(this, inflate);
                break;
            case 34:
                valueOf = this.listener;
                break;
            case 35:
                valueOf = Boolean.valueOf(this.infinite);
                break;
            case 36:
                FeatureBannerViewHolder featureBannerViewHolder = (FeatureBannerViewHolder) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                // RecyclerView.NO_POSITION (-1), a null list and an empty list all bind nothing
                // and return null.
                if (intValue2 != -1) {
                    if (this.banners != null && this.banners.size() > 0) {
                        if (this.infinite) {
                            // Wraps the large virtual position back into the list. For example,
                            // position 7 with 3 banners binds banner 1. Without infinite, the
                            // position is used as it is.
                            intValue2 %= this.banners.size();
                        }
                        featureBannerViewHolder.setBanner(this.banners.get(intValue2));
                        ViewCompat.setAccessibilityDelegate(featureBannerViewHolder.itemView, this.accessibilityDelegate);
                        break;
                    }
                }
                return null;
            case 37:
                // notifyDataSetChanged is needed because the item count switches between the real
                // size and Integer.MAX_VALUE.
                this.infinite = ((Boolean) objArr[0]).booleanValue();
                notifyDataSetChanged();
                return null;
            default:
                return null;
        }
        return valueOf;
    }

    public void bindBanner(FeatureBannerViewHolder featureBannerViewHolder, int position) {
        dispatch(1103866, featureBannerViewHolder, Integer.valueOf(position));
    }

    public boolean isInfinite() {
        return ((Boolean) dispatch(291155, new Object[0])).booleanValue();
    }

    @Override
    public int getItemCount() {
        return ((Integer) dispatch(1164485, new Object[0])).intValue();
    }

    public void setInfinite(boolean z) {
        dispatch(570147, Boolean.valueOf(z));
    }

    public StepListener getListener() {
        return (StepListener) dispatch(1115994, new Object[0]);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dispatch(921902, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatch(752084, viewGroup, Integer.valueOf(i));
    }

    /**
     * Gives outside callers the same switch, using a raw operation code and argument array.
     */
    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    /**
     * Arguments in order are context, banner list (stored as the same list object), infinite flag,
     * horizontal margin and item height.
     */
    public FeatureBannerAdapter(Context context, List<FeatureBanner> list, boolean z, int i, int i2) {
        this.context = context;
        this.banners = list;
        this.infinite = z;
        this.margin = i;
        this.itemHeight = i2;
        this.accessibilityDelegate = new BannerAccessibilityDelegate();
    }
}
