/*
 * Handles the reply to an order sheet request for a QR scan presenter. Both working branches first
 * dismiss the progress dialog. One branch only shows the fixed failure message. The other parses
 * the response body with Gson into ResultResponse22. On success it opens the result through
 * ActivityLauncher7.openNssItem and turns off the finish animation when the activity is a
 * ProgressDialogHost. A failed result that carries a message shows that message, and every other
 * outcome falls through to the fixed failure message.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class OrderSheetResponseCallback extends BaseEventHandler {
    public final QrScanHandler2 presenter;

    public OrderSheetResponseCallback(QrScanHandler2 qrCodeScanPresenter) {
        this.presenter = qrCodeScanPresenter;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 1:
                ApiResponse27 response = (ApiResponse27) objArr[0];
                ProgressDialogHelper2.dismissProgress();
                this.presenter.showMessageById(ResourceIds6.string.online_payment_get_ordersheet_fail_msg);
                return null;
            case 2:
                ApiResponse27 response3 = (ApiResponse27) objArr[0];
                ProgressDialogHelper2.dismissProgress();
                try {
                    // When success is false the whole block is skipped and the failure message
                    // below is shown.
                    if (response3.success) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        ResultResponse22 resultResponse22 = (ResultResponse22) gson.fromJson(response3.body, ResultResponse22.class);
                        // Gson's fromJson returns null for a null or empty body; isSuccess then
                        // throws, and the catch logs before the generic failure message.
                        if (resultResponse22.isSuccess()) {
                            ActivityLauncher7.openNssItem(this.presenter.activity, resultResponse22.result);
                            if (this.presenter.activity instanceof ProgressDialogHost) {
                                ((ProgressDialogHost) this.presenter.activity).setNeedAnimationForFinish(false);
                            }
                            // Returning here skips the generic failure message, as does the return
                            // after showing the server message.
                            return null;
                        } else if (!TextUtils.isEmpty(resultResponse22.message)) {
                            this.presenter.showMessage(resultResponse22.message);
                            return null;
                        }
                    }
                } catch (Exception e) {
                    String tag = ByteUtils2.decode("", (short) (SeedProviderT.seed() ^ 0xffffe9d3), (short) (SeedProviderT.seed() ^ 0xffffebed));
                    // Only the exception message is logged; control then continues to the generic
                    // failure message.
                    ErrorLogger.info(tag, e.getMessage());
                }
                // Any other outcome shows the generic failure message.
                this.presenter.showMessageById(ResourceIds6.string.online_payment_get_ordersheet_fail_msg);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 response) {
        handle(1055311, response);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 response) {
        handle(982532, response);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
