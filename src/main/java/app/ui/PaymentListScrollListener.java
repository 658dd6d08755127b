/*
 * Asks the payment-list activity to refresh whenever the visible rows reach the end of the list.
 * Both scroll callbacks and invoke go through dispatch, which picks its branch by the remainder of
 * the code against a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.widget.AbsListView;

import com.milevo.payapp.menu.payment.all.renewal.BasePaymentAllListActivity;

/**
 * Reloads additional rows when the payment list reaches the end.
 */
public class PaymentListScrollListener implements AbsListView.OnScrollListener {

    public final BasePaymentAllListActivity activity;

    public PaymentListScrollListener(BasePaymentAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisible, int visibleCount, int totalCount) {
        dispatch(56925, absListView, firstVisible, visibleCount, totalCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        dispatch(614916, absListView, scrollState);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8405:
                AbsListView absListView = (AbsListView) objArr[0];
                int firstVisibleItem = ((Integer) objArr[1]).intValue();
                int visibleItemCount = ((Integer) objArr[2]).intValue();
                // (a & b) + (a | b) equals a + b, so the test is first + visible >= total. With 15
                // rows, 10 + 5 refreshes and 9 + 5 does not. An empty list (0 + 0 >= 0) also
                // refreshes, and the check repeats on every scroll callback while at the end.
                if ((firstVisibleItem & visibleItemCount) + (firstVisibleItem | visibleItemCount) >= ((Integer) objArr[3]).intValue()) {
                    activity.refreshList();
                }
                return null;
            case 8416:
                AbsListView absListView2 = (AbsListView) objArr[0];
                ((Integer) objArr[1]).intValue();
                return null;
            default:
                return null;
        }
    }
}
