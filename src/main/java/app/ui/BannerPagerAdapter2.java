/*
 * ViewPager adapter that builds one rolling-banner item view per page from a list of
 * CollectionBanner objects, attaching the optional banner and swipe listeners before adding the
 * view to the pager. The overrides and getters pass an id to a private dispatch switch, and its
 * cases share the banners list and the two listener fields. One case reports a near-endless page
 * count when there is more than one banner, and the item case wraps any page position back onto
 * the list.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionRollingBannerPagerItemView;

import java.util.List;

public class BannerPagerAdapter2 extends PagerAdapter {
    /**
     * Label assigned once in the static block below, from a key mixed from two seed sources.
     */
    public static final String EMPTY;

    public List<CollectionBanner> banners;

    public final Context context;

    public CollectionBannerListener2 listener;
    public StepListener pageListener;

    static {
        // The short key handed to LabelDecoder combines SeedSource and SeedMixer outputs with
        // fixed masks.
        int seed = SeedSource.nextSeed();
        EMPTY = LabelDecoder.decode("",
                (short) (SeedMixer.nextSeed() ^ (seed | 0x58bf731f) & (~seed | ~1488941855)));
    }

    public BannerPagerAdapter2(final Context context, final List<CollectionBanner> banners) {
        super();
        this.context = context;
        this.banners = banners;
    }

    public int getBannerCount() {
        return (Integer) dispatch(667174);
    }

    /**
     * notifyDataSetChanged makes the pager ask for its count and pages again after the swap. A
     * null list makes both count cases report zero.
     */
    public void setBanners(final List<CollectionBanner> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (Integer) dispatch(100650);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return (Boolean) dispatch(642900, view, object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        return dispatch(873369, container, position);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object view) {
        dispatch(1006792, container, position, view);
    }

    private Object dispatch(int i, Object... args) {
        // The case is picked by the id's remainder against a divisor mixed with
        // MersenneRandom.nextInt(). Ids that match no case return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                // Matches destroyItem's argument order (container, position, view), so the page
                // view is the third argument.
                ViewGroup container = (ViewGroup) args[0];
                container.removeView((View) args[2]);
                return null;
            }
            // Builds one page. A null list returns null without adding anything to the container.
            case 9: {
                ViewGroup container = (ViewGroup) args[0];
                int position = (Integer) args[1];
                List<CollectionBanner> banners = this.banners;
                if (banners == null) {
                    return null;
                }
                // Wraps the pager position onto the list: with 3 banners, page 7 maps to 7 % 3 =
                // 1.
                if (banners.size() > 0) {
                    position = position % this.banners.size();
                }

                // The clamps keep the index in range. A negative position keeps its sign under
                // Java's %, so -4 % 3 = -1, which is then reset to 0.
                if (position < 0) {
                    position = 0;
                }
                if (position > this.banners.size() - 1) {
                    position = this.banners.size() - 1;
                }
                final CollectionBanner collectionBanner = this.banners.get(position);

                final CollectionRollingBannerPagerItemView item = new CollectionRollingBannerPagerItemView(context, collectionBanner);
                // A listener is copied onto the item only when it is set; otherwise the item's
                // fields are left untouched.
                CollectionBannerListener2 listener = this.listener;
                if (listener != null) {
                    item.rollingBannerListener = listener;
                }
                StepListener pageListener = this.pageListener;
                if (pageListener != null) {
                    item.swipeTouchListener = pageListener;
                }

                // The added view is also returned as the page key, which the identity-comparison
                // case checks against the view.
                container.addView(item);
                return item;
            }
            case 10:
                // isViewFromObject semantics: true only when the view and the key are the same
                // object.
                return args[0] == args[1];
            case 22:
                return listener;
            case 23:
                return pageListener;
            // Plain banner count, with no looping.
            case 24: {
                List<CollectionBanner> banners = this.banners;
                return banners == null ? 0 : banners.size();
            }
            // One banner reports 1, so the pager cannot scroll. Two or more report
            // Integer.MAX_VALUE, which depends on the modulo in the item case to map any page back
            // to a real banner.
            case 3610: {
                // more than one banner loops endlessly
                List<CollectionBanner> banners = this.banners;
                int count;
                if (banners == null) {
                    count = 0;
                } else {
                    int size = banners.size();
                    count = size > 1 ? Integer.MAX_VALUE : size;
                }
                return count;
            }
            default:
                return null;
        }
    }

    public CollectionBannerListener2 getListener() {
        return (CollectionBannerListener2) dispatch(849122);
    }

    public StepListener getPageListener() {
        return (StepListener) dispatch(655043);
    }

    public List<CollectionBanner> getBanners() {
        return banners;
    }

    public Object callMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}
