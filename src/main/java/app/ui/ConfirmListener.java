/*
 * Bank-selection confirm listener for point withdrawal. On confirm it dismisses the dialog, then
 * asks the presenter's interactor to confirm the withdrawal using the captured activity and the
 * submitted refund form.
 */
package app.ui;

import android.app.Activity;

public class ConfirmListener
implements BankItemSelectListener {
    public final PointWithdrawPresenter presenter;
    public final DialogType2 dialog;
    public final Activity activity;

    public ConfirmListener(PointWithdrawPresenter pointWithdrawPresenter, DialogType2 dialogType2, Activity activity) {
        this.presenter = pointWithdrawPresenter;
        this.dialog = dialogType2;
        this.activity = activity;
    }

    private Object dispatchConfirm(int methodId, Object ... arguments) {
        // Only the case labelled 3050 acts; every other remainder returns null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3050: {
                RefundFormData refundFormData = (RefundFormData)arguments[0];
                // The dialog is dismissed before confirmWithdraw is called, so it is already
                // closed even if that call throws.
                this.dialog.dismiss();
                this.presenter.interactor.confirmWithdraw(this.activity, refundFormData);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onConfirm(RefundFormData refundFormData) {
        this.dispatchConfirm(233520, refundFormData);
    }

    @Override
    public Object dispatch(int sid, Object ... args) {
        return this.dispatchConfirm(sid, args);
    }
}
