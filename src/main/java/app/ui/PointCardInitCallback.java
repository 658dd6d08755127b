/*
 * Reports the result of a point-card initialisation request through the host's context. On failure
 * it dismisses the progress dialog and shows the message it was given. On success it dismisses the
 * dialog and shows the point_card_init_cvc_sccuess_message string, and both callbacks reach handle
 * with fixed codes.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;

public class PointCardInitCallback implements ResultCallback15<Object> {
    public final PointCardUseCallback host;

    public PointCardInitCallback(PointCardUseCallback host) {
        super();
        this.host = host;
    }

    private Object handle(int opCode, Object... objArr) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149:

                // errorCode and data are unpacked, but only the message reaches the user.
                int errorCode = (Integer) objArr[0];
                String message = (String) objArr[1];
                Bundle data = (Bundle) objArr[2];
                ProgressDialogHelper2.dismissProgress();
                PaycoAlertDialog.showWithCancelable(this.host.context, message, false);
                return null;
            case 8493:

                // The response object is not inspected; any success shows the same fixed message.
                Object response = objArr[0];
                ProgressDialogHelper2.dismissProgress();
                String string = host.context.getString(R.string.point_card_init_cvc_sccuess_message);
                PaycoAlertDialog.showWithCancelable(this.host.context, string, false);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage, Bundle data) {
        handle(370049, errorCode, errorMessage, data);
    }

    @Override
    public void onSuccess(Object success) {
        handle(991023, success);
    }


    @Override
    public Object dispatch(int opCode, Object... objArr) {
        return handle(opCode, objArr);
    }
}
