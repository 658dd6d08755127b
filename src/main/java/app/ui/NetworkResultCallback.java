/*
 * Retrofit result callback that drives a PaymentViewCallback, with both event overrides passing
 * their ApiResponse to a private switch under fixed codes. One branch shows the shared
 * network-error string. The other parses a successful body as a location-agreement flag and shows
 * or hides the view from it, logging and showing a generic error if parsing throws. The
 * TransferRequestSender is only stored.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;

public class NetworkResultCallback extends RetrofitUtil {
    public final TransferRequestSender listener;
    public final PaymentViewCallback view;

    private Object invoke(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                ApiResponse response = (ApiResponse) objArr[0];
                this.view.showError(PaycoApplication.instance.getString(R.string.common_error_network));
                break;
            case 2:
                ApiResponse body = (ApiResponse) objArr[0];
                try {
                    // A failed or empty response leaves the view untouched.
                    if (body.success && body.body != null) {
                        String str = new GsonBuilder().create().fromJson(body.body, LocationAgreementBody.class).locationBasedAgreeYn;
                        int key = DispatchKey.value();
                        int key2 = DispatchKey.value();
                        // Calling equals on the decoded constant makes a missing flag fall through
                        // to onHide instead of throwing.
                        if (StringDecoder.decodeAlternate("", (short) (~-24571 & key | ~key & ~0x5ffa),
                                (short) (~-29457 & key2 | ~key2 & ~0x7310)).equals(str)) {
                            this.view.onShow();
                        } else {
                            this.view.onHide();
                        }
                    }
                } catch (Exception e) {
                    // Any exception inside the try is reported with the OFFLINE_STORE_INFO
                    // category and its cause, and the user sees the unknown-error message instead.
                    short first = (short) (CipherKey.value() ^ 0x72b);
                    int mask = CipherKey.value();
                    ErrorLogger.reportWithCause(TextDecoder.decode("", first, (short) (~16550 & mask | ~mask & 0x40a6)), NeloThrowableEnum.OFFLINE_STORE_INFO, "", e);
                    this.view.showMessage(PaycoApplication.instance.getString(R.string.common_error_unknown));
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse body) {
        invoke(36391, body);
    }

    @Override
    public void onEventEnd(ApiResponse body) {
        invoke(958272, body);
    }

    public NetworkResultCallback(TransferRequestSender transferRequestSender, PaymentViewCallback paymentViewCallback) {
        this.listener = transferRequestSender;
        this.view = paymentViewCallback;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
