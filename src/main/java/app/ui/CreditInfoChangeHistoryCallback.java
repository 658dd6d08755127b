/*
 * Handles the outcome of a credit-info change-history request for a CreditInfoHistoryLoader. Both
 * event methods pass the ApiResponse27 to route, whose remainder selects a failure case or a
 * parsing case. Both cases write into the loader's shared state (history, historyList, context)
 * and report problems to ErrorLogger under CREDIT_INFO_CHANGE_HISTORY_REQUEST_FAIL, with
 * requestName in the detail. The user-facing error text comes from reflectively calling an
 * int-taking method on the loader's context with the empty_error resource id.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CreditInfoChangeHistoryCallback extends BaseEventHandler {
    /**
     * The loader's history field receives the parsed result. When its historyList is non-null,
     * that list is told about success, server error, failure or exception.
     */
    public final CreditInfoHistoryLoader owner;
    /**
     * This label is formatted into every ErrorLogger detail the handler writes.
     */
    public final String requestName;

    public CreditInfoChangeHistoryCallback(CreditInfoHistoryLoader creditInfoHistoryLoader, String str) {
        super();
        this.owner = creditInfoHistoryLoader;
        this.requestName = str;
    }

    private Object route(int code, Object... args) {
        try {
            // The code is divided by a value derived from RandomGenerator.getSeedLong. Any
            // remainder other than 1 or 2 returns null without touching the loader.
            switch (code % (0x586c8949 ^ RandomGenerator.getSeedLong())) {
                case 1: {
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];
                    // The UI callback is optional. With no historyList the user is not notified,
                    // but the failure is still logged below.
                    if (this.owner.historyList != null) {
                        LoadCallback2<CreditInfoChangeHistory> loadCallback = this.owner.historyList;
                        Context context = this.owner.context;
                        int emptyError = ResourceIds.string.empty_error;
                        int classSeed = MersenneRandom.nextInt();
                        // The short key equals classSeed XOR 0x5db9, because (~a & s) | (~s & a)
                        // is an XOR.
                        Class<?> cls = Class.forName(ProtocolParserFactory.decodeString("", (short) (~23993 & classSeed | ~classSeed & 0x5db9)));
                        Class[] parameterTypes = {int.class};
                        Object[] methodArgs = {emptyError};
                        int methodSeed = KeyTable.getIntValue();
                        // This uses the same XOR form: methodKey is methodSeed XOR 0x10e4, cut to
                        // 16 bits.
                        short methodKey = (short) ((methodSeed | 0x10e4) & (~methodSeed | ~4324));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            codes[index] = strategy.transform(methodKey + index + strategy.measure(ch));
                            // This step always equals index + 1: for 2 it gives 0 + 3, and for 3
                            // it gives 1 + 3.
                            index = (index & 1) + (index | 1);
                        }
                        // This looks up a public method with a single int parameter. The value it
                        // returns on the context must be a String, or the cast below throws.
                        Method method = cls.getMethod(new String(codes, 0, index), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping lets the exception raised by the invoked method itself
                            // reach the outer catch, which rethrows it unchanged.
                            throw e.getCause();
                        }
                        loadCallback.onFail((String) message);
                    }
                    // This is logged whether or not a callback exists. The detail combines
                    // requestName with the response's message.
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CREDIT_INFO_CHANGE_HISTORY_REQUEST_FAIL;
                    String str = this.requestName;
                    String str2 = apiResponse.message;
                    int formatSeed = CipherSeed.getValue();
                    String detail = CreditInfoApi.formatWithValues(ByteUtils2.decodeWithShift("", (short) (~-7292 & formatSeed | ~formatSeed & ~0x1c7b)), str, str2);
                    int tagSeed = RandomGenerator.getSeedLong();
                    short tagKey = (short) (~-32443 & tagSeed | ~tagSeed & ~0x7eba);
                    short tagOffset = (short) (RandomGenerator.getSeedLong() ^ 0xffffb1aa);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each tag character is its measured value minus (tagKey + position) plus
                        // tagOffset, unlike the additive form used for the method name.
                        tagCodes[tagIndex] = strategy.transform(strategy.measure(ch) - (tagKey + tagIndex) + tagOffset);
                        tagIndex = (tagIndex & 1) + (tagIndex | 1);
                    }
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), neloThrowableEnum, detail);
                    break;
                }
                case 2: {
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];
                    int formatSeed = CipherSeed.getValue();
                    // The format and tag are built before parsing so that the server-error and
                    // exception branches can share them.
                    String format = CharDecoder.decode("", (short) ((formatSeed | 0xffffaefb) & (~formatSeed | ~-20741)), (short) (CipherSeed.getValue() ^ 0xffffb335));
                    int tagSeed = RegisterBank.computeIntHash();
                    int tagOffsetSeed = RegisterBank.computeIntHash();
                    String logTag = SymbolDecoder.decode("", (short) (~1189 & tagSeed | ~tagSeed & 0x4a5), (short) ((tagOffsetSeed | 0x67) & (~tagOffsetSeed | ~103)));
                    try {
                        // HistoryResponseType supplies the generic Type that JsonUtils3.fromJson
                        // needs to fill ResponseEnvelope.result with a CreditInfoChangeHistory.
                        Type type = new HistoryResponseType(this).getType();
                        ResponseEnvelope response = (ResponseEnvelope) JsonUtils3.fromJson(apiResponse.body, type);
                        if (response.isSuccess()) {
                            // The result is stored on the loader before the callback runs, so
                            // onSuccess sees the same object the loader keeps.
                            this.owner.history = (CreditInfoChangeHistory) response.result;
                            // This tags the general and overdue items with their detail types. A
                            // result lacking either item throws here, and the catch below handles
                            // that as an exception.
                            this.owner.history.mGeneralChangeHistoryItem.mDetailType = DetailTypeHolder.DETAIL_TYPE.NORMAL_INFO_CHANGE;
                            this.owner.history.mOverdueChangeHistoryItem.mDetailType = DetailTypeHolder.DETAIL_TYPE.OVERDUE_INFO_CHANGE;
                            if (this.owner.historyList != null) {
                                // An exception thrown by onSuccess is also caught below and
                                // reported through onException.
                                this.owner.historyList.onSuccess(this.owner.history);
                            }
                            break;
                        }
                        // A parsed but unsuccessful envelope passes its resultCode and message to
                        // the callback and logs the raw response body.
                        if (this.owner.historyList != null) {
                            this.owner.historyList.onServerError(response.resultCode, response.getResultMessage());
                        }
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.CREDIT_INFO_CHANGE_HISTORY_REQUEST_FAIL, CreditInfoApi.formatWithValues(format, this.requestName, apiResponse.body));
                        break;
                    } catch (Exception e) {
                        if (this.owner.historyList != null) {
                            LoadCallback2<CreditInfoChangeHistory> loadCallback = this.owner.historyList;
                            Context context = this.owner.context;
                            int emptyError = ResourceIds.string.empty_error;
                            // This is the same reflective lookup as in the failure case, with
                            // different keys for the names. Exceptions thrown inside this catch
                            // escape it and reach the outer Throwable handler.
                            Class<?> cls = Class.forName(ByteUtils2.decodeWithKey("", (short) (CipherSeed.getValue() ^ 0xffff8d83), (short) (CipherSeed.getValue() ^ 0xffff9a0b)));
                            Class[] parameterTypes = {int.class};
                            Object[] methodArgs = {emptyError};
                            int methodSeed = PcgRandom.nextInt();
                            short methodKey = (short) (~-16127 & methodSeed | ~methodSeed & ~0x3efe);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                // Each method-name character is its measured value minus
                                // (methodKey XOR position).
                                codes[index] = strategy.transform(strategy.measure(ch) - (methodKey ^ index));
                                index = (index & 1) + (index | 1);
                            }
                            Method method = cls.getMethod(new String(codes, 0, index), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, methodArgs);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            loadCallback.onException((String) message, e);
                        }
                        // The detail uses e.getMessage(), which can be null for an exception
                        // created without a message.
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.CREDIT_INFO_CHANGE_HISTORY_REQUEST_FAIL, CreditInfoApi.formatWithValues(format, this.requestName, e.getMessage()));
                        break;
                    }
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked reflection exceptions and unwrapped causes leave through rethrow without
            // being wrapped in another exception.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        // Each event method passes a fixed code, and the case it selects depends on the divisor in
        // route.
        route(1031051, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        route(788452, apiResponse);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    // Rethrows checked exceptions from the reflective calls without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
