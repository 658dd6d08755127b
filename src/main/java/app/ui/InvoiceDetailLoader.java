/*
 * Requests an invoice detail list for an ExchangeRateView. sendMessage puts the view into loading,
 * gets an error message from the context by reflection, collects up to two non-empty values into
 * request parameters under keys decoded at runtime, and posts the request through ApiRequester
 * with an InvoiceDetailCallback that carries the error message and first value. start initialises
 * the view and its listeners, and release does nothing. Any throwable raised while building or
 * sending the request leaves sendMessage unchanged and undeclared through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.network.RequestMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class InvoiceDetailLoader implements MessageSender2 {
    public static final String DECODED_TEXT;
    public ExchangeRateView view;

    static {
        // Runs once when the class is initialised; the short mask combines the runtime key with a
        // fixed constant using the (~a & b) | (a & ~b) form, which is an exclusive-or.
        int key = FieldKey.value();
        DECODED_TEXT = StringCodec.decode("",
                (short) (FieldKey.value() ^ (~-829066444 & key | ~key & 0xce957334)));
    }

    public InvoiceDetailLoader(ExchangeRateView view) {
        this.view = view;
    }

    @Override
    public void sendMessage(Context context, String firstValue, String secondValue) {
        try {
            // Loading is switched on before anything can fail, so an exception thrown below leaves
            // the view in the loading state.
            this.view.setLoading(true);
            int emptyError = R.string.empty_error;
            Class<?> targetClass = Class.forName(StringCipher.decode("",
                    (short) (ClassKey.value() ^ 0xffffb275)));
            Class<?>[] parameterTypes = {int.class};
            Object[] arguments = {emptyError};
            int methodKey = MethodKey.value();
            // The method is looked up with a single int parameter, matching the resource id passed
            // in arguments; a missing class or method ends in the outer catch.
            Method method = targetClass.getMethod(NameCipher.decode("", (short) (~11319 & methodKey | ~methodKey & 0x2c37),
                    (short) (MethodKey.value() ^ 0x54e6)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause means callers see the exception the invoked method threw,
                // not the reflection wrapper.
                throw e.getCause();
            }
            // The cast requires the invoked method to return a String; the resulting text is what
            // InvoiceDetailCallback receives as its error message.
            String errorMessage = (String) result;
            new InvoiceRequestContext();
            InvoiceDetailCallback callback = new InvoiceDetailCallback(this, errorMessage, firstValue);
            Map<String, String> params = new HashMap<>();
            // Empty or null values are left out of the map entirely, so the request carries zero,
            // one or two parameters.
            if (!TextUtils.isEmpty(firstValue)) {
                int paramKey = DispatchKey.value();
                params.put(KeyCipher.decode("", (short) (~-15006 & paramKey | ~paramKey & ~0x3a9d),
                        (short) (DispatchKey.value() ^ 0xffff980f)), firstValue);
            }
            if (!TextUtils.isEmpty(secondValue)) {
                int paramKey = ParamKey.value();
                // The base and step masks are exclusive-ors of the runtime key with fixed
                // constants, the same form used for the static field.
                short base = (short) (~-27686 & paramKey | ~paramKey & ~0x6c25);
                short step = (short) (ParamKey.value() ^ 0xffffc718);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    int value = transform.toKey(codePoint);
                    short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // Each character's offset is base plus index times step; with base 5 and step
                    // 3, index 2 gives 11.
                    int sum = index * step;
                    int carry = base;
                    // Adds base to index * step using carry propagation.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The offset is exclusive-ored with a rotating KeyTable entry and subtracted
                    // from the character's key value before mapping back to a code point.
                    codes[index] = transform.fromKey(value - (~sum & tableKey | ~tableKey & sum));
                    index++;
                }
                // Only the decoded prefix of length index is used, so the array can be larger than
                // the number of characters read.
                params.put(new String(codes, 0, index), secondValue);
            }
            ApiRequester requester = new ApiRequester();
            RequestMethod requestMethod = RequestMethod.POST;
            // A fixed locale keeps the formatted URL the same whatever the device's locale
            // settings are.
            Locale locale = Locale.KOREA;
            String url = ApiUrls.INVOICE_EXT.INVOICE_DETAIL_LIST.getURL();
            Object[] formatArgs = new Object[1];
            int firstKey = ClassKey.value();
            int secondKey = ClassKey.value();
            formatArgs[0] = StringCipher.decodeMixed("", (short) (~-8172 & firstKey | ~firstKey & ~0x1feb),
                    (short) (~-1648 & secondKey | ~secondKey & ~0x66f));
            // The URL template must contain one format specifier for the decoded argument; the
            // callback receives the response asynchronously.
            requester.send(context, requestMethod, String.format(locale, url, formatArgs), params, "", callback);
        } catch (Throwable thrown) {
            // The return value is never reached because sneakyThrow itself throws; the throw
            // statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void start() {
        // The view is initialised before its listeners are attached.
        this.view.initView();
        this.view.initListener();
    }

    // Routes an encoded call to the member it selects.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 740:
                sendMessage((Context) args[0], (String) args[1], (String) args[2]);
                return null;
            case 9281:
                release();
                return null;
            case 10497:
                start();
                return null;
            default:
                return null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable, checked or not, leaves
        // without being wrapped.
        throw (T) thrown;
    }
}
