/*
 * Advances a ViewPager by one page every five seconds for as long as message 785 keeps being
 * reposted. handleMessage and invokeMethod both route into getValue, which picks its branch from
 * the remainder of the id against a divisor computed at run time.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoScrollHandler extends Handler {
    public final View view;

    public final ViewPager pager;

    public AutoScrollHandler(View view, ViewPager pager) {
        this.view = view;
        this.pager = pager;
    }

    private Object getValue(int p_id, Object... params) {
        switch (p_id % (0x586c8949 ^ PaytoCMSActivity.getByteCount())) {
            case 2:
                super.handleMessage((Message) params[0]);
                // 접근성 기능이 켜져있을 시에는 자동 슬라이드기능 중지
                if (AccessibilityHelper4.isAccessibilityEnabled(view.getContext())) {
                    break;
                }
                if (785 != ((Message) params[0]).what) {
                    break;
                }
                if (pager == null) {
                    break;
                }
                // Moving to the current item plus one with smooth scrolling and then re-queuing
                // the same message after 5000 ms is what keeps the slide going.
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                sendEmptyMessageDelayed(785, 5000);
                break;
        }
        return null;
    }

    @Override
    public void handleMessage(Message msg) {
        getValue(800582, msg);
    }

    public Object invokeMethod(int p_id, Object... params) {
        return getValue(p_id, params);
    }
}
