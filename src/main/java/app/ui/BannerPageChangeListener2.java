/*
 * Keeps a banner pager's page number label and a delayed handler message in step with the
 * ViewPager. Each callback forwards its arguments to one dispatcher. When scrolling settles to
 * idle and there is more than one page, message 785 is posted again after 5000 ms. Selecting a
 * page writes its 1-based number, wrapped by pageCount, into the indicator.
 */
package app.ui;

import android.os.Handler;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class BannerPageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final CouponEventRouter owner;
    public final TextView indicatorText;
    public final int pageCount;
    public final Handler handler;

    public BannerPageChangeListener2(CouponEventRouter eventListFragment, TextView textView, int i, Handler handler) {
        this.owner = eventListFragment;
        this.indicatorText = textView;
        this.pageCount = i;
        this.handler = handler;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        dispatchPage(420665, Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels));
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        dispatchPage(1112076, position);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
        dispatchPage(990774, state);
    }

    private Object dispatchPage(int opcode, Object... args) {
        // The remainder of the opcode modulo (0x586c8949 XOR MersenneRandom.next()) picks the
        // branch; unmatched remainders return null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.next())) {
            case 8244:
                int state = ((Integer) args[0]).intValue();
                // Removing first means at most one message 785 is pending; any non-idle state, or
                // a single page, leaves none pending.
                this.handler.removeMessages(785);
                // State 0 is ViewPager.SCROLL_STATE_IDLE.
                if (state == 0 && this.pageCount > 1) {
                    this.handler.sendEmptyMessageDelayed(785, 5000L);
                    return null;
                }
                return null;
            case 8245:
                int position = ((Integer) args[0]).intValue();
                float positionOffset = ((Float) args[1]).floatValue();
                int positionOffsetPixels = ((Integer) args[2]).intValue();
                return null;
            case 8246:
                int position2 = ((Integer) args[0]).intValue();
                // Positions past the page count wrap: with pageCount 3, position 7 gives 7 % 3 =
                // 1, shown as "2". pageCount must not be zero here, or the modulo throws.
                this.indicatorText.setText("" + ((position2 % this.pageCount) + 1));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPage(i, objArr);
    }
}
