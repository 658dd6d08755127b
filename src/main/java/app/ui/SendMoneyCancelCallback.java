/*
 * Handles the response to a reserved send-money cancel request for SendMoneyHistoryHandler.
 * onEventStart and onEventEnd pass the response to through, and each of its cases first hides the
 * progress dialog. One case then shows a network error, and the other parses the body to choose
 * between success and an error message. Each dialog and toast is shown on host.activityRef.get().
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.google.gson.GsonBuilder;

public class SendMoneyCancelCallback extends BaseEventHandler {

    public final SendMoneyHistoryHandler host;

    public SendMoneyCancelCallback(SendMoneyHistoryHandler host) {
        this.host = host;
    }

    private Object through(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(this.host.activityRef.get(), this.host.activityRef.get().getString(R.string.common_error_network));
                break;
            }
            case 2: {
                ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                ProgressDialogs.hideProgress();
                try {
                    // The body is parsed into PaycoAuthResponse2 by a default Gson. Code 0 means
                    // success, which notifies the optional listener and shows a completion toast;
                    // any other code shows the server's message.
                    PaycoAuthResponse2 paycoAuthResponse2 = new GsonBuilder().create().fromJson(apiResponse272.body, PaycoAuthResponse2.class);
                    if (paycoAuthResponse2.code == 0) {
                        if (this.host.listener != null) {
                            this.host.listener.onReserveCanceled();
                        }
                        ToastUtil.makeToast(this.host.activityRef.get(), R.string.sendmoney_history_reserve_cancel_complete, 1).show();
                        break;
                    }
                    PaycoAlertDialog.showSimple(this.host.activityRef.get(), paycoAuthResponse2.message);
                    break;
                } catch (Exception e) {
                    Context context = this.host.activityRef.get();
                    String message = this.host.activityRef.get().getString(R.string.common_error_unknown);
                    PaycoAlertDialog.Companion.showSimple(context, message);
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }


    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 apiResponse27) {
        through(570111, apiResponse27);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 apiResponse27) {
        through(1164482, apiResponse27);
    }

    @Override // app.ui.BaseEventHandler
    public Object dispatch(int i, Object... objArr) {
        return through(i, objArr);
    }
}
