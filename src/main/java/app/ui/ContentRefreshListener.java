/*
 * Swipe-to-refresh listener. onRefresh goes through a key-reduced dispatch that asks the presenter
 * to clear its footer.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 스와이프 새로고침
 */
public class ContentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CouponEventRouter presenter;

    public ContentRefreshListener(CouponEventRouter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only remainder 8332 of the selector modulo 0x586c8949 XOR DispatchKey.value() acts; other
     * remainders do nothing.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 8332:
                this.presenter.clearFooter();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onRefresh() {
        dispatch(529922, new Object[0]);
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
