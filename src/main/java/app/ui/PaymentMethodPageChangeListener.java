/*
 * Keeps the payment-method detail activity in step with its pager: page text and current page on
 * selection, selection refresh, and whether the sliding panel is enabled while scrolling.
 */
package app.ui;

import cq.CardInfo6;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;

import java.util.List;

public class PaymentMethodPageChangeListener  implements ViewPager.OnPageChangeListener{
    public int currentPage = 0;
    public final PaymentMethodDetailActivity activity;

    public PaymentMethodPageChangeListener(PaymentMethodDetailActivity activity) {
        this.activity = activity;
    }

    public void onPageSelected(int position) {

        List<CardInfo6> paymentMethods = activity.getItems();
        // Only an in-range position updates currentPage and the page text; for example, four items
        // and position 2 pass (2, 4).
        if (paymentMethods != null && paymentMethods.size() > position) {
            CardInfo6 paymentMethod = paymentMethods.get(position);
            currentPage = position;
            activity.updatePageText(position, paymentMethods.size());
        }

        // Runs for every position, even when the list is null or the position is out of range.
        activity.refreshSelection(false, position);

    }

    public void onPageScrolled(int i, float f, int i2) {

    }

    public void onPageScrollStateChanged(int i) {

        // The panel is disabled only while the user drags; idle and settling states enable it
        // again.
        if (i == ViewPager.SCROLL_STATE_DRAGGING) {
            activity.slidingPanel.setEnabled(false);
        } else {
            activity.slidingPanel.setEnabled(true);
        }
    }
}
