/*
 * Handles the two outcomes of a coupon search request for CouponSearchManager. In one case, it
 * shows a failure text through the owner's callback and sends a report built from apiPath, the
 * response body and params. In the other, it parses the payload into ApiResponse3 using a Gson
 * type token, stores the result and its built items on the owner, and calls onSuccess, reports a
 * server error, or on any exception calls onException and reports. Both user-facing error texts
 * come from reflection: a method found by decoded class and method names is invoked on the owner's
 * context with a string resource id. Checked exceptions from reflection are rethrown unchanged
 * through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchResult;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class CouponSearchCallback2 extends BaseEventHandler {
    /**
     * Supplies the callback and context and receives searchResult and searchItems. The callback
     * may be null, and each use checks for that.
     */
    public final CouponSearchManager owner;
    /**
     * Used only inside report messages, together with params.
     */
    public final String apiPath;
    public final Map params;

    public CouponSearchCallback2(CouponSearchManager owner, String apiPath, Map params) {
        this.owner = owner;
        this.apiPath = apiPath;
        this.params = params;
    }

    /**
     * The whole switch runs in a try. Any Throwable, including checked reflection exceptions and
     * the unwrapped cause of an invoked method, leaves this method unchanged through sneakyThrow.
     */
    private Object dispatchCallback(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 baseTypeApiResponse = (ApiResponse27) args[0];
                    // A null callback skips only the user message. The report further down is
                    // still sent.
                    if (this.owner.callback != null) {
                        LoadCallback2<List<PaycoCouponSearchItemBase>> loadCallback2 = this.owner.callback;
                        Context context = this.owner.context;
                        int emptyError = ResourceIds6.string.empty_error;
                        // the error text is resolved from the context through reflection
                        short classKey = (short) (DecodeOffsetProvider.value() ^ 0xffffa7e7);
                        // The class name is decoded by lowering each code by key plus position and
                        // then adding the shift.
                        short classShift = (short) (DecodeOffsetProvider.value() ^ 0xffffa85b);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey + classLength) + classShift);
                            classLength++;
                        }
                        // Class.forName throws ClassNotFoundException for an unknown name. The
                        // outer catch rethrows it as is.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        // The method looked up must be public, take a single int and return a
                        // String, because the result is cast to String and handed to onFail.
                        Class[] clsArr = {int.class};
                        Object[] objArr = {emptyError};
                        short methodKey = (short) (DecodeKeyProvider.value() ^ 0x65da);
                        short methodStep = (short) (DecodeKeyProvider.value() ^ 0x74c4);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The method name adds (position * step) XOR key to each code, so the
                            // offset grows with position.
                            methodCodes[methodLength] = codec.fromCode((methodLength * methodStep ^ methodKey) + codec.toCode(codePoint));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), clsArr);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, objArr);
                        } catch (InvocationTargetException e) {
                            // The cause is unwrapped so that callers see the method's own
                            // exception rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        loadCallback2.onFail((String) text);
                    }
                    // The report is sent whether or not a callback exists.
                    NeloThrowableEnum reportType = NeloThrowableEnum.PAYCO_COUPON_SEARCH;
                    String path = this.apiPath;
                    String body = baseTypeApiResponse.body;
                    Map requestParams = this.params;
                    short formatKey = (short) (DecodeMaskProvider.value() ^ 0xffffa5e3);
                    short formatStep = (short) (DecodeMaskProvider.value() ^ 0xffffc47e);
                    int[] formatCodes = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int codePoint = formatReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        // Besides key and step, each position XORs in an entry of
                        // ShortKeyTable.keys, chosen cyclically by modulo. With four keys,
                        // position 5 uses keys[1].
                        short tableKey = ShortKeyTable.keys[formatLength % ShortKeyTable.keys.length];
                        int shift = formatLength * formatStep + formatKey;
                        formatCodes[formatLength] = codec.fromCode(value - (tableKey ^ shift));
                        formatLength++;
                    }
                    // The report message combines the decoded format with the request path, the
                    // raw response body and the request parameters.
                    String message = ErrorLogger.buildMessage(new String(formatCodes, 0, formatLength), path, body, requestParams);
                    short tagKey = (short) (DecodeSeedProvider.value() ^ 0x7f57);
                    short tagStep = (short) (DecodeSeedProvider.value() ^ 0x7b01);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        short tableKey = ShortKeyTable.keys[tagLength % ShortKeyTable.keys.length];
                        // The tag shift is the table entry XOR (2*key + position*step), and it is
                        // added to the code.
                        int shift = tableKey ^ (tagKey + tagKey + tagLength * tagStep);
                        tagCodes[tagLength] = codec.fromCode(shift + value);
                        tagLength++;
                    }
                    ErrorLogger.reportNelo(new String(tagCodes, 0, tagLength), reportType, message);
                    return null;
                }
                case 2: {
                    ApiResponse27 baseTypeApiResponse2 = (ApiResponse27) args[0];
                    // The format is decoded once and reused for the server-error report and the
                    // exception report in this case.
                    String messageFormat = MessageDecoder.decode("", (short) (DecodeOffsetProvider.value() ^ 0xffffcf53));
                    short tagKey = (short) (DecodeSeedProvider.value() ^ 0xa19);
                    short tagOffset = (short) (DecodeSeedProvider.value() ^ 0x1b77);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        // Each tag code is raised by key, position and offset together.
                        tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + value + tagOffset);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    Exception e;
                    // Exceptions from parsing, or from sending the empty-result report, break out
                    // of this labelled block with e set and lead into the exception path below.
                    // Every path that succeeds returns inside the block.
                    attempt: {
                        NeloThrowableEnum reportType;
                        try {
                            // The token carries the generic response type so that
                            // JsonParser2.fromJson can build the typed result.
                            Type type = new CouponSearchResultTypeToken(this).getType();
                            ApiResponse3 apiResponse = (ApiResponse3) JsonParser2.fromJson(baseTypeApiResponse2.payload, type);
                            // On an unsuccessful response, the callback gets the server code and
                            // message, a report is sent, and handling stops.
                            if (!apiResponse.isSuccess()) {
                                if (this.owner.callback != null) {
                                    this.owner.callback.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
                                }
                                ErrorLogger.reportNelo(tag, NeloThrowableEnum.PAYCO_COUPON_SEARCH, ErrorLogger.buildMessage(messageFormat, this.apiPath, baseTypeApiResponse2.payload, this.params));
                                return null;
                            }
                            // The result is stored before the null check, so a null result
                            // replaces any earlier searchResult. searchItems is rebuilt only for a
                            // non-null result.
                            this.owner.searchResult = (PaycoCouponSearchResult) apiResponse.result;
                            if (this.owner.searchResult != null) {
                                this.owner.searchItems = this.owner.buildCouponItems(this.owner.searchResult);
                                if (this.owner.callback != null) {
                                    this.owner.callback.onSuccess(this.owner.searchItems);
                                }
                                return null;
                            }
                            // A successful response with no result counts as a server error with
                            // an empty message. It is reported with its own format.
                            if (this.owner.callback != null) {
                                this.owner.callback.onServerError(apiResponse.resultCode, "");
                            }
                            // Assigned as the last step of the try, so that reportType is
                            // definitely assigned when the block continues past the catch.
                            reportType = NeloThrowableEnum.PAYCO_COUPON_SEARCH;
                        } catch (Exception exception) {
                            e = exception;
                            break attempt;
                        }
                        String emptyFormat = ExtraDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x40a4));
                        try {
                            ErrorLogger.reportNelo(tag, reportType, ErrorLogger.buildMessage(emptyFormat, this.apiPath, baseTypeApiResponse2.payload, this.params));
                            return null;
                        } catch (Exception exception) {
                            e = exception;
                        }
                    }
                    // Exception path: the user gets a text together with the exception. A report
                    // with the exception message follows, and then a log that carries the whole
                    // exception and response.
                    if (this.owner.callback != null) {
                        LoadCallback2<List<PaycoCouponSearchItemBase>> loadCallback2 = this.owner.callback;
                        Context context = this.owner.context;
                        int emptyError = ResourceIds6.string.empty_error;
                        // the error text is resolved from the context through reflection
                        short classKey = (short) (DecodeShiftProvider.value() ^ 0x7f50);
                        short classOffset = (short) (DecodeShiftProvider.value() ^ 0x7bcd);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toCode(codePoint);
                            // The class name adds key plus position to each code and then
                            // subtracts the offset.
                            classCodes[classLength] = codec.fromCode((classKey + classLength) + value - classOffset);
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] clsArr = {int.class};
                        Object[] objArr = {emptyError};
                        // The method name comes from MessageDecoder.decodeAlternate, and the
                        // lookup again needs a single int parameter.
                        Method method = contextClass.getMethod(MessageDecoder.decodeAlternate("", (short) (DecodeShiftProvider.value() ^ 0x7fb7)), clsArr);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, objArr);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        loadCallback2.onException((String) text, e);
                    }
                    ErrorLogger.reportNelo(tag, NeloThrowableEnum.PAYCO_COUPON_SEARCH, ErrorLogger.buildErrorMessage(messageFormat, this.apiPath, baseTypeApiResponse2.payload, e.getMessage(), this.params));
                    ExceptionReporter.logWithContext(tag, NeloThrowableEnum.PAYCO_COUPON_SEARCH, e, baseTypeApiResponse2);
                    return null;
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 baseTypeApiResponse) {
        // Routes a response into the shared switch with a fixed code. The case reached depends on
        // the divisor computed there.
        dispatchCallback(727801, baseTypeApiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 baseTypeApiResponse) {
        // Uses a different fixed code so that it can reach the other handling case.
        dispatchCallback(764192, baseTypeApiResponse);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Gives outside callers the same switch. args[0] must be an ApiResponse27 for either
        // handling case.
        return dispatchCallback(code, args);
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no runtime check happens, and a checked Throwable
        // escapes undeclared. The declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
