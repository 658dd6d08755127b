/*
 * Forwards a swipe-to-refresh gesture to the static refresh of the welfare point home activity,
 * passing the activity it was built with.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.menu.welfarepoint.home.WelfarePointHomeActivity;

public class WelfarePointRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WelfarePointHomeActivity activity;

    public WelfarePointRefreshListener(WelfarePointHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The reload logic lives in the activity; this listener only holds the reference to it.
        WelfarePointHomeActivity.refresh(this.activity);
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Only remainder 8332 reaches onRefresh.
        switch (selector % (0x586c8949 ^ KeypadIndexKey.value())) {
            case 8332:
                onRefresh();
                return null;
            default:
                return null;
        }
    }
}
