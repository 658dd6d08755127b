/*
 * Supplies event-banner pages to a ViewPager. With more than one banner it reports a large page
 * count, and each page position wraps back onto the banner list by remainder. Each page inflates a
 * banner layout, starts an image load with a callback and wires a click listener; destroyItem
 * removes that view again. It also picks the indicator drawable for a dot index by reducing the
 * pager's current item in the same way. Every public method routes through one switch whose case
 * comes from a key-derived remainder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Fragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.PaycoApplication;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter implements UsimDataSource {
    public static final int HALF_MAX_COUNT = 16383;
    /**
     * Page count reported when there are two or more banners. Pages past the list size map back
     * through position % size.
     */
    public static final int MAX_COUNT = 32767;
    public ArrayList<ActionCallback17> banners;
    public Fragment fragment;
    public ViewPager pager;

    @Override
    public int select(int position) {
        return (((int) handle(338543, position)));
    }

    @Override
    public int getSlotIndex() {
        return (((int) handle(1201563)));
    }

    @Override
    public int combine(int subId, int slotIndex) {
        return (((int) handle(668165, subId, slotIndex)));
    }

    public BannerPagerAdapter(Fragment fragment, ViewPager pager, ArrayList<ActionCallback17> banners) {
        this.fragment = fragment;
        this.pager = pager;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return (((int) handle(1071050)));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (((boolean) handle(339650, view, object)));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return handle(921889, container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        handle(1176612, container, position, object);
    }

    private Object handle(int mathType, final Object... args) {
        // The case is the remainder of the incoming constant divided by 0x586c8949 XOR
        // DispatchKey.value().
        switch (mathType % (0x586c8949 ^ DispatchKey.value())) {
            // Expects container, position and object, in that order. It removes the view that
            // instantiateItem returned as the page key.
            case 2:
                ((ViewGroup) args[0]).removeView((View) args[2]);
                return null;
            case 9:
                final ViewGroup container = (ViewGroup) args[0];
                int position = (((int) args[1]));
                // Reduces the pager position onto the list: with 3 banners, position 7 becomes 7 %
                // 3 = 1. When the list is non-empty, the clamps below keep the index within
                // 0..size-1.
                if (this.banners.size() > 0) {
                    position %= this.banners.size();
                }
                if (position < 0) {
                    position = 0;
                }
                if (position > this.banners.size() - 1) {
                    position = this.banners.size() - 1;
                }
                ActionCallback17 dpEventBanner = this.banners.get(position);
                final Context ctx = container.getContext();
                // The layout is inflated with a null parent, so the root's layout attributes are
                // not applied during inflation. The container adds the view further down.
                View bannerView = LayoutInflater.from(this.pager.getContext()).inflate(R.layout.event_banner_item, null);
                View viewCardOpen = bannerView.findViewById(R.id.frame_ripple);
                ImageView imgBanner = (ImageView) bannerView.findViewById(R.id.img_banner);
                ImageLoader2.getInstance().loadBitmapWithCallback(PaycoApplication.instance, imgBanner, dpEventBanner.imageUrl,
                        new BannerImageCallback(this, ctx));
                View.OnClickListener onClickBanner = new CardOpenClickListener(this, dpEventBanner);
                // The listener goes on the ripple frame when the layout has one, and on the image
                // otherwise.
                if (viewCardOpen != null) {
                    viewCardOpen.setOnClickListener(onClickBanner);
                } else {
                    imgBanner.setOnClickListener(onClickBanner);
                }
                // The inflated view is also the key object handed back to the pager, and case 10
                // compares it by identity.
                container.addView(bannerView, 0);
                // The tag stores the reduced list index, not the raw pager position.
                bannerView.setTag(Integer.valueOf(position));
                return bannerView;
            case 10:
                return Boolean.valueOf(((View) args[0]) == args[1]);
            case 693:
                // Real banner count; a null or empty list gives 0.
                if (this.banners == null || this.banners.size() <= 0) {
                    return Integer.valueOf(0);
                }
                return Integer.valueOf(this.banners.size());
            case 1015:
                return Integer.valueOf(0);
            case 3610:
                // A null list gives 0 pages, zero or one banner gives 1, and more give MAX_COUNT.
                // For example, 5 banners give 32767 pages.
                return Integer.valueOf(this.banners != null ? (this.banners.size() > 1 ? MAX_COUNT : 1) : 0);
            case 11033:
                // With 4 banners and current item 9, 9 % 4 = 1. Dot 1 then gets cir_adv_sel and
                // every other dot gets cir_adv_nor.
                int check_idx = (((int) args[0]));
                int currentPosition = this.pager.getCurrentItem() % this.banners.size();
                if (currentPosition < 0) {
                    currentPosition = 0;
                }
                if (currentPosition > this.banners.size() - 1) {
                    currentPosition = this.banners.size() - 1;
                }
                if (currentPosition == check_idx) {
                    return Integer.valueOf(R.drawable.cir_adv_sel);
                }
                return Integer.valueOf(R.drawable.cir_adv_nor);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
