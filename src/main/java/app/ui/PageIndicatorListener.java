/*
 * Page-change listener that keeps a page-number TextView in step with the selected page and
 * restarts a delayed message on the activity's handler. The position is wrapped by pageCount, so a
 * pager that reports positions past the real page count still shows 1 to pageCount. Each selection
 * removes any pending message 787. When the list holds more than one page it then schedules a new
 * one 5000 ms later, so this listener never leaves more than one queued.
 */
package app.ui;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

import java.util.ArrayList;

/**
 * MembershipDetailActivity 안에 있는 카드 배너의 pageIndicator 숫자 표시를 위한 페이지 변경 리스너
 */
public class PageIndicatorListener implements ViewPager.OnPageChangeListener {

    public final MembershipDetailActivity activity;
    public final TextView pageNumberView;
    public final ArrayList pageList;
    /**
     * Number of real pages, used to wrap positions. A value of zero or less turns the wrap off.
     */
    public final int pageCount;

    public PageIndicatorListener(MembershipDetailActivity activity, int pageCount, TextView numberView, ArrayList pageList) {
        this.activity = activity;
        this.pageCount = pageCount;
        this.pageNumberView = numberView;
        this.pageList = pageList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nothing to do
    }

    @Override
    public void onPageSelected(int position) {
        // 페이지 이동시 pageIndicator에 표시된 번호를 변경하고, 페이지가 둘 이상이면 5초 후 메시지를 보낸다.
        int pageNo = position + 1;
        if (pageCount > 0) {
            // For example, with pageCount 3, position 4 gives 4 % 3 + 1 = 2. With pageCount 0,
            // position 4 shows 5.
            pageNo = position % pageCount + 1;
        }
        this.pageNumberView.setText(pageNo + "");

        this.activity.pageHandler.removeMessages(787);
        // pageList.size() and pageCount are separate inputs. The list decides whether the delayed
        // message is sent, and the count decides the number shown.
        if (pageList.size() > 1) {
            this.activity.pageHandler.sendEmptyMessageDelayed(787, 5000L);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing to do
    }

    /**
     * Remainder 8246 repeats onPageSelected. Remainders 8244 and 8245 only unpack the arguments of
     * the ignored callbacks.
     */
    private Object handlePageChange(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8244:
                int state = (Integer) args[0];
                return null;
            case 8245:
                int position = (Integer) args[0];
                float positionOffset = (Float) args[1];
                int positionOffsetPixels = (Integer) args[2];
                return null;
            case 8246:
                position = (Integer) args[0];
                int pageNo = position + 1;
                if (pageCount > 0) {
                    pageNo = position % pageCount + 1;
                }
                this.pageNumberView.setText(pageNo + "");

                this.activity.pageHandler.removeMessages(787);
                if (pageList.size() > 1) {
                    this.activity.pageHandler.sendEmptyMessageDelayed(787, 5000L);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handlePageChange(opcode, args);
    }
}
