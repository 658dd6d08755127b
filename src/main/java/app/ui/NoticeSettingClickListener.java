/*
 * Click handler for the more-menu dialog's notice setting button. On a click it reports
 * R.id.btn_notice_setting through MoreMenuDialogFragment.sendResult and then dismisses the dialog.
 * Both steps run through dispatch, keyed by the code modulo 0x586c8949 XOR DispatchSeed.get().
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

public final class NoticeSettingClickListener implements View.OnClickListener {
    public final MoreMenuDialogFragment dialog;

    public NoticeSettingClickListener(MoreMenuDialogFragment dialog) {
        this.dialog = dialog;
    }

    // Runs the operation selected by the given code
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 7872:
                {
                    View v = (View) args[0];
                    MoreMenuDialogFragment dialog = this.dialog;
                    // sendResult runs before dismiss, so the button id is delivered while the
                    // dialog is still showing.
                    MoreMenuDialogFragment.sendResult(dialog, R.id.btn_notice_setting);
                    dialog.dismiss();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        dispatch(1196612, v);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
