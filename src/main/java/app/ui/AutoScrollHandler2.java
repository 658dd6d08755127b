/*
 * Moves a ViewPager forward one page whenever message 785 arrives, then posts 785 again after 5000
 * ms. Sending one 785 therefore starts a repeating five-second auto-scroll loop on this handler's
 * looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import androidx.viewpager.widget.ViewPager;

/** 자동 스크롤 핸들러 — 5초 간격 다음 페이지 자동 전환 (MSG 785) */
public class AutoScrollHandler2 extends Handler {
    public final CouponEventRouter pageHolder;
    public final ViewPager pager;

    public AutoScrollHandler2(CouponEventRouter pageHolder, ViewPager pager) {
        this.pageHolder = pageHolder;
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (785 == msg.what) {
            ViewPager viewPager = this.pager;
            if (viewPager != null) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                // The message is re-posted only inside the non-null branch, so a null pager ends
                // the loop. Any other message code is left to the base handler.
                sendEmptyMessageDelayed(785, 5000);
            }
        }
    }
}
