/*
 * Turns a payment API response event into one callback on SuccessCallback3. onEventStart,
 * onEventEnd and dispatch all feed handleResponse, whose switch picks a branch from the given int.
 * One branch reports a warning text, fetched by calling an int-argument method found by reflection
 * on the context class. The other parses the event body as ApiResponse18: code 0 means success,
 * any other code is passed on with its message, and any exception falls back to a failure text
 * fetched the same reflective way.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.google.gson.GsonBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentResultHandler12 extends BaseEventHandler {
    public final RequestLauncher dispatcher;
    public final SuccessCallback3 callback;
    public final Context context;
    public PaymentResultHandler12(RequestLauncher dispatcher, SuccessCallback3 callback, Context context) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        handleResponse(1176611, event);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return handleResponse(index, args);
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        handleResponse(436682, event);
    }

    private Object handleResponse(int switcher, Object... args) {
        try {
            // The int is reduced modulo a value mixed from MersenneRandom.nextInt(); the case
            // label that the remainder matches picks the branch, and when none matches, null is
            // returned and no callback fires.
            switch (switcher %  (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 event = (ApiResponse27) args[0];
                    int networkProtocolError = R.string.network_protocol_error;
                    // Decode the class name used for the reflective string lookup
                    int saltKey = SaltProvider.get();
                    // The expression (a | b) & (~a | ~b) equals a XOR b, so start is the salt XOR
                    // a constant, cut to 16 bits.
                    short start = (short) ((saltKey | 0x4f2f) & (~saltKey | ~20271));
                    short subtrahend = (short) (SaltProvider.get() ^ 0x1826);
                    int[] classCodes = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The two loops add numbers with XOR for the partial sum and a
                        // left-shifted AND for the carry until no carry is left, so sum becomes
                        // start + index + measured; for example, start 5, index 2 and measured 10
                        // give 17.
                        int sum = start;
                        int carry = classLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        // Subtracting the second salt-derived key after that addition yields the
                        // final code point of the class name at this index.
                        classCodes[classLength] = strategy.transform(sum - subtrahend);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {networkProtocolError};
                    // Decode the method name
                    int offsetKey = OffsetProvider.get();
                    short methodShift = (short) (~-19168 & offsetKey | ~offsetKey & ~0x4adf);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // Each code point of the method name is its measured value minus
                        // (methodShift + index), so the shift grows by one per character.
                        methodCodes[methodLength] = strategy.transform(strategy.measure(codePoint) - (methodShift + methodLength));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object o = null;
                    try {
                        // setAccessible is applied before invoke. InvocationTargetException is
                        // unwrapped so the method's own exception reaches the outer catch rather
                        // than the reflective wrapper.
                        method.setAccessible(true);
                        o = method.invoke(this.context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The invoked method must return a String; the cast throws on any other type,
                    // and that error is also passed through sneakyThrow.
                    String text = (String) o;
                    this.callback.onWarning(text);
                    return null;
                }

                case 2: {
                    ApiResponse27 event2 = (ApiResponse27)args[0];
                    try {
                        // A new Gson instance is built for every response. When the body is null
                        // or empty, Gson returns null and the code check throws, which leads into
                        // the catch below.
                        final ApiResponse18 orderInfo = new GsonBuilder().create().fromJson(event2.body, ApiResponse18.class);
                        if (orderInfo.code == 0) {
                            this.callback.onSuccess();
                        } else {
                            // Any nonzero code is passed on unchanged together with the server
                            // message, leaving its meaning to the callback.
                            this.callback.onStatus(orderInfo.code, orderInfo.message);
                        }
                        return null;
                    } catch (Exception ex) {
                        Class<?> contextClass = Class.forName(ShortKeyDecoder.decode("",
                                (short) (LookupKeyProvider.get() ^ 0x2b35)));
                        Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffce6c)), Integer.TYPE);
                        Object o = null;
                        try {
                            method.setAccessible(true);
                            o = method.invoke(this.context, R.string.payco_tmoney_error_unknown);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String text;
                        text = (String) o;
                        this.callback.onFailure(text);
                        return null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Reflection lookup failures and unwrapped method exceptions leave the method
            // unchecked, without being wrapped again.
            throw sneakyThrow(thrown);
        }
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable is erased at runtime, so the original throwable
        // is thrown as it is.
        throw (T) thrown;
    }
}
