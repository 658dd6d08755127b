/*
 * Launches a flow from an activity with a presenter and a payment order.
 */
package app.ui;

import android.app.Activity;

public interface FlowLauncher extends ActivityResultHandler4 {
    void launchFlow(Activity activity, FidoAuthPresenter2 certGrpMgr, EasyPaymentOrder portalAppInfo);

    @Override
    Object dispatch(int methodId, Object... args);
}
