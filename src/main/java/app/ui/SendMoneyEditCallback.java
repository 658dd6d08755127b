/*
 * Handles network events for the send money account edit screen. Both event hooks first hide the
 * progress dialog. One case reports that the network is unavailable. The other parses the response
 * body as a PaymentMethodListResponse and either sets result 320 and shows a toast, or shows the
 * server's message. Parse failures are logged with the response and shown as an unknown error.
 */
package app.ui;

import app.AppResources5;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.sendmoney.main.edit.SendMoneyAccountEditActivity;

public class SendMoneyEditCallback extends BaseEventHandler {
    public final SendMoneyAccountEditActivity activity;

    public SendMoneyEditCallback(SendMoneyAccountEditActivity sendMoneyAccountEditActivity) {
        this.activity = sendMoneyAccountEditActivity;
    }

    private Object handle(int i, Object... objArr) {
        // The case comes from the code's remainder modulo MersenneRandom.nextInt() XORed with a
        // constant; any other remainder does nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(this.activity, this.activity.getString(AppResources5.string.network_state_not_available));
                return null;
            case 2:
                String str;
                ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                ProgressDialogs.hideProgress();
                try {
                    PaymentMethodListResponse paymentMethodListResponse = (PaymentMethodListResponse) new GsonBuilder().create().fromJson(apiResponse272.body, PaymentMethodListResponse.class);
                    // Success needs code 0 and a non-null result; for example, code 0 with a null
                    // result falls through to the server error dialog with its message.
                    if (paymentMethodListResponse.code == 0) {
                        if (paymentMethodListResponse.result != null) {
                            // 320 is a custom result code that reaches whoever started this
                            // activity.
                            this.activity.setResult(320);
                            CustomToast.makeWithResourceId(this.activity, AppResources5.string.easypay_edit_order_changed_message, 0).show();
                            return null;
                        }
                    }
                    PaycoAlertDialog.showWithMessage(this.activity, this.activity.getString(AppResources5.string.payco_tmoney_error_server), paymentMethodListResponse.message);
                    return null;
                } catch (Exception e) {
                    int randomInt = SecureSeed.randomInt();
                    str = PayloadCodec.decodeString("", (short) ((randomInt | 0x7fa3) & (~randomInt | ~32675)));
                    ErrorReporter4.logRequest(str, e, apiResponse272);
                    // str is reused: first as the log tag, then as the message shown to the user.
                    str = this.activity.getString(AppResources5.string.payco_tmoney_error_unknown);
                    PaycoAlertDialog.Companion.show(this.activity, str);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handle(388161, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handle(752062, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
