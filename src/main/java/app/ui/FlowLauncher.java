package app.ui;

import android.app.Activity;

public interface FlowLauncher extends ActivityResultHandler4 {
    void launchFlow(Activity activity, FidoAuthPresenter2 certGrpMgr, EasyPaymentOrder portalAppInfo);

    @Override
    Object invoke(int methodId, Object... args);
}
