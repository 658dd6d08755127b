package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity;

import java.util.List;

/**
 * Page-change listener for the payment detail pager that keeps the activity's sliding panel, page
 * counter and page content in step with the pager. Each callback goes through dispatchPageEvent
 * with a code whose remainder after division by 12130 selects its branch. Scroll progress updates
 * do nothing.
 */
public class PageChangeListener3 implements ViewPager.OnPageChangeListener {
    public final PaymentInfoDetailActivity activity;
    /**
     * Index of the last selected page that exists in the payment list; it starts at 0.
     */
    public int currentPage;

    public PageChangeListener3(PaymentInfoDetailActivity act) {
        activity = act;
        currentPage = 0;
    }

    private Object dispatchPageEvent(int methodId, Object... params) {
        Object result = null;
        switch(methodId % (0x586c8949 ^ 0x586ca62b)) {
            case 8244:
                int pos = (int) params[0];
                // Reached from onPageScrollStateChanged (1136334 leaves 8244), so pos is the
                // scroll state. State 1 is ViewPager.SCROLL_STATE_DRAGGING, so the panel is
                // disabled during a drag and enabled again when idle or settling.
                if (activity.slidingPanel == null) break;
                if (pos == 1) {
                    activity.slidingPanel.setEnabled(false);
                } else {
                    activity.slidingPanel.setEnabled(true);
                }
                break;

            case 8245:
                int position = (Integer) params[0];
                float offset = (Float) params[1];
                int offsetPixels = (Integer) params[2];
                break;

            case 8246:
                int idx = (int) params[0];
                List<PaymentMethod> items = activity.getPaymentList();
                // A missing list or an out-of-range index leaves currentPage and the counter
                // unchanged, yet updatePage still runs. For example, 3 items and idx 2 give
                // updatePageCounter(2, 3).
                if (items != null && items.size() > idx) {
                    PaymentMethod pm = items.get(idx);
                    currentPage = idx;
                    activity.updatePageCounter(currentPage, items.size());
                }
                activity.updatePage(false, idx);
                break;

            default:
                return null;
        }
        return result;
    }

    @Override
    public void onPageScrolled(int pos, float offset, int offsetPx) {
        dispatchPageEvent(1112075, pos, offset, offsetPx);
    }

    @Override
    public void onPageSelected(int pos) {
        dispatchPageEvent(845216, pos);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dispatchPageEvent(1136334, state);
    }

    public Object dispatch(int p0, Object... p1) { return dispatchPageEvent(p0, p1); }
}
