/*
 * Handles the response to a token request and reports the outcome to a ResponseCallback. On one
 * path it loads the network protocol error text from resources by reflection on the client's
 * context and reports it with code -1. On the other it parses the body into ApiResponse5 and calls
 * onSuccess or onError. Every throwable, including the cause of a failed reflective call, is
 * rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.pelvinex.cbp.external.enp.RepersoTokenResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class TokenIssueCallback extends BaseEventHandler {
    public final ResponseCallback callback;
    /**
     * Only its context is read, as the target of the reflective resource lookup.
     */
    public final ReplenishClient contextHolder;

    public TokenIssueCallback(ReplenishClient replenishClient, ResponseCallback responseCallback) {
        this.contextHolder = replenishClient;
        this.callback = responseCallback;
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 apiResponse27) {
        invokeAndRespond(836971, apiResponse27);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 apiResponse27) {
        invokeAndRespond(739932, apiResponse27);
    }

    private Object invokeAndRespond(int i, Object... objArr) {
        try {
            // Remainder 1 builds the error-text report, remainder 2 parses the body, and other
            // remainders return null.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    ResponseCallback responseCallback = this.callback;
                    Context context = this.contextHolder.context;
                    int i2 = ResourceIds6.string.network_protocol_error;
                    int nextInt = MersenneRandom.nextInt();
                    int nextInt2 = MersenneRandom.nextInt();
                    Class<?> cls = Class.forName(ReflectionHelper.decodeString("", (short) (nextInt ^ (-26467)), (short) (nextInt2 ^ (-18466))));
                    Class[] clsArr = {Integer.TYPE};
                    Object[] objArr2 = {Integer.valueOf(i2)};
                    short sSeedInt = (short) (PcgRandom.seedInt() ^ (-17620));
                    // Decodes the method name character by character
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i3 = 0;
                    while (stringCursor.hasNext()) {
                        int iNextChar = stringCursor.nextChar();
                        ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
                        int measured = shiftStrategyForCode.measure(iNextChar);
                        // The key table is indexed by position modulo its length, so it repeats
                        // when the source is longer than the table.
                        short key = ShortKeyTable.keys[i3 % ShortKeyTable.keys.length];
                        iArr[i3] = shiftStrategyForCode.transform(measured - (key ^ (sSeedInt + i3)));
                        // (i3 & 1) + (i3 | 1) equals i3 + 1; for i3 = 4 that is 0 + 5 = 5.
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    Method method = cls.getMethod(new String(iArr, 0, i3), clsArr);
                    Object objInvoke2;
                    try {
                        method.setAccessible(true);
                        // The looked-up method is called on the client's context with the error
                        // string's resource ID as its one int argument.
                        objInvoke2 = method.invoke(context, objArr2);
                    } catch (InvocationTargetException e) {
                        // The real exception from inside the invoked method is thrown instead of
                        // the reflection wrapper.
                        throw e.getCause();
                    }
                    // The reflective result is cast to String and sent with code -1 and an empty
                    // Bundle.
                    responseCallback.onError(-1, (String) objInvoke2, new Bundle());
                    return null;
                case 2:
                    ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                    Type type = new RepersoTokenTypeToken(this).getType();
                    // The TypeToken gives Gson the full generic type, so result can be cast to
                    // RepersoTokenResponse on success.
                    ApiResponse5 apiResponse5 = (ApiResponse5) JsonUtils3.fromJson12(apiResponse272.body, type);
                    if (apiResponse5.isSuccess()) {
                        this.callback.onSuccess((RepersoTokenResponse) apiResponse5.result);
                        return null;
                    }
                    Bundle bundle = new Bundle();
                    int randomInt = SecureSeed.randomInt();
                    int randomInt2 = SecureSeed.randomInt();
                    // On failure the raw body is kept in the Bundle so the callback can inspect
                    // it, next to the parsed code and message.
                    bundle.putString(StringDecoder2.decodeWithKeyB("", (short) (randomInt ^ 20142), (short) (randomInt2 ^ 14921)), apiResponse272.body);
                    this.callback.onError(apiResponse5.code, apiResponse5.message, bundle);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Checked exceptions from the reflective calls pass through rethrow, so the handler
            // methods need no throws clause.
            throw rethrow(th);
        }
    }

    @Override // app.ui.BaseEventHandler
    public Object dispatch(int i, Object... objArr) {
        return invokeAndRespond(i, objArr);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; it never
        // returns, and callers write throw rethrow(...) only to satisfy flow analysis.
        throw (T) thrown;
    }
}
