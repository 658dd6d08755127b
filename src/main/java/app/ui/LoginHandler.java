/*
 * Makes a request wait until the user logs in, then retries or fails it. handleResult must run
 * first. It logs the request, keeps it and a weak Context, subscribes to EventBus and launches
 * NeedLoginServiceActivity. The login screen's NeedToLoginResultType then arrives in
 * onLoginResult, which unsubscribes and acts on the result. On SUCCESS it merges freshly created
 * headers into the kept request and restarts it through BaseHandler2.startRequest. On FAIL or
 * CANCEL it marks the response unsuccessful and notifies the request's handler and callback.
 * handleError reports whether login is needed, and getCode yields -1. Selectors the switch does
 * not match are passed to the superclass dispatch.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.api.base.handler.impl.NeedLoginServiceActivity;
import com.milevo.payapp.toast.logger.Log2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginHandler extends BaseHandler2 implements PaymentCallback3 {

    public static final String TAG = PayloadCodec.decodeString("", (short) (BaseSeed.value() ^ (0x4c47f789 ^ 0xb3b86bda)));
    /**
     * The one request awaiting login. Each handleResult call replaces it, so only the latest
     * request survives overlapping calls.
     */
    public PaymentRequest7 params;
    /**
     * Held weakly so a request waiting on login does not keep the Context alive. get() can return
     * null once it has been collected.
     */
    public WeakReference<Context> contextRef;

    private Object handleLogin(int selector, Object... args) {
        Object handled = null;
        int code = selector % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 2: {
                CertiResults.NeedToLoginResultType type = (CertiResults.NeedToLoginResultType) args[0];
                int keySeed = OffsetSeed.value();
                String key = ByteUtils4.decodeTextAlt("", (short) (~28705 & keySeed | ~keySeed & 0x7021));
                ErrorLogger.warnf(PayloadCodec.decodeStringWithKey("", (short) (ShiftSeed.value() ^ 0x1ff8)), key, type);
                // Unregistering first means a later login event cannot replay this request a
                // second time.
                EventBus.getDefault().unregister(this);
                switch (type) {
                    case SUCCESS:
                        PaymentRequest7 paymentRequest7 = this.params;
                        Map<String, String> map = paymentRequest7.headers;
                        // With a null headers map, the request is retried without refreshed
                        // headers. put() overwrites existing keys with the new values.
                        if (map != null) {
                            for (Map.Entry<String, String> entry : RequestParams3.createHeaders().entrySet()) {
                                map.put(entry.getKey(), entry.getValue());
                            }
                        }
                        super.startRequest(this.contextRef.get(), paymentRequest7);
                        break;
                    case FAIL:
                    case CANCEL:
                        PaymentRequest7 paymentRequest72 = this.params;
                        ApiResponse27 response = paymentRequest72.responseData;
                        // The response is failed and given the stored body before the handler sees
                        // it, and only then is the optional callback told.
                        response.success = false;
                        response.body = paymentRequest72.responseBody;
                        paymentRequest72.handler.onEventStart(response);
                        if (paymentRequest72.callback != null) {
                            paymentRequest72.callback.onFail();
                        }
                        break;
                }
                break;
            }
            case 3519:
                handled = -1;
                break;
            case 7122: {
                Context context = (Context) args[0];
                PaymentRequest7 paymentRequest7 = (PaymentRequest7) args[1];
                Object[] formatArgs = new Object[]{AuthFlowManager.getInstance().getSessionKey(), paymentRequest7.responseBody, paymentRequest7.url};
                short formatKey = (short) (MersenneRandom.nextInt() ^ 0xffff8210);
                int formatSeed = MersenneRandom.nextInt();
                String message = String.format(StringDecoderU.decode("", formatKey, (short) (~-10361 & formatSeed | ~formatSeed & ~0x2878)), formatArgs);
                Log2.i.printSend(ApkCertLoader.decodeStringWithKey("", (short) (PivotSeed.value() ^ 0x645b), (short) (PivotSeed.value() ^ 0x20ff)), message);
                this.params = paymentRequest7;
                this.contextRef = new WeakReference<>(context);
                // Registers before launching the login screen, so its result event cannot arrive
                // while no subscriber exists.
                EventBus.getDefault().register(this);
                NeedLoginServiceActivity.launch(context);
                break;
            }
            case 8581: {
                int i = (Integer) args[0];
                String sessionKey = (String) args[1];
                PaymentRequest7 paymentRequest7 = (PaymentRequest7) args[2];
                String ss = AuthFlowManager.getInstance().getSessionKey();
                // Login is needed only when the stored session key is empty and either the string
                // argument is non-empty or the int is non-zero. For example, int 0, string "x" and
                // an empty stored key give true, while any non-empty stored key gives false.
                handled = (!TextUtils.isEmpty(sessionKey) && TextUtils.isEmpty(ss)) || ((i != 0) && TextUtils.isEmpty(ss));
                break;
            }
            default:
                // Forwards the reduced code rather than the original selector.
                return super.dispatch(code, args);
        }
        return handled;
    }

    @Override
    public int getCode() {
        return (Integer) handleLogin(694929);
    }

    @Override
    public void handleResult(Context context, PaymentRequest7 params) {
        handleLogin(1074562, context, params);
    }

    @Override
    public boolean handleError(int selector, String msg, PaymentRequest7 params) {
        return (Boolean) handleLogin(724251, selector, msg, params);
    }

    @Subscribe
    public void onLoginResult(CertiResults.NeedToLoginResultType resultType) {
        handleLogin(824842, resultType);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleLogin(selector, args);
    }
}
