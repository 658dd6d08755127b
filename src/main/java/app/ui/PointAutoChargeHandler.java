/*
 * Handles the response of the point auto-charge registration request and reports the outcome to
 * the user through the outer navigator. One private switch serves both event callbacks. One branch
 * logs a failed response and shows a network error; the other parses the body and shows either a
 * popup with the charge info or the server's message. Localised text comes from calling an
 * int-taking method on the held context by reflection, and any Throwable escaping the switch is
 * rethrown unchanged through rethrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class PointAutoChargeHandler extends BaseEventHandler {
    /**
     * Context on which the reflective message lookup is invoked.
     */
    public final Context context;
    /**
     * Outer navigator whose navigator field shows messages and popups.
     */
    public final AppPaymentNavigator callback;

    public PointAutoChargeHandler(AppPaymentNavigator outerNavigator, Context context) {
        super();
        this.callback = outerNavigator;
        this.context = context;
    }

    private Object dispatchResult(int op, Object... args) {
        try {
            switch (op % (0x586c8949 ^ BaseKey.get())) {
                case 1: {
                    // Request failed: log the response body and show the network error message
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Every log from this handler uses this same registration-failure error type.
                    NeloThrowableEnum errorType = NeloThrowableEnum.POINT_AUTO_CHARGE_REGIST_FAIL;
                    short prefixKey = (short) (MaskKey.get() ^ 0xffffb9da);
                    short prefixShift = (short) (MaskKey.get() ^ ~0x5e2d);
                    // The log message is a seed-built prefix followed by the raw response body.
                    String message = new StringBuilder(LabelCodec.decode("", prefixKey, prefixShift))
                            .append(response.body).toString();
                    short tagKey = (short) (MaskKey.get() ^ 0xffffa898);
                    short tagShift = (short) (MaskKey.get() ^ 0xffffcc35);
                    Loggers.log(TagCodec.decode("", tagKey, tagShift), errorType, message);

                    Context ctx = this.context;
                    int messageRes = AppResources5.string.common_error_network;
                    short seed = (short) (SeedKey.get() ^ 0x2ec2);
                    short step = (short) (SeedKey.get() ^ 0xa6c);
                    int[] className = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        short salt = KeyTable.values[index % KeyTable.values.length];
                        className[index] = codec.encode((salt ^ (seed + seed + index * step)) + codec.decode(codePoint));
                        index++;
                    }
                    // The class name and method name are assembled at runtime. The method is then
                    // looked up with a single int parameter so the string resource id can be
                    // passed to it.
                    Class<?> ownerClass = Class.forName(new String(className, 0, index));
                    Class<?>[] paramTypes = new Class[] {int.class};
                    Object[] invokeArgs = new Object[] {messageRes};
                    Method method = ownerClass.getMethod(NameCodec.decode("", (short) (ShiftKey.get() ^ 0x578c)), paramTypes);
                    Object result = null;

                    try {
                        // Lifts Java access checks so the reflective call is not refused for
                        // visibility.
                        method.setAccessible(true);
                        result = method.invoke(ctx, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so callers see the exception thrown by
                        // the invoked method itself; it then leaves through the outer catch.
                        throw e.getCause();
                    }

                    // The invoked method's return value is cast to String, so a non-String result
                    // throws ClassCastException.
                    this.callback.navigator.showMessage((String) result);
                    break;
                }
                case 2: {
                    // Request succeeded: parse the body and show the result or its error message
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int tagKey = MixKey.get();
                    int tagShift = MixKey.get();
                    // The tag and prefix are built up front so both the warning and the failure
                    // log below can use them.
                    String TAG = TokenCodec.decode("", (short) (tagKey ^ 0xfffff0d2), (short) (tagShift ^ ~0x32be));
                    String PREFIX = PhraseCodec.decode("", (short) (SeedKey.get() ^ 0x7d46));

                    @SuppressWarnings("unchecked")
                    ApiResponse3 apiResult = (ApiResponse3) JsonParser2.fromJson12(
                            response.body,
                            new PaymentListTypeToken(this).getType()
                    );

                    try {
                        if (apiResult.isSuccess()) {
                            // The result is cast to AutoChargeInfo3, and a wrong type lands in the
                            // catch below.
                            this.callback.navigator.showPopup((AutoChargeInfo3) apiResult.result);
                        } else {
                            this.callback.navigator.showMessage(apiResult.getMessage());
                            // Shows the server message first, then logs the result code at warning
                            // level.
                            Loggers.warn(TAG, NeloThrowableEnum.POINT_AUTO_CHARGE_REGIST_FAIL,
                                    new StringBuilder(PREFIX).append(apiResult.resultCode).toString());
                        }
                    } catch (Exception e) {
                        // Any Exception while handling success or failure, including a null parse
                        // result failing at isSuccess, replaces the outcome with the generic
                        // unknown-error message.
                        Context ctx = this.context;
                        int messageRes = AppResources5.string.common_error_unknown;
                        int classKey = BaseKey.get();
                        int classShift = BaseKey.get();
                        Class<?> ownerClass = Class.forName(LabelCodec.unmask("",
                                (short) (classKey ^ 0xfffffdeb), (short) (classShift ^ ~0x5f11)));
                        Class<?>[] paramTypes = new Class[] {int.class};
                        Object[] invokeArgs = new Object[] {messageRes};
                        Method method = ownerClass.getMethod(NameCodec.unmask("", (short) (MixKey.get() ^ 0xffffdbfb)), paramTypes);
                        Object result = null;

                        try {
                            method.setAccessible(true);
                            result = method.invoke(ctx, invokeArgs);
                        } catch (InvocationTargetException e2) {
                            throw e2.getCause();
                        }

                        this.callback.navigator.showMessage((String) result);

                        // The log text joins the exception message, a separator and the full stack
                        // trace.
                        StringBuilder builder = new StringBuilder(PhraseCodec.unmask("", (short) (TwistKey.get() ^ 0x4eaf)));
                        builder.append(e.getMessage());
                        builder.append(WordCodec.decode("", (short) (SeedKey.get() ^ 0x2635)));
                        builder.append(Arrays.toString(e.getStackTrace()));

                        Loggers.log(TAG, NeloThrowableEnum.POINT_AUTO_CHARGE_REGIST_FAIL, builder.toString());
                    }
                    break;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without wrapping, so callers receive
            // the original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchResult(885491, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchResult(1176612, response);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchResult(op, args);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at runtime, so the original throwable is thrown
        // as it is. The RuntimeException return type only lets callers write throw rethrow(...);
        // nothing is ever returned.
        throw (T) thrown;
    }
}
