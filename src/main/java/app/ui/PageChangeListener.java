/*
 * Watches page changes on the view pager of a pull-to-close activity and, on one of them,
 * schedules a bottom-sheet peek refresh. Each ViewPager callback sends a fixed code and its boxed
 * arguments to one private switch. Two cases only unbox their arguments, and the third posts a
 * BottomSheetPeekRefresher built from this listener.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.base.compat.PaycoCompatViewPagerPullToCloseActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final PaycoCompatViewPagerPullToCloseActivity activity;

    public PageChangeListener(PaycoCompatViewPagerPullToCloseActivity paycoCompatViewPagerPullToCloseActivity) {
        this.activity = paycoCompatViewPagerPullToCloseActivity;
    }

    private Object handlePageEvent(int code, Object... args) {
        // The case reached depends on the code modulo a value computed on each call, not only on
        // which callback fired.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8244:
                ((Integer) args[0]).intValue();
                return null;
            case 8245:
                ((Integer) args[0]).intValue();
                ((Float) args[1]).floatValue();
                ((Integer) args[2]).intValue();
                return null;
            case 8246:
                ((Integer) args[0]).intValue();
                // Posting to the pager moves the work to a later turn of the UI thread's message
                // queue instead of running it inside the callback.
                this.activity.viewPager.post(new BottomSheetPeekRefresher(this));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.handlePageEvent(760304, state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.handlePageEvent(784565, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        this.handlePageEvent(444926, position);
    }

    public Object invoke(int code, Object... args) {
        return this.handlePageEvent(code, args);
    }
}
