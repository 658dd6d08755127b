/*
 * Holds the state of one request and serves as the result callback for an earlier call. On success
 * it copies the returned data and message into a new response object. It then hands that object to
 * RequestParams3.request as a POST, together with the saved context, url, headers, method, tag and
 * body and the returned response headers. On failure it logs the exception and sends a response
 * marked unsuccessful to the stored callback's onEventStart.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.toast.logger.Log2;

import java.util.Map;

public class ApiRequestTask4 implements ResultCallback9 {
    public final RequestParams3 owner;
    public final Context context;
    public final String url;
    public final Map headers;
    public final String method;
    public final BaseEventHandler callback;
    public final String tag;
    public final Bundle body;

    public ApiRequestTask4(RequestParams3 requestParams, Context context, String url, Map headers,
                     String method, BaseEventHandler callback, String tag, Bundle body) {
        this.owner = requestParams;
        this.context = context;
        this.url = url;
        this.headers = headers;
        this.method = method;
        this.callback = callback;
        this.tag = tag;
        this.body = body;
    }

    @Override
    public void onSuccess(ErrorInfo3 response) {
        // A fresh object is built rather than reusing the incoming one, and only data and message
        // are copied over.
        ApiResponse27 result = new ApiResponse27();
        result.data = response.data;
        result.message = response.message;
        // The stored url fills two argument slots, and the headers from the incoming result are
        // forwarded next to the saved request state.
        RequestParams3.request(
                this.owner, this.context, RequestMethod.POST, this.url,
                result, this.headers, this.method, this.callback, this.tag, this.body,
                response.responseHeaders, this.url, null, null
        );
    }

    @Override
    public void onFailure(Exception e) {
        // The log tag comes from DexHelper.decrypt with two keys, each a seed value XORed with a
        // constant.
        String decryptedTag = DexHelper.decrypt("", (short) (RandomGenerator.getSeedInt() ^ 0x5921),
                (short) (RandomGenerator.getSeedInt() ^ 0x4af7));
        short base = (short) (SeedGenerator.getCachedInt() ^ 2603);
        short step = (short) (SeedGenerator.getCachedInt() ^ 23635);
        // Decode the log message
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int count = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            short mask = XorTable.keys[count % XorTable.keys.length];
            codes[count] = codec.encode(value - (mask ^ (count * step + base)));
            count++;
        }
        Log2.e.printSend(decryptedTag, new String(codes, 0, count), e);

        // The callback receives a response object with success false and the exception's text as
        // its message, not the exception itself.
        ApiResponse27 c = new ApiResponse27();
        c.success = false;
        c.message = e.toString();
        this.callback.onEventStart(c);
    }

    // Routes an encoded call id to the matching method
    @Override
    public Object dispatch(int id, Object... args) {
        // Both matched remainders break to the common return of null.
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 298:
                onSuccess((ErrorInfo3) args[0]);
                break;
            case 2900:
                onFailure((Exception) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
