/*
 * Receives API responses for a payment request and reports them to a RecentAccountListener2 view.
 * onFailure and onSuccess pass selectors to handleCall, which picks a case by remainder modulo a
 * divisor from DispatchSeed. The failure case turns a network error string resource into text by
 * reflection on context and calls onNetworkError. The success case parses the response body with
 * Gson and reports the data, a server error, or an unknown-error text. Throwables from these steps
 * leave through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.google.gson.GsonBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentResultHandler8 extends ApiCallback {

    public final RequestLauncher model;
    public final RecentAccountListener2 view;
    public final Context context;

    public PaymentResultHandler8(RequestLauncher model, RecentAccountListener2 view, Context context) {
        this.model = model;
        this.view = view;
        this.context = context;
    }

    private Object handleCall(int code, Object... args) {
        // The outer catch takes every Throwable, including checked reflection exceptions and
        // unwrapped invocation causes, and rethrows it unchanged without a throws clause.
        try {
            switch (code % (0x586c8949 ^ DispatchSeed.value())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int messageRes = PaymentResources.string.network_protocol_error;
                    short classKey = (short) (XorSeed.value() ^ 0x1276);
                    int classSeed = XorSeed.value();
                    Class<?> resourceClass = Class.forName(SpanDecoder.decode("", classKey,
                            (short) ((classSeed | 0xdef) & (~classSeed | ~3567))));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] parameters = {messageRes};
                    int methodSeed = MaskSeed.value();
                    short methodKey = (short) (~-3308 & methodSeed | ~methodSeed & ~0xceb);
                    short methodOffset = (short) (MaskSeed.value() ^ 0xffffc4ab);
                    int[] methodChars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Each code point is shifted down by methodKey plus its index and then by
                        // methodOffset, forming the method name.
                        methodChars[index] = mapper.toChar(mapper.toIndex(codePoint) - (methodKey + index) - methodOffset);
                        index++;
                    }
                    // getMethod finds only public methods, here one taking a single int. The
                    // resource id is boxed into parameters to match that signature.
                    Method method = resourceClass.getMethod(new String(methodChars, 0, index), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on context with the string resource id, and its
                        // result is cast to String for the view.
                        message = method.invoke(context, parameters);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause reports the invoked method's own failure rather
                        // than the reflection wrapper.
                        throw e.getCause();
                    }
                    view.onNetworkError((String) message);
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    try {
                        // Gson returns null for an empty body. Reading result.code then throws a
                        // NullPointerException, which the catch below turns into the unknown-error
                        // text.
                        ResultResponse19 result = new GsonBuilder().create().fromJson(response.body, ResultResponse19.class);
                        // Data is reported only when both the parsed object and its result field
                        // are present. Otherwise its code and message go to onError.
                        if (result != null && result.result != null) {
                            view.onResultData(result.result);
                            break;
                        }
                        view.onError(result.code, result.message);
                        break;
                    } catch (Exception ex) {
                        int messageRes = PaymentResources.string.payco_tmoney_error_unknown;
                        int classSeed = TextSeed.value();
                        // This repeats the failure case's lookup, with the class and method names
                        // built by ShortDecoder and TextDecoder.
                        Class<?> resourceClass = Class.forName(ShortDecoder.decodeSimple("",
                                (short) (~-31613 & classSeed | ~classSeed & ~0x7b7c)));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] parameters = {messageRes};
                        int methodSeed = TextSeed.value();
                        Method method = resourceClass.getMethod(TextDecoder.decodePlain("",
                                (short) (~-16061 & methodSeed | ~methodSeed & ~0x3ebc)), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, parameters);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        view.onErrorText((String) message);
                        break;
                    }
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(ApiResponse27 response) {
        handleCall(485201, response);
    }

    @Override
    public void onSuccess(ApiResponse27 response) {
        handleCall(169822, response);
    }

    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets the
        // original Throwable escape as is. The declared return type lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}
