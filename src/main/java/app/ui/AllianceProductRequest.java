/*
 * Handles the two outcomes of an alliance product request for an AllianceProductPresenter,
 * reporting through the presenter's callback and logging to ErrorLogger under ALLIANCE_PRODUCT.
 * onEventStart passes the response message to the callback's onFail and logs it. onEventEnd parses
 * the body as ApiResponse3<AccountItem>, stores the result in holder.product and calls onSuccess,
 * onServerError or onException. Log tags and prefixes are built at run time by decoding strings
 * with per-character key arithmetic. Each callback step is skipped when holder.callback is null,
 * and throwables from onEventEnd leave through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class AllianceProductRequest extends BaseEventHandler {

    public final AllianceProductPresenter holder;
    public AllianceProductRequest(AllianceProductPresenter holder) { this.holder = holder; }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The log call sits inside this check, so nothing is logged either when no callback is
        // attached.
        if (holder.callback != null) {
            holder.callback.onFail(response.message);
            NeloThrowableEnum errorType = NeloThrowableEnum.ALLIANCE_PRODUCT;
            String message = response.message;
            int keySeed = OffsetSource.value();
            // (s | c) & (~s | ~c) equals s XOR c, and the constant equals -5532, so the key is the
            // seed XOR that constant, cut to 16 bits and sign-extended when widened to int below.
            short key = (short) ((keySeed | 0xffffea64) & (~keySeed | ~-5532));
            short offset = (short) (OffsetSource.value() ^ 0xffffb70c);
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
                // Each code point is value minus key, index and offset; for key 3, offset 2 and
                // index 1, a value of 10 gives 10 - 4 - 2 = 4.
                codePoints[index] = codec.fromInt(value - sum - offset);
                // Increments index by one through the carry loop, so index ends as the count of
                // code points passed to the String below.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            // The decoded text and the response message are joined into the log detail.
            String detail = TextConcat.concat(new String(codePoints, 0, index), "", message);
            ErrorLogger.reportSimple(TableDecoder.decode("", (short) (TweakSource.value() ^ 0xffffe082)), errorType, detail);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            int prefixSeed = MaskSource.value();
            // Same XOR identity as above, giving the key for the prefix decoding.
            short prefixKey = (short) ((prefixSeed | 0xffffc703) & (~prefixSeed | ~-14589));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toInt(codePoint);
                // The modulo wraps around KeyTable.values, so a string of any length reuses the
                // table from its start.
                short tableKey = KeyTable.values[index % KeyTable.values.length];
                int sum = prefixKey;
                int addend = prefixKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The carry loop added prefixKey to itself, so shifted is 2 * prefixKey + index;
                // mixed is then tableKey XOR shifted by the (a | b) & (~a | ~b) identity.
                int shifted = sum + index;
                int mixed = (tableKey | shifted) & (~tableKey | ~shifted);
                // (a & b) + (a | b) equals a + b, so the code point is mixed + value; for mixed 5
                // and value 7 it is 12.
                codePoints[index] = codec.fromInt((mixed & value) + (mixed | value));
                index++;
            }
            // Built outside the inner try, so a failure here skips all callbacks and leaves
            // through sneakyThrow.
            String detailPrefix = new String(codePoints, 0, index);
            short tagKey = (short) (RuntimeKey.value() ^ 0xffffd3d3);
            int[] tagCodePoints = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toInt(codePoint);
                // (k & k) + (k | k) is 2 * k, and the next line uses the same identity to subtract
                // 2 * tagKey + tagLength from each value.
                int doubled = (tagKey & tagKey) + (tagKey | tagKey);
                tagCodePoints[tagLength] = codec.fromInt(value - ((doubled & tagLength) + (doubled | tagLength)));
                tagLength++;
            }
            String tag = new String(tagCodePoints, 0, tagLength);
            try {
                Type type = new AccountItemTypeToken(this).getType();

                ApiResponse3<AccountItem> productResponse = JsonUtils3.fromJson12(response.body, type);

                if (productResponse.isSuccessCode()) {
                    // Stored even when null, so an earlier product is overwritten.
                    holder.product = productResponse.result;

                    // A success code with no result is reported as a server error carrying the
                    // message resolved from the empty_error resource id.
                    if (holder.product == null && holder.callback != null) {
                        ResultCallback<AccountItem> callback = holder.callback;
                        int code = productResponse.code;
                        Context context = holder.context;
                        int emptyError = ResourceIds6.string.empty_error;
                        Class<?> contextClass = Class.forName(TableDecoder.decodeVariant("",
                                (short) (TweakSource.value() ^ 0xffffaa49)));
                        Class[] parameterTypes = new Class[]{int.class};
                        Object[] arguments = new Object[]{emptyError};
                        // Resolves the message method reflectively and calls it on the context
                        Method method = contextClass.getMethod(KeyedDecoder.decode("",
                                (short) (RuntimeKey.value() ^ 0xffff8fbf)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // The resolved method runs on holder.context with the resource id as
                            // its only int argument.
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            // Unwrapping rethrows the method's own exception; an Exception is
                            // caught by the inner catch and becomes onException, anything else
                            // reaches sneakyThrow.
                            throw invocationError.getCause();
                        }
                        // The cast needs the resolved method to return a String; otherwise the
                        // ClassCastException goes to the inner catch.
                        callback.onServerError(code, (String) result);
                        ErrorLogger.reportSimple(
                                tag,
                                NeloThrowableEnum.ALLIANCE_PRODUCT,
                                TextConcat.concat(detailPrefix, "", response.body));
                    } else if (holder.callback != null) {
                        holder.callback.onSuccess(holder.product);
                    }
                } else {
                    if (holder.callback != null) {
                        holder.callback.onServerError(
                                productResponse.code, productResponse.message);
                        // After the callback gets the server's code and message, a non-success
                        // code is logged with warnNelo rather than reportSimple.
                        ErrorLogger.warnNelo(
                                tag,
                                NeloThrowableEnum.ALLIANCE_PRODUCT,
                                TextConcat.concat(detailPrefix, "", response.body));
                    }
                }
            } catch (Exception e) {
                if (holder.callback != null) {
                    // Any exception from parsing, the reflective lookup or a callback method lands
                    // here, so onException can follow an onSuccess or onServerError that threw.
                    holder.callback.onException(response.body, e);
                    ErrorLogger.reportSimple(
                            tag,
                            NeloThrowableEnum.ALLIANCE_PRODUCT,
                            TextConcat.concatAll(detailPrefix, "", response.body, e.getMessage()));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
