/*
 * Handles bottom-sheet events for the point-link balance screen. Each of the four callbacks passes
 * a fixed selector to handle; one case closes the activity, while three other cases do nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.linkaccount.balance.PaycoPointLinkAccountBalanceActivity;

public class PointLinkBalanceCallbacks implements BottomSheetListener {
    public final PaycoPointLinkAccountBalanceActivity activity;

    public PointLinkBalanceCallbacks(PaycoPointLinkAccountBalanceActivity activity) {
        this.activity = activity;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 7815:
                this.activity.finish();
                break;
            // These are deliberate no-ops; they break out and return null just like the finish
            // case.
            case 7816:
            case 7877:
            case 7879:
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handle(1208685);
    }

    @Override
    public void onBottomSheetDialogShow() {
        handle(699226);
    }

    @Override
    public void onClickNegativeButton() {
        handle(153437);
    }

    @Override
    public void onClickPositiveButton() {
        handle(1063189);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
