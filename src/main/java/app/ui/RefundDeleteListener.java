/*
 * Callback for the refund account delete prompt. Confirming switches the fragment to the Change
 * view type. Cancelling opens a full dialog with the refund-info delete alert and delete and
 * cancel buttons, wired to a RefundDialogOpener built on this listener.
 */
package app.ui;

import com.milevo.payapp.menu.setting.refund.RefundManagerActivity;

public class RefundDeleteListener implements CancelListener {

    public final RefundAccountFragment fragment;

    public RefundDeleteListener(RefundAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        RefundAccountFragment.setViewType(fragment, RefundManagerActivity.ViewType.Change);
    }

    @Override
    public void onCancel() {
        DialogHelper6.createFull(fragment.getActivity(), fragment.getString(ResourceIds6.string.alert_refund_info_delete), null, true, fragment.getString(ResourceIds6.string.delete), fragment.getString(ResourceIds6.string.cancel), null, new RefundDialogOpener(this), null);
    }
}
