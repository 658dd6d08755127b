/*
 * Resets the payment list when the user pulls to refresh. onRefresh sends a fixed id to handle,
 * whose matching case allows loading more again, restores the paging key and filter to their
 * initial values, re-enables the empty state, detaches the adapter and calls resetFooter.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.menu.payment.all.renewal.BasePaymentAllListActivity;

public class PaymentListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BasePaymentAllListActivity activity;

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 8332:
                this.activity.canLoadMore = true;
                this.activity.currentKey = this.activity.initialKey;
                this.activity.currentFilter = this.activity.baseFilter;
                this.activity.emptyStateEnabled = true;
                // Setting a null adapter removes the rows already shown before resetFooter runs.
                this.activity.listView.setAdapter(null);
                this.activity.resetFooter();
                return null;
            default:
                return null;
        }
    }

    public PaymentListRefreshListener(BasePaymentAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        handle(639092, new Object[0]);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
