/*
 * Relays ViewPager page events to MyGiftPopupActivity: any scroll callback hides the activity's
 * scroll hint, and selecting a page records it as currentPage and asks the activity to update,
 * passing the fixed position given at construction.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

public class GiftPopupPageListener implements ViewPager.OnPageChangeListener {
    public final MyGiftPopupActivity activity;
    public final int position;

    public GiftPopupPageListener(MyGiftPopupActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onPageScrolled(int page, float offset, int offsetPixels) {
        activity.scrollHintView.setVisibility(View.GONE);
    }

    @Override
    public void onPageSelected(final int position) {
        // The parameter shadows the field: position is the newly selected page and this.position
        // the value from the constructor, and currentPage is set before updatePage runs.
        activity.currentPage = position;
        MyGiftPopupActivity.updatePage(activity, position, this.position);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    // Routes call ids from the generic entry point to the listener methods.
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 8244:
                onPageScrollStateChanged((Integer) os[0]);
                return null;
            case 8245:
                onPageScrolled((Integer) os[0], (Float) os[1], (Integer) os[2]);
                return null;
            case 8246:
                onPageSelected((Integer) os[0]);
                return null;
            default:
                return null;
        }
    }
}
