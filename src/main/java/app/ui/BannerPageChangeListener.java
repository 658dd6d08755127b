/*
 * Receives ViewPager page events for CouponMainFragment and sends all three callbacks into one
 * keyed switch. Only one branch changes anything: it sets the fragment's loaded flag. The other
 * branches read their arguments and do nothing with them.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CouponMainFragment owner;

    public BannerPageChangeListener(CouponMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        handlePageEvent(966515, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        handlePageEvent(687526, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        handlePageEvent(372144, state);
    }

    public Object dispatch(int key, Object... as) {
        return handlePageEvent(key, as);
    }

    private Object handlePageEvent(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 8244:
                // Reads the position and discards it; this branch changes no state.
                int position = (int) as[0];
                break;
            case 8246:
                position = (int) as[0];
                // The only state change in this listener: marks the owning fragment as loaded.
                owner.loaded = true;
                break;
            case 8245:
                // Unpacks the three scroll values in the order onPageScrolled passes them; none of
                // them is used.
                int scrolledPosition = (int) as[0];
                float positionOffset = (float) as[1];
                int positionOffsetPixels = (int) as[2];
                break;
        }
        return null;
    }
}
