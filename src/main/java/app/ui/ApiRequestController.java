/*
 * Controller that, once given a Context, shows loading and resolves an error string reflectively.
 * It then builds a two-entry JSON body holding the current request id and a page size of 20, and
 * posts it to the paged-list endpoint. The response goes to a ResponseHandler2 that shares this
 * controller's PaymentApiRequest2 and pending callback. While started is true, onContext returns
 * before doing anything. Any Throwable raised along the way is rethrown unchecked through
 * sneakyThrow.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApiRequestController implements ContextCallback2 {

    public ContentView presenter;
    /**
     * Bound to this controller at construction and handed to every ResponseHandler2, so loaded
     * pages come back through it.
     */
    public LoadCallback2<PagedResult> pendingCallback;
    public PaymentApiRequest2 sessionState;
    public long requestId;
    public boolean started;

    public ApiRequestController(ContentView presenter) {
        this.pendingCallback = new ReactiveCallback(this);
        this.presenter = presenter;
        this.sessionState = new PaymentApiRequest2();
        // Requests begin at id 1; this value is sent as the first body entry.
        requestId = 1;
        started = false;
    }

    @Override
    public void onContext(Context context) {
        try {
            // When started is set, no loading indicator is shown and no request is sent.
            if (started) {
                return;
            }

            presenter.setLoading(true);
            // The fields are copied into locals so the request is built from the values present at
            // this moment.
            PaymentApiRequest2 sessionState = this.sessionState;
            long requestId = this.requestId;
            LoadCallback2<PagedResult> pendingCallback = this.pendingCallback;
            // The text of this resource is what gets passed to the response handler as the error
            // message.
            int messageId = ResourceIds6.string.empty_error;

            // Resolves the message text reflectively
            Class<?> contextClass = Class.forName(ShiftedStringDecoder.decode("",
                    (short) (MixKey.value() ^ 0x3605), (short) (MixKey.value() ^ 0x5a1e)));
            // The getter name is rebuilt one code point at a time: each is lowered by nameMask
            // plus its index plus nameStep. The method is then looked up on the loaded class with
            // a single int parameter.
            short nameMask = (short) (ShiftKey.value() ^ 0xffffc04d);
            short nameStep = (short) (ShiftKey.value() ^ 0xffff9ad9);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                nameCodes[nameLength] = codec.encode(codec.decode(codePoint) - (nameMask + nameLength) - nameStep);
                nameLength++;
            }
            Method getter = contextClass.getMethod(new String(nameCodes, 0, nameLength), int.class);
            Object result;
            try {
                // Unwrapping InvocationTargetException lets the getter's own exception reach the
                // outer catch instead of the reflective wrapper.
                getter.setAccessible(true);
                result = getter.invoke(context, messageId);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-String result throws ClassCastException, which the outer catch rethrows.
            String errorMessage = (String) result;

            Map<String, Object> params = new HashMap<>();
            short firstKeyMask = (short) (SaltKey.value() ^ 0x7aba);
            int[] firstKeyCodes = new int["".length()];
            CodePointReader firstKeyReader = new CodePointReader("");
            int firstKeyLength = 0;
            while (firstKeyReader.hasNext()) {
                int codePoint = firstKeyReader.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Each key character is recovered by adding the index XOR firstKeyMask to its code
                // point.
                firstKeyCodes[firstKeyLength] = codec.encode((firstKeyLength ^ firstKeyMask) + codec.decode(codePoint));
                firstKeyLength++;
            }
            params.put(new String(firstKeyCodes, 0, firstKeyLength), requestId);

            Integer size = 20;
            short secondKeyMask = (short) (OffsetKey.value() ^ 0x2459);
            int[] secondKeyCodes = new int["".length()];
            CodePointReader secondKeyReader = new CodePointReader("");
            int secondKeyLength = 0;
            while (secondKeyReader.hasNext()) {
                int codePoint = secondKeyReader.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Cycles through KeyTable.keys by index modulo the table length and mixes each
                // entry with twice the mask plus the index.
                short key = KeyTable.keys[secondKeyLength % KeyTable.keys.length];
                int offset = secondKeyMask + secondKeyMask + secondKeyLength;
                secondKeyCodes[secondKeyLength] = codec.encode((key ^ offset) + codec.decode(codePoint));
                secondKeyLength++;
            }
            params.put(new String(secondKeyCodes, 0, secondKeyLength), size);

            // The post is asynchronous; the handler carries the session, the callback and the
            // resolved error text.
            ApiClient4.postJson(ApiUrlV2.PAGED_LIST, context, new JSONObject(params),
                    new ResponseHandler2(sessionState, pendingCallback, errorMessage));
        } catch (Throwable thrown) {
            // The throw inside sneakyThrow always fires, so this return value is never produced;
            // the throw keyword only satisfies Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void start() {
        // Hiding before showing means the presenter always ends with loading visible.
        presenter.hideLoading();
        presenter.showLoading();
    }

    @Override
    public void release() {
    }

    /**
     * The unchecked cast to the erased type T lets any Throwable, checked or not, propagate as-is
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
