/*
 * Handles the result of loading credit info home data for a CreditInfoLoader, reporting through
 * the loader's LoadCallback2 and logging failures to ErrorLogger under
 * CREDIT_INFO_HOME_REQUEST_FAIL with the stored requestTag. onEventStart calls a reflectively
 * found method on holder.context with the empty_error resource id, hands the String it returns to
 * onFail, and logs the response message. onEventEnd parses the body as
 * ApiResponse3<CreditInfoHome>, stores the result in holder.creditInfoHome and calls onSuccess,
 * onServerError with the client message, or onException with the resolved message. Class, method,
 * format and tag names come from strings decoded at run time, and throwables leave through
 * sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CreditInfoHomeRequest extends BaseEventHandler {

    public final CreditInfoLoader holder;
    /**
     * Passed as the first argument to the decoded format string in each error report.
     */
    public final String requestTag;

    public CreditInfoHomeRequest(CreditInfoLoader holder, String requestTag) {
        this.holder = holder;
        this.requestTag = requestTag;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        try {
            // Only the callback step depends on this check; the error report below runs even
            // without a callback.
            if (holder.callback != null) {
                LoadCallback2<CreditInfoHome> callback = holder.callback;
                Context context = holder.context;
                int emptyError = ResourceIds6.string.empty_error;
                int keySeed = MaskSource.value();
                // ~-23621 is 0x5c44, so this is (s & c) | (~s & ~c), the complement of s XOR c,
                // cut to 16 bits.
                short key = (short) (~-23621 & keySeed | ~keySeed & ~0x5c44);
                int offsetSeed = MaskSource.value();
                // Seed XOR the constant, by the (s | c) & (~s | ~c) identity.
                short offset = (short) ((offsetSeed | 0xffffa9e4) & (~offsetSeed | ~-22044));
                // Rebuilds a string from its encoded code points
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    int sum = key;
                    int addend = index;
                    // Adds by carrying bits instead of using +
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // This second carry loop adds the input value, so sum is key + index + value;
                    // with key 4, index 2, value 100 and offset 6 the code point is 106 - 6 = 100.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.fromInt(sum - offset);
                    index++;
                }
                // The decoded text is the class name; ClassNotFoundException is not caught
                // locally, so it leaves through sneakyThrow and the error report below is skipped.
                Class<?> contextClass = Class.forName(new String(codePoints, 0, index));
                Class[] parameterTypes = {int.class};
                Object[] arguments = {emptyError};
                // The method-name key is nameSeed XOR 15772, since ~c & s | ~s & c is the XOR
                // form.
                int nameSeed = SaltSource.value();
                // Resolves the message method reflectively and calls it on the context
                Method method = contextClass.getMethod(LiteralDecoder.decode("",
                        (short) (~15772 & nameSeed | ~nameSeed & 0x3d9c)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Rethrowing the cause hands the method's own exception, not the reflection
                    // wrapper, to the outer catch.
                    throw e.getCause();
                }
                // The cast needs the invoked method to return a String.
                callback.onFail((String) result);
            }
            NeloThrowableEnum errorType = NeloThrowableEnum.CREDIT_INFO_HOME_REQUEST_FAIL;
            String tag = requestTag;
            String message = response.message;
            int formatSeed = ShiftSource.value();
            // The decoded format receives requestTag and then the response message.
            String detail = StringUtils2.format(TextDecoder.decode("",
                    (short) (~13763 & formatSeed | ~formatSeed & 0x35c3)), tag, message);
            int tagSeed = OffsetSource.value();
            short tagKey = (short) ((tagSeed | 0xffff9a63) & (~tagSeed | ~-26013));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is 2 * tagKey + index + value, since (k & k) + (k | k) is 2k;
                // for tagKey 1, index 0 and value 65 it is 67.
                codePoints[index] = codec.fromInt((tagKey & tagKey) + (tagKey | tagKey) + index + codec.toInt(codePoint));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            ErrorLogger.reportSimple(new String(codePoints, 0, index), errorType, detail);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            // Two separate seeds drive the two keys of the format decoding, each through the XOR
            // identity.
            int formatSeed = SaltSource.value();
            int formatSeed2 = SaltSource.value();
            String format = PairKeyDecoder.decode("",
                    (short) ((formatSeed | 0x33ae) & (~formatSeed | ~13230)), (short) (~22483 & formatSeed2 | ~formatSeed2 & 0x57d3));
            short key = (short) (MaskSource.value() ^ 0xffff8da0);
            int offsetSeed = MaskSource.value();
            short offset = (short) ((offsetSeed | 0xffffba53) & (~offsetSeed | ~-17837));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (key & index) + (key | index) is key + index, so each code point is value - key
                // - index - offset.
                codePoints[index] = codec.fromInt(codec.toInt(codePoint) - ((key & index) + (key | index)) - offset);
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            // Decoded before the inner try so both the server-error and the exception report can
            // use it.
            String apiName = new String(codePoints, 0, index);
            try {
                Type typeToken = new CreditInfoTypeToken(this).getType();

                // The type token gives Gson the full generic type so result is filled as
                // CreditInfoHome; a malformed body throws into the inner catch.
                ApiResponse3<CreditInfoHome> creditInfoHomeResponse = (ApiResponse3<CreditInfoHome>) JsonUtils3.fromJson12(response.body, typeToken);

                if (creditInfoHomeResponse.isSuccessCode()) {
                    // Overwritten on each success response, with null if the server sent no
                    // result.
                    holder.creditInfoHome = creditInfoHomeResponse.result;

                    if (holder.callback != null) {
                        holder.callback.onSuccess(holder.creditInfoHome);
                    }
                } else {
                    if (holder.callback != null) {
                        holder.callback.onServerError(
                                creditInfoHomeResponse.code, creditInfoHomeResponse.getClientMessage());
                    }

                    // Server errors are logged whether or not a callback is attached.
                    ErrorLogger.reportSimple(
                            apiName,
                            NeloThrowableEnum.CREDIT_INFO_HOME_REQUEST_FAIL,
                            StringUtils2.format(format, requestTag, response.body));
                }
            } catch (Exception e) {
                // Reached by parse failures and by exceptions thrown from onSuccess or
                // onServerError.
                if (holder.callback != null) {
                    LoadCallback2<CreditInfoHome> callback = holder.callback;
                    Context context = holder.context;
                    int emptyError = ResourceIds6.string.empty_error;
                    int classSeed = TweakSource.value();
                    // The key is the complement of classSeed XOR 0x2555, since ~-9558 is 0x2555.
                    Class<?> contextClass = Class.forName(TableDecoder.decode("",
                            (short) (~-9558 & classSeed | ~classSeed & ~0x2555)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {emptyError};
                    short nameKey = (short) (OffsetSource.value() ^ 0xffffba0b);
                    int[] nameCodePoints = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toInt(codePoint);
                        short tableKey = KeyTable.values[nameLength % KeyTable.values.length];
                        int sum = nameKey;
                        int addend = nameKey;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // shifted is 2 * nameKey + nameLength, and the code point is (shifted XOR
                        // tableKey) + value by the ~a & b | ~b & a identity.
                        int shifted = sum + nameLength;
                        nameCodePoints[nameLength] = codec.fromInt((~shifted & tableKey | ~tableKey & shifted) + value);
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException invocationError) {
                        // An exception here, or from Class.forName or getMethod, leaves the catch
                        // block, so the error report below is skipped and the throwable goes
                        // through sneakyThrow.
                        throw invocationError.getCause();
                    }
                    callback.onException((String) result, e);
                }

                ErrorLogger.reportSimple(
                        apiName,
                        NeloThrowableEnum.CREDIT_INFO_HOME_REQUEST_FAIL,
                        StringUtils2.format(format, requestTag, e.getMessage()));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type only lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
