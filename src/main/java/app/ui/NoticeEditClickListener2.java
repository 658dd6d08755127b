/*
 * Handles a click on the notice-edit button of a more-menu dialog by reporting that button's id as
 * the dialog's result and then closing the dialog.
 */
package app.ui;

import android.view.View;

public final class NoticeEditClickListener2 implements View.OnClickListener {
    public final MoreMenuDialogFragment dialog;

    public NoticeEditClickListener2(MoreMenuDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        process(856972, view);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];

                MoreMenuDialogFragment moreMenuDialogFragment = this.dialog;
                // The result is sent before dismiss, while the dialog is still showing.
                MoreMenuDialogFragment.sendResult(moreMenuDialogFragment, ResourceIds.id.btn_notice_edit);
                moreMenuDialogFragment.dismiss();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
