/*
 * Page listener that binds stamp-coupon details for the page selected in a pager. It holds the
 * presenter, coupon list, activity, pager view and tracker from its constructor. Every page
 * callback forwards to dispatchPage, whose case 8246 turns the position into an index in the list
 * and passes the chosen StampBoardCoupon with its index and the list size to
 * StampCouponBinder.bindStampDetails.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CardPagerListener implements ViewPager.OnPageChangeListener {
    public final StampCouponBinder presenter;
    public final List items;
    public final Activity activity;
    public final View pagerView;
    public final MembershipInfo4 tracker;

    public CardPagerListener(StampCouponBinder presenter, List items, Activity activity, View pagerView, MembershipInfo4 tracker) {
        this.presenter = presenter;
        this.items = items;
        this.activity = activity;
        this.pagerView = pagerView;
        this.tracker = tracker;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        dispatchPage(1051425, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        dispatchPage(153806, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dispatchPage(1063554, state);
    }

    private Object dispatchPage(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8244:
                return null;
            case 8245:
                return null;
            case 8246:
                int position = (int) args[0];
                if (this.items.size() > 0) {
                    // Wraps positions beyond the list; for example, position 12 with 5 items gives
                    // 2.
                    position %= this.items.size();
                }
                // Java's % keeps the sign of the position, so -3 with 5 items stays -3 and is
                // raised to 0 here.
                if (position < 0) {
                    position = 0;
                }
                // Caps the index at the last item, so the get below stays in range for a non-empty
                // list.
                if (position > this.items.size() - 1) {
                    position = this.items.size() - 1;
                }
                StampCouponBinder.bindStampDetails(this.presenter, this.activity, this.pagerView, this.tracker, (StampBoardCoupon) this.items.get(position), position, this.items.size());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPage(code, args);
    }
}
