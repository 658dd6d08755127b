/*
 * Handles the payment response that asks the user for an address before a request can continue.
 * handleResult keeps the request and a weak reference to the context, hides the progress dialog,
 * reads an address from the response JSON, subscribes to EventBus and opens
 * NeedFdsCddAddressActivity with it. When the address result event arrives, onAddressResult logs
 * it and unsubscribes. It then writes a runtime-computed parameter into the stored request's map
 * and JSON and resends the request through the base handler. handleResult must run before the
 * event, since it sets the shared request and contextRef fields.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.api.base.handler.impl.NeedFdsCddAddressActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.network.common.CommonCodeEnum;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class FdsAddressHandler extends BaseHandler2 implements PaymentCallback3 {

    public static final String TAG;

    /**
     * Set by handleResult and read when the address event comes back.
     */
    public PaymentRequest7 request;
    /**
     * Held weakly so this handler does not keep the context alive while the address screen is
     * open.
     */
    public WeakReference<Context> contextRef;

    static {
        int seed = SeedSource.value();
        int mask = 0x43c714cc ^ 0x9ad4b5de;
        int mask1 = 0x78f4dd5d ^ 0x870b4f1d;
        // key is DispatchKey.value() XOR (seed XOR mask), since ~m & s | ~s & m is the bitwise XOR
        // of s and m.
        short key = (short) (DispatchKey.value() ^ (~mask & seed | ~seed & mask));
        int seed1 = DispatchKey.value();
        TAG = TextDecoder.decode("", key, (short) ((seed1 | mask1) & (~seed1 | ~mask1)));
    }

    private Object invoke(int i, Object... os) {
        Object result = null;
        // The reduced code picks the case and is also what unmatched codes forward to
        // BaseHandler2.dispatch.
        int code = i % (0x586c8949 ^ DispatchKey.value());
        switch (code) {
            case 2:
                {
                    // Logged as the sole format argument of the warning below.
                    Object[] logArgs = {(CertiResults.NeedToFdsCddAddressResultType) os[0]};
                    int seed = SeedSource.value();
                    String format = LabelDecoder.decode("",
                            (short) (~20726 & seed | ~seed & 0x50f6));
                    int seed1 = HashSource.value();
                    short key = (short) ((seed1 | 0xffffe4ac) & (~seed1 | ~-6996));
                    // decode the log tag
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int c = iterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int value = codec.toCode(c);
                        // Starts from 2 * key + index, and the loop then adds the code point.
                        int sum = key + key + index;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        chars[index] = codec.fromCode(sum);
                        // Increments index by one through the carry loop.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    String tag = new String(chars, 0, index);
                    ErrorLogger.warnf(tag, format, logArgs);

                    // 작업 끝났으면 unregister
                    EventBus.getDefault().unregister(this);

                    Map<String, String> params = request.params;
                    int seed2 = MaskSource.value();
                    String v = StringDecoder.decodePair("", (short) ((seed2 | 0x5c03) & (~seed2 | ~23555)),
                            (short) (MaskSource.value() ^ 0x3d01));
                    short key1 = (short) (KeySource.value() ^ 0xfffff09b);
                    int seed3 = KeySource.value();
                    short key2 = (short) ((seed3 | 0xffffdf49) & (~seed3 | ~-8375));
                    // decode the parameter name
                    int[] chars1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasNext()) {
                        int c = iterator1.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Each character is its code point minus (key1 + index1) minus key2, since
                        // (a & b) + (a | b) equals a + b.
                        chars1[index1] = codec.fromCode(codec.toCode(c) - ((key1 & index1) + (key1 | index1)) - key2);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index1 ^ carry;
                            carry = (index1 & carry) << 1;
                            index1 = partial;
                        }
                    }
                    String k = new String(chars1, 0, index1);

                    // The value goes into the params map only if one exists, and into the JSON
                    // body only if that is present, so either form of the request carries it.
                    if (params != null) {
                        request.params.put(k, v);
                    }

                    try {
                        JSONObject paramJson = request.json;
                        if (paramJson != null) {
                            paramJson.put(k, v);
                            int seed4 = DispatchKey.value();
                            String message = KeyDecoder.decode("",
                                    (short) (~-31362 & seed4 | ~seed4 & ~0x7a81));
                            ErrorLogger.warnf(tag, message, paramJson.toString(1));
                        }
                    } catch (JSONException e) {
                        ErrorLogger.reportThrowable(tag, NeloThrowableEnum.PAYCO_COMMON_API_CALLBACK_FAIL, e);
                        break;
                    }

                    // Resends the updated request; the weak reference returns null once its
                    // context has been garbage-collected.
                    super.startRequest(contextRef.get(), request);
                    break;
                }
            case 3519:
                // getCode reads this value, and handleError compares the incoming error with it.
                result = CommonCodeEnum.CODE_FDS_CDD_NEED_TO_ADDRESS_810006.code;
                break;
            case 7122:
                {
                    Context context = (Context) os[0];
                    // Stores the request in the field as well, for the later address event.
                    PaymentRequest7 paymentRequest = request = (PaymentRequest7) os[1];
                    contextRef = new WeakReference<>(context);
                    ProgressDialogs.hideProgress();
                    JSONObject data = paymentRequest.jsonObject;
                    int seed = SaltSource.value();
                    short key = (short) (~18613 & seed | ~seed & 0x48b5);
                    // decode the address field name
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int c = iterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int value = codec.toCode(c);
                        int sum = key;
                        int addend = index;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // Each character is its code point minus (key + index), the sum being
                        // built by the carry loop above.
                        chars[index] = codec.fromCode(value - sum);
                        index = (index & 1) + (index | 1);
                    }
                    // optString returns a default instead of throwing when the field is absent.
                    String str_addr = data.optString(new String(chars, 0, index));
                    // Registered before launching the screen so the result event can reach
                    // onAddressResult, which unregisters again.
                    EventBus.getDefault().register(this);
                    NeedFdsCddAddressActivity.launch(context, str_addr);
                    break;
                }
            case 8581:
                {
                    int error = (Integer) os[0];
                    String msg = (String) os[1];
                    PaymentRequest7 paymentRequest = (PaymentRequest7) os[2];
                    // Claims the error only when its code equals getCode().
                    result = getCode() == error;
                    break;
                }
            default:
                // Forwards the already reduced code, not the original i.
                return super.dispatch(code, os);
        }
        return result;
    }

    @Override
    public int getCode() {
        return (Integer) invoke(1070959);
    }

    @Override
    public void handleResult(Context context, PaymentRequest7 request) throws JSONException {
        invoke(989652, context, request);
    }

    @Override
    public boolean handleError(int error, String msg, PaymentRequest7 request) {
        return (Boolean) invoke(1185191, error, msg, request);
    }

    @Subscribe
    public void onAddressResult(CertiResults.NeedToFdsCddAddressResultType resultType) {
        invoke(1079572, resultType);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }

}
