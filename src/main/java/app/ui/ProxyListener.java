/*
 * Receives a CouponSearchRequest, stores it as the owning history fragment's requestHistory, and
 * then calls reloadFragment on that fragment.
 */
package app.ui;

public class ProxyListener implements EventDispatcher2 {
    public final SendMoneyHistoryFragment owner;

    public ProxyListener(SendMoneyHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleEvent(CouponSearchRequest couponSearchRequest) {
        dispatchEvent(923676, new Object[]{couponSearchRequest});
    }

    private Object dispatchEvent(int op, Object... args) {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 1796:
                // The request is assigned before the reload call, so the fragment already holds it
                // when reloadFragment runs.
                this.owner.requestHistory = (CouponSearchRequest) args[0];
                SendMoneyHistoryFragment.reloadFragment(this.owner);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchEvent(op, args);
    }
}
