/*
 * Keeps a ViewPager's auto-advance timer and page indicator in step with paging. Scroll-state
 * changes cancel message 785 on the shared Handler and may reschedule it. Page selection writes a
 * wrapped 1-based page number and, when a neighbouring page holds accessibility focus, sends an
 * accessibility selection event for the current page. Each ViewPager callback goes through handle
 * with its own selector.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener6 implements ViewPager.OnPageChangeListener {
    public final int pageCount;
    public final TextView indicatorView;
    public final ViewPager viewPager;
    public final View rootView;
    /**
     * Shared with the code that handles message 785; this listener only removes and posts that
     * message.
     */
    public final Handler handler;

    public PageChangeListener6(int pageCount, TextView textView, ViewPager viewPager, View view, Handler handler) {
        this.pageCount = pageCount;
        indicatorView = textView;
        this.viewPager = viewPager;
        rootView = view;
        this.handler = handler;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 8244:
                {
                    int state = (Integer) args[0];
                    // Pending 785 messages are cleared first, so repeated idle events do not stack
                    // delayed messages; state 0 is ViewPager's idle state, so dragging or settling
                    // only cancels.
                    handler.removeMessages(785);
                    // reschedule the message only when idle and there is more than one page
                    if (state != 0 || this.pageCount <= 1) {
                        break;
                    }
                    handler.sendEmptyMessageDelayed(785, 5000L);
                    break;
                }
            case 8245:
                {
                    ((Integer) args[0]).intValue();
                    ((Float) args[1]).floatValue();
                    ((Integer) args[2]).intValue();
                    break;
                }
            case 8246:
                {
                    int position = (Integer) args[0];
                    // shows the 1-based page number
                    if (this.pageCount <= 0) {
                        // (p & 1) + (1 | p) is p + 1; with no positive page count the raw position
                        // is shown, so position 3 shows 4.
                        indicatorView.setText("" + ((position & 1) + (1 | position)));
                    } else {
                        TextView view = indicatorView;
                        // Positions wrap by pageCount: with 3 pages, position 7 gives index 1,
                        // shown as 2.
                        int pageIndex = position % this.pageCount;
                        view.setText("" + ((pageIndex & 1) + (pageIndex | 1)));
                    }
                    int count = this.pageCount;
                    if (count > 0) {
                        // Neighbour tags wrap at both ends. With 3 pages and position 6, previous
                        // is -1 and the carry loop adds -1 to count, giving 2, while next is 1. At
                        // position 5, next is 3, past count - 1, so it becomes 0.
                        int previous = position % count - 1;
                        int next = position % count + 1;
                        if (previous < 0) {
                            int carry = -1;
                            previous = count;
                            while (carry != 0) {
                                int partial = previous ^ carry;
                                carry = (previous & carry) << 1;
                                previous = partial;
                            }
                        }
                        int nextTag = next > count - 1 ? 0 : next;
                        // Pages are found by tags equal to their boxed Integer index, so page
                        // views must carry such tags for these lookups to succeed.
                        View previousView = viewPager.findViewWithTag(previous);
                        View nextView = viewPager.findViewWithTag(nextTag);
                        if (AccessibilityHelper4.isAccessibilityEnabled(rootView.getContext()) && (AccessibilityHelper4.hasAccessibilityFocus(previousView) || AccessibilityHelper4.hasAccessibilityFocus(nextView))) {
                            AccessibilityHelper4.sendSelectedEvent(viewPager.findViewWithTag(position % this.pageCount));
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        handle(905864, i);
    }

    @Override
    public void onPageScrolled(int i, float f, int i1) {
        handle(32505, i, f, i1);
    }

    @Override
    public void onPageSelected(int i) {
        handle(869476, i);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
