/*
 * Supplies banner pages to a ViewPager, building a new item view for each page from a list of
 * banners. With more than one banner the adapter reports a very large page count, and each page
 * position wraps back onto the list by remainder, so swiping seems to go on without end. Both
 * listeners are copied onto a view only when that view is built. They must therefore be set before
 * pages are instantiated to reach them.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.widget.common.banner.swipebanner.widget.PaycoSwipeBannerItemView;

import java.util.List;

public class BannerPagerAdapter3 extends PagerAdapter {

    /**
     * Set once when the class loads; the short handed to the decoder is the key and the fixed mask
     * combined by exclusive or.
     */
    public static final String lookupName;
    public final Context context;
    /**
     * May be null, in which case the pager reports no pages and instantiateItem returns null.
     */
    public List<Banner> banners;
    public BannerListener3 itemClickListener;
    public ViewLifecycleCallback bannerListener;

    static {
        int mask = 0x33a9f7e5 ^ 0xcc56534e;
        int key = ObfuscationKey.get();
        lookupName = MaskedStringDecoder.decode("", (short) ((key | mask) & (~key | ~mask)));
    }

    public BannerPagerAdapter3(Context context, List<Banner> list) {
        this.context = context;
        this.banners = list;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // More than one banner gets a large count so the pager can keep scrolling
    @Override
    public int getCount() {
        if (this.banners == null) {
            return 0;
        }
        // With one banner there is exactly one page. With two or more the count is 32767, for
        // example three banners give 32767 pages that all map back onto the three.
        return this.banners.size() > 1 ? 32767 : 1;
    }

    /**
     * Real list size, unlike getCount, which may be inflated to 32767.
     */
    public int getBannerCount() {
        return this.banners == null ? 0 : this.banners.size();
    }

    public BannerListener3 getItemClickListener() {
        return this.itemClickListener;
    }

    public ViewLifecycleCallback getBannerListener() {
        return this.bannerListener;
    }

    public List<Banner> getBanners() {
        return this.banners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        if (this.banners == null) {
            return null;
        }
        int position100 = position;
        if (this.banners.size() > 0) {
            // Example with three banners: position 7 maps to 7 % 3 = 1, and position 32766 maps to
            // 0.
            position100 %= this.banners.size();
        }
        int bannerSize = position100;
        // A non-negative remainder is already in range, so these two clamps only change a negative
        // position, which is pulled to 0.
        if (position100 < 0) {
            bannerSize = 0;
        }
        int bannerListSize = this.banners.size() - 1;

        if (bannerSize > bannerListSize) {
            bannerSize = this.banners.size() - 1;
        }
        Banner target = this.banners.get(bannerSize);

        PaycoSwipeBannerItemView view = new PaycoSwipeBannerItemView(this.context, target);
        // A listener is assigned only when non-null, so otherwise the view keeps whatever value it
        // had.
        if (this.itemClickListener != null) {
            view.bannerListener = this.itemClickListener;
        }
        if (this.bannerListener != null) {
            view.lifecycleCallback = this.bannerListener;
        }

        // The view added here is also the returned key, which is what makes the identity test in
        // isViewFromObject match.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the banner list is unchanged.
        container.removeView((View)object);
    }
}
