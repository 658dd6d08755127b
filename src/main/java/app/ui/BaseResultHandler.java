/*
 * Reacts to the start and end of an event carrying an ApiResponse27. Both callbacks and handle
 * funnel into dispatch, whose opcode picks a branch. One branch finds a one-int method by
 * reflection, calls it on the context with a network error resource id and shows the String result
 * in a dialog. The other parses the response body with Gson: code 0 logs success and launches
 * AutoChargeDeleteCompleteActivity through the navigator, while any other code logs failure and
 * shows the body's message. Any throwable raised inside dispatch leaves it unchanged through
 * rethrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.autocharge.AutoChargeDeleteCompleteActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BaseResultHandler extends BaseEventHandler {

    public final AppPaymentNavigator navigator;
    public final Context context;

    public BaseResultHandler(AppPaymentNavigator navigator, Context context) {
        super();
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(691412, response);
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(800581, response);
    }

    private Object dispatch(int opcode, Object... args) {
        try {
            // Which case each public entry point reaches depends on the value from
            // KeyProvider2.nextInt() used as the modulus; an unmatched opcode falls through and
            // returns null.
            switch (opcode % (0x586c8949 ^ KeyProvider2.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int messageRes = AppResources5.string.network_not_connect_error;
                    // resolve the message text through a reflective lookup
                    Class<?> targetClass = Class.forName(StringDecoder.decodeName("",
                            (short) (SeedSource.nextInt() ^ 0x4c8a)));
                    // The method found must take a single int; it is invoked on context with the
                    // resource id, and its result is cast to String, so a non-String result would
                    // throw ClassCastException.
                    Class<?>[] paramTypes = {int.class};
                    Object[] params = {messageRes};
                    int seed = MaskSource.nextInt();
                    Method method = targetClass.getMethod(NameDecoder.decode("", (short) (seed ^ 0x35df)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, params);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException means the caller sees the exception
                        // the invoked method threw, not the reflection wrapper.
                        throw e.getCause();
                    }
                    DialogHelper6.showSimple(context, (String) result);
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int tagSeed = SeedProvider.nextInt();
                    String TAG = LabelDecoder.decode("", (short) (tagSeed ^ 0x6c6a));
                    try {
                        GsonBuilder gson = new GsonBuilder();
                        // Gson returns null for a null body, so errorBody.code below would throw
                        // NullPointerException, which the catch handles like a parse failure.
                        ErrorBody errorBody = gson.create().fromJson(response.body, ErrorBody.class);
                        int code = errorBody.code;
                        // Only code 0 counts as success; every other code is a failure whose
                        // message is read from the same parsed body.
                        if (code == 0) {
                            ErrorLogger.reportFormattedDetail(TAG, NeloThrowableEnum.POINT_AUTO_CHARGE_DELETE_SUCCESS, "");
                            Intent intent = new Intent(context, AutoChargeDeleteCompleteActivity.class);
                            navigator.navigator.launch(intent);
                        } else {
                            ErrorLogger.reportSimple(TAG, NeloThrowableEnum.POINT_AUTO_CHARGE_DELETE_FAIL, response.body);
                            DialogHelper6.showSimple(context, errorBody.message);
                        }
                        // This break is inside the try, so both the success and failure paths
                        // leave the switch without entering the catch block.
                        break;
                    } catch (Exception e) {
                        ErrorReporter4.logException(TAG, NeloThrowableEnum.POINT_AUTO_CHARGE_DELETE_FAIL, e);
                        int messageRes = AppResources5.string.payco_tmoney_error_server;

                        // decode the class name for the reflective lookup
                        short classKey = (short) (KeySeed.nextInt() ^ 0xffffd573);
                        // The class name is rebuilt one code point at a time, each shifted by
                        // three times classKey plus its index; the buffer is sized by the source's
                        // char count, which is never below its code-point count.
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classChars[classLength] = codec.fromValue(
                                    classKey + classKey + classKey + classLength + codec.toValue(codePoint));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        Class<?>[] paramTypes = {int.class};
                        Object[] params = {messageRes};
                        int firstSeed = KeySeed.nextInt();
                        int secondSeed = KeySeed.nextInt();
                        // Again the method must take one int and return a String; it is invoked on
                        // the context with the server error resource id.
                        Method method = targetClass.getMethod(TwoKeyDecoder.decode("",
                                (short) (firstSeed ^ ~0x3d7f),
                                (short) (secondSeed ^ 0xffffaacd)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, params);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        DialogHelper6.Companion.showMessage(context, (String) result);
                    }
                    break;
                }
            }
            return null;
        } catch (Throwable t) {
            // rethrow lets checked throwables, such as an unwrapped cause, escape a method that
            // declares no throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public Object handle(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is, keeping its
     * type and stack trace; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
