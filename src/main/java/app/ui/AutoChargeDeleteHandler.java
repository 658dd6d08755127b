/*
 * Handles the server response to cancelling auto-charge. onEventStart and onEventEnd forward the
 * ApiResponse27 under fixed codes to dispatch, whose branches cover a network failure and a
 * received response. On a response the JSON body is parsed: a result code of 0 opens the
 * completion screen through navigator.listener. Any other code, or a parsing failure, is logged
 * and shown to the user as an alert. Error strings are fetched through a class and method resolved
 * by reflection, and any Throwable escapes unchecked through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.autocharge.AutoChargeDeleteCompleteActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 자동충전 해지 Response Handler
 *
 **/
public class AutoChargeDeleteHandler extends BaseEventHandler {

    /**
     * Its listener starts the completion screen once the cancellation succeeds.
     */
    public final ArsCallPresenter navigator;

    /**
     * Context used for the alerts, for building the completion Intent and as the receiver of the
     * reflectively called method.
     */
    public final Context context;

    /**
     * Constructor
     *
    **/
    public AutoChargeDeleteHandler(ArsCallPresenter navigator, Context context) {
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public void onEventStart(ApiResponse27 payload) {
        dispatch(1128091, payload);
    }

    @Override
    public void onEventEnd(ApiResponse27 payload) {
        dispatch(934012, payload);
    }

    @Override
    public Object dispatchCall(int code, Object... arguments) {
        return dispatch(code, arguments);
    }

    private Object dispatch(int code, Object... arguments) {
        // The whole dispatch is wrapped so that checked reflection exceptions, and causes
        // unwrapped below, leave as unchecked throws.
        try {
            switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
                case 1: {
                
                    ApiResponse27 response = (ApiResponse27) arguments[0];
                
                    // Resource id passed as the int argument of the reflectively resolved method,
                    // whose result is shown as the alert text.
                    int errorMessageId = R.string.network_not_connect_error;
                    int classSeed = RegisterBank.computeIntHash();
                    int classSeed2 = RegisterBank.computeIntHash();
                    // The class name comes from a decoder fed two seed-derived keys; Class.forName
                    // throws ClassNotFoundException if no such class exists.
                    Class<?> targetClass = Class.forName(PairKeyDecoder.decodeString("", (short) (classSeed ^ 5365), (short) (classSeed2 ^ 9969)));
                    short methodKey = (short) (SeedSource.getSeed() ^ 0xffffa3ad);
                    int[] methodCodes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int methodLength = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code point is shifted down by methodKey XOR its index, so the shift
                        // differs from one position to the next.
                        methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodKey ^ methodLength));
                        methodLength++;
                    }
                    // getMethod finds only public methods, including inherited ones, whose single
                    // parameter is int; otherwise it throws NoSuchMethodException.
                    Method resolvedMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), int.class);
                    Object text;
                    try {
                        resolvedMethod.setAccessible(true);
                        text = resolvedMethod.invoke(context, errorMessageId);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause surfaces the exception raised inside the invoked
                        // method rather than the reflection wrapper.
                        throw e.getCause();
                    }
                    // The invocation result is cast to String, so the resolved method must return
                    // a String or null.
                    PaycoAlertDialog.showSimple(context, (String) text);
                
                    break;
                }
            
                case 2: {
                
                    ApiResponse27 response = (ApiResponse27) arguments[0];
                
                    String logTag = ReflectionHelper.decodeString("", (short) (SeedHolder.getSeed() ^ 0x6fbf), (short) (SeedHolder.getSeed() ^ 0x3784));
                    try {
                        Gson gson = new GsonBuilder().create();
                        // Gson returns null for a null body, so reading serverResponse.code then
                        // throws NullPointerException, which the catch below handles like a
                        // malformed body.
                        ApiResponse18 serverResponse = gson.fromJson(response.body, ApiResponse18.class);
                        // A code of 0 is treated as success; any other value is reported with the
                        // raw body and its server message is shown.
                        if (serverResponse.code == 0) {
                            ErrorLogger.reportFormattedDetail(logTag, NeloThrowableEnum.POINT_AUTO_CHARGE_DELETE_SUCCESS, "");
                            Intent i = new Intent(context, AutoChargeDeleteCompleteActivity.class);
                            // The completion screen is started through the navigator's listener
                            // rather than by this handler.
                            navigator.listener.startScreen(i);
                        } else {
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.POINT_AUTO_CHARGE_DELETE_FAIL, response.body);
                            PaycoAlertDialog.showSimple(context, serverResponse.message);
                        }
                    } catch (Exception e) {
                        // Any failure while parsing or handling the response is logged and turned
                        // into a generic server-error alert.
                        ErrorReporter4.logException(logTag, NeloThrowableEnum.POINT_AUTO_CHARGE_DELETE_FAIL, e);
                        int errorMessageId = R.string.payco_tmoney_error_server;
                        short classKey = (short) (RegisterBank.computeIntHash() ^ 7871);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            short mask = ShiftTable.VALUES[classLength % ShiftTable.VALUES.length];
                            // The shift here combines the key plus the index with a mask from
                            // ShiftTable.VALUES. The mask repeats every ShiftTable.VALUES.length
                            // characters because the index is taken modulo that length.
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - ((classKey + classLength) ^ mask));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        short methodKey = (short) (KeyTable.getIntValue() ^ 21662);
                        short methodOffset = (short) (KeyTable.getIntValue() ^ 230);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code point is moved up by methodKey plus its index and down by
                            // methodOffset.
                            methodCodes[methodLength] = codec.fromCode(methodKey + methodLength + codec.toCode(ch) - methodOffset);
                            methodLength++;
                        }
                        Method resolvedMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), int.class);
                        Object text;
                        try {
                            resolvedMethod.setAccessible(true);
                            text = resolvedMethod.invoke(context, errorMessageId);
                        } catch (InvocationTargetException e1) {
                            // A failure at this point happens inside the catch block, so it is not
                            // caught again here and reaches the outer Throwable handler.
                            throw e1.getCause();
                        }
                        PaycoAlertDialog.Companion.showSimple(context, (String) text);
                    }
                
                    break;
                }
            
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw before the call only satisfies the compiler
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and does nothing at runtime, so the
        // original Throwable is thrown unchanged.
        throw (T) thrown;
    }


}
