/*
 * Page-change listener for the membership detail pager. It updates a page-number label and
 * restarts the delayed message 786 on the activity's pageHandler each time a page is selected. The
 * scroll and scroll-state callbacks only unbox their arguments and do nothing else. Every callback
 * forwards a fixed id to dispatchCase.
 */
package app.ui;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

import java.util.ArrayList;

public class MembershipPageListener2 implements ViewPager.OnPageChangeListener {
    public final MembershipDetailActivity activity;
    public final ArrayList pages;
    public final TextView pageLabel;
    /**
     * This is the number of real pages. When it is positive, positions wrap modulo it, so position
     * 7 with pageCount 3 shows the label "2".
     */
    public final int pageCount;

    public MembershipPageListener2(MembershipDetailActivity activity, int pageCount, TextView pageLabel, ArrayList pages) {
        this.activity = activity;
        this.pageCount = pageCount;
        this.pageLabel = pageLabel;
        this.pages = pages;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dispatchCase(1027164, state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        dispatchCase(554095, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int index) {
        dispatchCase(262976, index);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCase(methodId, args);
    }

    private Object dispatchCase(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 8244: {
                ((Integer) args[0]).intValue();
                return null;
            }
            case 8245: {
                ((Integer) args[0]).intValue();
                ((Float) args[1]).floatValue();
                ((Integer) args[2]).intValue();
                return null;
            }
            case 8246: {
                int position = (int) args[0];
                // When pageCount is zero or negative, the modulo is skipped, which avoids division
                // by zero, and the label shows position + 1 unchanged.
                if (pageCount <= 0) {
                    pageLabel.setText(String.valueOf(position + 1));
                } else {
                    pageLabel.setText(String.valueOf((position % pageCount) + 1));
                }
                // Pending 786 messages are removed first so that at most one delayed message stays
                // queued and each selection restarts the 5000 ms delay.
                activity.pageHandler.removeMessages(786);
                // With one page or none, nothing is re-posted, so the delayed message stops after
                // this selection.
                if (pages.size() > 1) {
                    activity.pageHandler.sendEmptyMessageDelayed(786, 5000L);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
