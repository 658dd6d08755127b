/*
 * Reloads the point-expiry list when the user pulls to refresh. onRefresh and dispatch share a
 * private op-code method that asks PaycoPointExpireActivity.requestExpireList to fetch again for
 * the stored activity.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.menu.point.expire.PaycoPointExpireActivity;

public class ExpireRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PaycoPointExpireActivity activity;

    public ExpireRefreshListener(PaycoPointExpireActivity activity) {
        this.activity = activity;
    }

    /**
     * Only op remainder 8332 triggers the request. The case is last in the switch, so having no
     * break does not fall into anything.
     */
    private Object onRefreshRequested(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8332:
                PaycoPointExpireActivity.requestExpireList(activity);
        }
        return null;
    }

    @Override
    public void onRefresh() {
        onRefreshRequested(347972);
    }

    public Object dispatch(int op, Object... args) {
        return onRefreshRequested(op, args);
    }
}
