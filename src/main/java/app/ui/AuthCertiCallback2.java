/*
 * Reacts to the steps of an authentication-certificate URL request for a bank flow. Depending on
 * the case reached, it shows a network or server error popup, opens the certificate screen with
 * the received response, or sends a new request whose listener wraps this object. Every public
 * callback and dispatch go through the private handle method. That method picks its case from the
 * code taken modulo a divisor mixed from MersenneRandom.nextInt(), so which callback lands in
 * which case is settled only at runtime.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.BaseAuthCertiUrlResponse;

public class AuthCertiCallback2 implements AuthCertiCallback4 {

    /**
     * Owner of openCertiActivity, which is called when a certificate URL response arrives.
     */
    public final ScBankFlow presenter;
    /**
     * Context used for the popups and for starting the certificate screen or a new request.
     */
    public final Activity activity;

    public AuthCertiCallback2(ScBankFlow presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 611:
                {
                    ScBankFlow flow = presenter;
                    PopupHelper.showSimpleMessagePopup(this.activity, PaycoApplication.instance.getString(R.string.network_not_connect_error));
                    break;
                }
            case 1029:
                {
                    // args[0] must be a BaseAuthCertiUrlResponse, or the cast throws
                    // ClassCastException.
                    BaseAuthCertiUrlResponse baseAuthCertiUrlResponse = (BaseAuthCertiUrlResponse) args[0];
                    presenter.openCertiActivity(this.activity, baseAuthCertiUrlResponse);
                    break;
                }
            case 1104:
                {
                    AuthCertiRequester requester = new AuthCertiRequester();
                    Activity activity = this.activity;
                    // The listener holds this callback, so the result of the new request comes
                    // back through the same handle method.
                    AuthCertiUrlListener listener = new AuthCertiUrlListener(this);
                    int seed = RandomGenerator.getSeedInt();
                    requester.request(activity, TextDecoder.decode("", (short) (~-23239 & seed | ~seed & ~0x5ac6)), listener);
                    break;
                }
            case 6472:
                break;
            case 11025:
                {
                    String errorCode = (String) args[0];
                    String message = (String) args[1];
                    ScBankFlow flow = presenter;
                    PopupHelper.showSimpleMessagePopup(this.activity, message);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onStart() {
        handle(971504);
    }

    @Override
    public void onFinish() {
        handle(528062);
    }

    @Override
    public void onCancel() {
        handle(206821);
    }

    @Override
    public void onAuthUrlReceived(BaseAuthCertiUrlResponse baseAuthCertiUrlResponse) {
        handle(486229, baseAuthCertiUrlResponse);
    }

    @Override
    public void onError(String code, String message) {
        handle(1042075, code, message);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
