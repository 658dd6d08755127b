/*
 * Sends a message on behalf of a PointCallback. showMessage shows the listener's progress dialog,
 * builds a one-entry JSON body holding the message and posts it to
 * ApiEndpoints.FIT_LOAN.SEARCH_COMPANY through RequestParams3. The reply goes to a
 * ChargeResultHandler built around this instance. start clears the listener's error and then its
 * loading indicator, and release does nothing. Both showMessage and start call the listener passed
 * to the constructor, so it must be non-null.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ServiceSearchHandler implements MessageDisplay {
    public final String TAG;
    public PointCallback listener;

    public ServiceSearchHandler(PointCallback listener) {
        // TAG is built once per instance by shifting each code point of a keyed literal by three
        // times the key plus its position. Example: key 2, position 1 and a measure of 10 give the
        // transform 6 + 1 + 10 = 17.
        short key = (short) (KeyTable.getIntValue() ^ 0x2692);
        int[] chars = new int["".length()];
        int pos = 0;
        for (StringCursor it = new StringCursor(""); it.hasNext(); ) {
            int c = it.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int offset = strategy.measure(c);
            chars[pos] = strategy.transform(3 * key + pos + offset);
            pos++;
        }
        TAG = new String(chars, 0, pos);
        this.listener = listener;
    }

    @Override
    public void showMessage(Context context, String message) {
        listener.showProgressDialog2(context);

        // A new handler is created for each call, so each request has its own reply handler.
        ChargeResultHandler mCallbackHandler = new ChargeResultHandler(ServiceSearchHandler.this);
        Map param = new HashMap<>();
        int seed = SecureSeed.randomInt();
        // The body key comes from AppUtils2.decodeWithOffset, using two keys drawn from separate
        // SecureSeed.randomInt() calls.
        param.put(AppUtils2.decodeWithOffset("", (short) (seed ^ 0x53e2), (short) (SecureSeed.randomInt() ^ 0x53b4)), message);

        // The progress dialog is already showing when the request is sent.
        new RequestParams3().sendRequest(context, ApiEndpoints.FIT_LOAN.SEARCH_COMPANY.getUrl(), new JSONObject(param), "", true, mCallbackHandler);
    }

    @Override
    public void start() {
        listener.hideError();
        listener.hideLoading();
    }

    @Override
    public void release() {

    }

    // Invokes the member selected by the given id
    @Override
    public Object dispatch(int id, Object... args) {
        // Remainder 1475 calls showMessage with args[0] as the Context and args[1] as the message.
        // Every path returns null.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 1475:
                showMessage((Context) args[0], (String) args[1]);
                break;
            case 9281:
                release();
                break;
            case 10497:
                start();
                break;
            default:
                return null;
        }
        return null;
    }
}
