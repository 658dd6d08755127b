/*
 * Handles the start and end callbacks of a credit info state detail request for a
 * CreditInfoStateLoader. One branch tells the loader's callback that the request failed, passing a
 * resource text, and reports the response message. The other branch parses the body, stores the
 * detail on the loader, marks each finance item and calls onSuccess; server errors and exceptions
 * go to the callback and the error reporter instead. Callback notifications are skipped when
 * detailLiveData is null, but reports are still made. Checked throwables from the reflective
 * lookups leave handle unwrapped through rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.creditinfo.state.CreditInfoStateDetail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CreditInfoLoader2 extends BaseEventHandler {
    public final CreditInfoStateLoader owner;

    /**
     * Inserted into the report messages through formatWithValues.
     */
    public final String workerId;

    public CreditInfoLoader2(CreditInfoStateLoader owner, String workerId) {
        this.owner = owner;
        this.workerId = workerId;
    }

    // Routes a call id to its body; the divisor is resolved at runtime.
    private Object handle(int id, Object... args) {
        // This try around the whole switch lets checked exceptions leave the method, which
        // declares none. They can come from Class.forName, getMethod, invoke or the rethrown
        // invocation cause.
        try {
            switch (id % (0x586c8949 ^ RuntimeKey.value())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Without a callback, only the report below is made.
                    if (owner.detailLiveData != null) {
                        LoadCallback2<CreditInfoStateDetail> callback = owner.detailLiveData;
                        Context context = owner.context;
                        int emptyError = R.string.empty_error;
                        // The error text is resolved through a reflective resource lookup.
                        int classKey = CharKey.value();
                        // Builds the class name: each code point's index is added to shift XOR
                        // position, using (a & b) + (a | b) = a + b.
                        short classShift = (short) ((classKey | 0xffffea55) & (~classKey | ~-5547));
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            int mask = ~classLength & classShift | ~classShift & classLength;
                            classCodes[classLength] = codec.fromIndex((mask & value) + (mask | value));
                            classLength++;
                        }
                        // If the built name does not resolve, Class.forName throws
                        // ClassNotFoundException. It reaches the outer catch and is rethrown
                        // unchanged, so the report below is skipped.
                        Class<?> resourceClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        // Builds the method name: the keyShort for each position is XORed with 2 *
                        // methodShift + position, and the carry loop then adds the code point's
                        // index.
                        short methodShift = (short) (KeyTable.getIntValue() ^ 0x33dc);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            short keyShort = KeyShorts.values[methodLength % KeyShorts.values.length];
                            int doubled = methodShift + methodShift;
                            int offset = (doubled & methodLength) + (doubled | methodLength);
                            int mixed = (keyShort | offset) & (~keyShort | ~offset);
                            while (value != 0) {
                                int sum = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = sum;
                            }
                            methodCodes[methodLength] = codec.fromIndex(mixed);
                            // Adds 1. For methodLength 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        // The method takes one int and is invoked on owner.context with
                        // R.string.empty_error. The context must therefore be an instance of the
                        // resolved class, or invoke throws IllegalArgumentException.
                        Method method = resourceClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationException) {
                            // Throws the invoked method's own exception, so callers see it instead
                            // of the reflective wrapper.
                            throw invocationException.getCause();
                        }
                        // The cast expects the invoked method to return a String.
                        callback.onFail((String) text);
                    }

                    // Reported whether or not there is a callback: the decoded format is filled
                    // with workerId and the response message.
                    int formatKey = CharKey.value();
                    String message = CreditInfoApi.formatWithValues(PairDecoder.decodeWithKey("",
                            (short) ((formatKey | 0xffffeba8) & (~formatKey | ~-5208))), workerId, response.message);
                    int tagKey = TagKey.value();
                    ErrorLogger.reportSimple(OffsetDecoder.decode("",
                            (short) ((tagKey | 0xffffe071) & (~tagKey | ~-8079))), NeloThrowableEnum.CREDIT_INFO_STATE_DETAIL_LIST_REQUEST_FAIL, message);
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int formatKey = CharKey.value();
                    // Builds the message format that both report calls in this branch share.
                    short formatShift = (short) ((formatKey | 0x52d0) & (~formatKey | ~21200));
                    int[] formatCodes = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int codePoint = formatReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toIndex(codePoint);
                        // (s & s) + (s | s) equals s + s, so offset starts at 3 * formatShift.
                        // With formatShift 2 and position 1, offset becomes 7, and 7 plus the
                        // index is written.
                        int offset = (formatShift & formatShift) + (formatShift | formatShift) + formatShift;
                        int carry = formatLength;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        formatCodes[formatLength] = codec.fromIndex(offset + value);
                        formatLength = (formatLength & 1) + (formatLength | 1);
                    }
                    String messageFormat = new String(formatCodes, 0, formatLength);
                    // Tag used by every report in this branch.
                    short tagFirst = (short) (KeyTable.getIntValue() ^ 0x1cee);
                    int tagKey = KeyTable.getIntValue();
                    String logTag = PairDecoder.decode("", tagFirst,
                            (short) ((tagKey | 0x51f0) & (~tagKey | ~20976)));
                    try {
                        // The token carries the generic response type. Parse errors throw and go
                        // to the catch below.
                        Type responseType = new CreditDetailTypeToken(this).getType();
                        ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, responseType);
                        if (apiResponse.isSuccessful()) {
                            // The detail is stored on the loader before any callback runs, so it
                            // is kept even when there is no callback.
                            owner.detail = (CreditInfoStateDetail) apiResponse.result;
                            // A null finance list counts as zero items and the loop is skipped.
                            // Otherwise each item is marked as a finance item, with i advancing by
                            // 1 through (i & 1) + (i | 1).
                            int itemSize = (owner.detail.mCreditInfoFinanceList == null) ? 0 : owner.detail.mCreditInfoFinanceList.size();
                            for (int i = 0; i < itemSize; i = (i & 1) + (i | 1)) {
                                owner.detail.mCreditInfoFinanceList.get(i).setItemType(CreditTypes.ITEM_TYPE.FINANCE);
                            }
                            if (owner.detailLiveData != null) {
                                owner.detailLiveData.onSuccess(owner.detail);
                            }
                        } else {
                            // A server error sends the result code and message to the callback and
                            // reports the raw body.
                            if (owner.detailLiveData != null) {
                                owner.detailLiveData.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
                            }
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.CREDIT_INFO_STATE_DETAIL_LIST_REQUEST_FAIL,
                                    CreditInfoApi.formatWithValues(messageFormat, workerId, response.body));
                        }
                    } catch (Exception e) {
                        // Exceptions from parsing, and from the onSuccess or onServerError calls
                        // above, land here.
                        if (owner.detailLiveData != null) {
                            LoadCallback2<CreditInfoStateDetail> callback = owner.detailLiveData;
                            Context context = owner.context;
                            int emptyError = R.string.empty_error;
                            // The error text is resolved through a reflective resource lookup.
                            int classKey = MaskKey.value();
                            // Builds the class name: for each position, the index is added to
                            // (position * classSecond) XOR classFirst.
                            short classFirst = (short) ((classKey | 0x2c12) & (~classKey | ~11282));
                            int classKey1 = MaskKey.value();
                            short classSecond = (short) ((classKey1 | 0x5ed8) & (~classKey1 | ~24280));
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toIndex(codePoint);
                                int product = classLength * classSecond;
                                classCodes[classLength] = codec.fromIndex(((product | classFirst) & (~product | ~classFirst)) + value);
                                int step = 1;
                                while (step != 0) {
                                    int sum = classLength ^ step;
                                    step = (classLength & step) << 1;
                                    classLength = sum;
                                }
                            }
                            Class<?> resourceClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {emptyError};
                            int methodKey = ShiftKey.value();
                            short methodFirst = (short) ((methodKey | 0xffffd7a3) & (~methodKey | ~-10333));
                            int methodKey1 = ShiftKey.value();
                            short methodSecond = (short) (~-186 & methodKey1 | ~methodKey1 & ~0xb9);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toIndex(codePoint);
                                short keyShort = KeyShorts.values[methodLength % KeyShorts.values.length];
                                // The carry loop makes offset position * methodSecond +
                                // methodFirst. The written index is the code point's index minus
                                // (offset XOR keyShort).
                                int offset = methodLength * methodSecond;
                                int carry = methodFirst;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                methodCodes[methodLength] = codec.fromIndex(value - (~offset & keyShort | ~keyShort & offset));
                                int step = 1;
                                while (step != 0) {
                                    int sum = methodLength ^ step;
                                    step = (methodLength & step) << 1;
                                    methodLength = sum;
                                }
                            }
                            // If this lookup or invoke fails, the failure escapes through the
                            // outer catch, and the two reports below are skipped for the original
                            // exception.
                            Method method = resourceClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            // Passes the resolved text together with the original exception.
                            callback.onException((String) text, e);
                        }
                        // Each exception is reported twice: once as a formatted message with its
                        // text, and once through logRequest with the exception and the full
                        // response.
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.CREDIT_INFO_STATE_DETAIL_LIST_REQUEST_FAIL,
                                CreditInfoApi.formatWithValues(messageFormat, workerId, e.getMessage()));
                        ErrorReporter4.logRequest(logTag, NeloThrowableEnum.CREDIT_INFO_STATE_DETAIL_LIST_REQUEST_FAIL, e, response);
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(1103831, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(1091702, response);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at runtime, so the original throwable is thrown
        // unchanged while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
