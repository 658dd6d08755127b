/*
 * Opens a pair page when a view is clicked. onClick hands a selector to handleCall. On remainder
 * 7872 it calls ActivityLauncher7.openPairPage with the host callback's activity and the pairId of
 * the AuthResult3 item captured at construction. Other remainders do nothing.
 */
package app.ui;

import android.view.View;

public final class TransferClickListener implements View.OnClickListener {
    public final WelfareUpgradeCancelCallback host;
    public final AuthResult3 item;

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                View view = (View) objArr[0];
                WelfareUpgradeCancelCallback welfareUpgradeCancelCallback = this.host;
                AuthResult3 authResult = this.item;
                ActivityLauncher7.openPairPage(welfareUpgradeCancelCallback.activity, "", authResult.pairId);
                return null;
            default:
                return null;
        }
    }

    public TransferClickListener(WelfareUpgradeCancelCallback welfareUpgradeCancelCallback, AuthResult3 authResult) {
        this.host = welfareUpgradeCancelCallback;
        this.item = authResult;
    }

    @Override
    public final void onClick(View view) {
        handleCall(371772, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
