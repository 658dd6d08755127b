/*
 * Handles the outcome of a meal ticket detail request and reports it to the callback held in a
 * shared LoaderState. One branch handles a failed request: it passes a localized empty-error text
 * to onFail and logs the response message. The other branch parses the response body. On a success
 * code it stores the detail in the state, adds a usage-detail link button when the detail is
 * valid, and calls onSuccess. Otherwise it calls onServerError, and a parse or processing
 * exception goes to onException. Class names, method names, log formats and link values are
 * rebuilt at run time from code-point sequences using seed-derived keys.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketDetail;
import com.ixdatro.payco.entity.mealticket.detail.MealTicketLinkButton;
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 식권 상세 정보 조회 기능의 이벤트 핸들러 클래스
 *
 */
public class MealTicketDetailLoader3 extends BaseEventHandler {
    /**
     * Shared state that supplies the context and callback and receives the parsed detail. The
     * callback may be null, so each use is checked.
     */
    public final LoaderState linkState;
    /**
     * Only interpolated into failure log messages; it is not requested here.
     */
    public final String detailUrl;
    /**
     * Extra request data, likewise passed only to the log formatters.
     */
    public final Map params;

    /**
     * 생성자
     *
     * @param loaderState 식권 상세 정보 조회 기능의 상태 정보 객체
     * @param detailUrl 상세 정보 URL
     * @param params 파라미터 정보
     */
    public MealTicketDetailLoader3(LoaderState loaderState, String detailUrl, Map params) {
        this.linkState = loaderState;
        this.detailUrl = detailUrl;
        this.params = params;
    }

    // 선택자 값에 따라 처리를 분기한다
    private Object handle(int selector, Object... args) {
        // Any Throwable, including checked ones from reflection, is passed on unchanged through
        // rethrowUnchecked, so handle declares no exceptions.
        try {
            // The divisor is 0x586c8949 XORed with DispatchKey's value. Remainders other than 1
            // and 2 return null.
            switch (selector % (0x586c8949 ^ DispatchKey.value())) {
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // The failure text is produced only when a callback exists. The logging
                        // after this block runs either way.
                        if (this.linkState.callback != null) {
                            LoadCallback2<MealTicketDetail> callback = this.linkState.callback;
                            Context context = this.linkState.context;
                            int emptyError = ResourceIds.string.empty_error;
                            int classSeed = TextSeed.value();
                            int classShiftSeed = TextSeed.value();
                            // Each key is a seed XORed with a constant, because (a | c) & (~a |
                            // ~c) equals a ^ c. Here 0x62f8 is 25336, so the first key is
                            // classSeed ^ 25336.
                            Class<?> contextClass = Class.forName(StringDecoder.decode("",
                                    (short) ((classSeed | 0x62f8) & (~classSeed | ~25336)),
                                    (short) ((classShiftSeed | 0x27f0) & (~classShiftSeed | ~10224))));
                            Class[] paramTypes = {int.class};
                            Object[] methodArgs = {emptyError};
                            int nameSeed = TextSeed.value();
                            // The form ~c & a | ~a & c is also a ^ c, and 0x4dae equals 19886, so
                            // nameKey is nameSeed ^ 19886. nameStep spaces the per-position mask.
                            short nameKey = (short) (~19886 & nameSeed | ~nameSeed & 0x4dae);
                            short nameStep = (short) (TextSeed.value() ^ 0x7d43);
                            // 인코딩된 메소드 이름 복원
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                short tableKey = KeyTable.values[index % KeyTable.values.length];
                                // This loop adds carry into sum bit by bit: partial holds the sum
                                // without carries and carry holds the shifted carries. Starting
                                // both at nameKey doubles it. With nameKey 3 the loop gives
                                // partial 0 and carry 6, then partial 6 and carry 0, so the result
                                // is 6.
                                int sum = nameKey;
                                int carry = nameKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // Each position gets its own mask, 2 * nameKey + index * nameStep.
                                int offset = index * nameStep;
                                int mask = (sum & offset) + (sum | offset);
                                // The XOR form combines the cycling table entry with the mask, and
                                // the character's value is added: code = (tableKey ^ mask) +
                                // value.
                                codes[index] = codec.fromValue(((tableKey | mask) & (~tableKey | ~mask)) + value);
                                int increment = 1;
                                // Adds one to index with the same carry loop. For index 1 the loop
                                // gives 0 with carry 2, then 2 with carry 0.
                                while (increment != 0) {
                                    int next = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = next;
                                }
                            }
                            // Looks up a public method taking one int on the rebuilt class. It is
                            // invoked on the context with the empty_error id, and the returned
                            // object is cast to String for onFail.
                            Method method = contextClass.getMethod(new String(codes, 0, index), paramTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, methodArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            callback.onFail((String) text);
                        }
                        // Logging runs whether or not a callback was set, so every failure is
                        // recorded.
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.MEAL_TICKET_DETAIL_REQUEST_FAIL;
                        String url = this.detailUrl;
                        String message = response.message;
                        Map map = this.params;
                        // formatKey is the seed XORed with 0xffff9fd8 and truncated to 16 bits.
                        short formatKey = (short) (MaskSeed.value() ^ 0xffff9fd8);
                        // 인코딩된 로그 형식 복원
                        int[] formatCodes = new int["".length()];
                        CodePointIterator formatIterator = new CodePointIterator("");
                        int formatIndex = 0;
                        while (formatIterator.hasNext()) {
                            int codePoint = formatIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is lowered by formatKey ^ formatIndex, so the key
                            // changes with each position.
                            formatCodes[formatIndex] = codec.fromValue(codec.toValue(codePoint) - (formatKey ^ formatIndex));
                            formatIndex++;
                        }
                        // The rebuilt format receives the URL, the response message and the
                        // params.
                        String log = MealTicketApi.formatWithMapArgs(new String(formatCodes, 0, formatIndex), url, message, map);
                        int titleSeed = MaskSeed.value();
                        short titleKey = (short) ((titleSeed | 0xffffb8ca) & (~titleSeed | ~-18230));
                        short titleShift = (short) (MaskSeed.value() ^ 0xffffa1ca);
                        // 인코딩된 로그 제목 복원
                        int[] titleCodes = new int["".length()];
                        CodePointIterator titleIterator = new CodePointIterator("");
                        int titleIndex = 0;
                        while (titleIterator.hasNext()) {
                            int codePoint = titleIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // (a & b) + (a | b) equals a + b, so after both carry loops the code
                            // is value + titleKey + titleIndex + titleShift. For titleKey 2, index
                            // 3, value 10 and titleShift 1, the code is 16.
                            int sum = (titleKey & titleIndex) + (titleKey | titleIndex);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            int carry = titleShift;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            titleCodes[titleIndex] = codec.fromValue(sum);
                            // The same identity applied with 1 gives titleIndex + 1.
                            titleIndex = (titleIndex & 1) + (titleIndex | 1);
                        }
                        // The entry is reported under the rebuilt title with the request-failure
                        // constant and the formatted message.
                        ErrorLogger.reportSimple(new String(titleCodes, 0, titleIndex), neloThrowableEnum, log);
                        break;
                    }
                case 2:
                    {
                        // The format and title are rebuilt before parsing because both the
                        // server-error path and the exception path log with them.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        int formatSeed = ShiftSeed.value();
                        // Because 0x41f0 is 16880, formatKey is formatSeed ^ 16880.
                        short formatKey = (short) (~16880 & formatSeed | ~formatSeed & 0x41f0);
                        // 인코딩된 로그 형식 복원
                        int[] formatCodes = new int["".length()];
                        CodePointIterator formatIterator = new CodePointIterator("");
                        int formatIndex = 0;
                        while (formatIterator.hasNext()) {
                            int codePoint = formatIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short tableKey = KeyTable.values[formatIndex % KeyTable.values.length];
                            int sum = formatKey;
                            int carry = formatIndex;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code is value - (tableKey ^ (formatKey + formatIndex)). The
                            // table entry cycles by position modulo the table length.
                            formatCodes[formatIndex] = codec.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = formatIndex ^ increment;
                                increment = (formatIndex & increment) << 1;
                                formatIndex = next;
                            }
                        }
                        String format = new String(formatCodes, 0, formatIndex);
                        // titleKey is the seed XORed with 0x35dc, and titleShift, two lines down,
                        // is a second seed XORed with 31928 (0x7cb8).
                        short titleKey = (short) (TextSeed.value() ^ 0x35dc);
                        int titleSeed = TextSeed.value();
                        short titleShift = (short) (~31928 & titleSeed | ~titleSeed & 0x7cb8);
                        // 인코딩된 로그 제목 복원
                        int[] titleCodes = new int["".length()];
                        CodePointIterator titleIterator = new CodePointIterator("");
                        int titleIndex = 0;
                        while (titleIterator.hasNext()) {
                            int codePoint = titleIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = (titleKey & titleIndex) + (titleKey | titleIndex);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            // After value + titleKey + titleIndex is summed by the carry loop,
                            // titleShift is subtracted.
                            titleCodes[titleIndex] = codec.fromValue(sum - titleShift);
                            int increment = 1;
                            while (increment != 0) {
                                int next = titleIndex ^ increment;
                                increment = (titleIndex & increment) << 1;
                                titleIndex = next;
                            }
                        }
                        String title = new String(titleCodes, 0, titleIndex);
                        try {
                            // MealTicketDetailType supplies the generic Type the JSON helper needs
                            // to yield an ApiResponse3 whose result is a MealTicketDetail. Any
                            // exception from here to the end of this try, including reflective
                            // lookups and casts, is handled by the Exception block below and
                            // reported through onException.
                            Type type = new MealTicketDetailType(this).getType();
                            ApiResponse3 result = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                            if (result.isSuccessCode()) {
                                // The detail is stored in the shared state before the callback is
                                // told, so the state and onSuccess carry the same object.
                                this.linkState.detail = (MealTicketDetail) result.result;
                                // The link button is built only for a valid detail. Any other
                                // detail passes to onSuccess unchanged.
                                if (this.linkState.detail.hasValidMealTicketDetail()) {
                                    ValidMealTicketDetail validMealTicketDetail = this.linkState.detail.mValidMealTicketDetail;
                                    MealTicketLinkButton linkButton = new MealTicketLinkButton();
                                    int loginSeed = SaltSeed.value();
                                    // The login type comes from a rebuilt string keyed by the seed
                                    // XORed with 24207 (0x5e8f).
                                    linkButton.mLoginType = CharDecoder.decode("", (short) (~24207 & loginSeed | ~loginSeed & 0x5e8f));
                                    int linkSeed = MaskSeed.value();
                                    // ~0x600c equals -24589, so this is again the seed XORed with
                                    // that constant.
                                    short linkKey = (short) (~-24589 & linkSeed | ~linkSeed & ~0x600c);
                                    // 인코딩된 링크 유형 복원
                                    int[] linkCodes = new int["".length()];
                                    CodePointIterator linkIterator = new CodePointIterator("");
                                    int linkIndex = 0;
                                    while (linkIterator.hasNext()) {
                                        int codePoint = linkIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        // (a & a) + (a | a) doubles linkKey, and the next loops
                                        // add linkKey and linkIndex, giving 3 * linkKey +
                                        // linkIndex. With linkKey 2 at index 1 that sum is 7,
                                        // which is subtracted from the value.
                                        int sum = (linkKey & linkKey) + (linkKey | linkKey);
                                        int carry = linkKey;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int shift = linkIndex;
                                        while (shift != 0) {
                                            int partial = sum ^ shift;
                                            shift = (sum & shift) << 1;
                                            sum = partial;
                                        }
                                        linkCodes[linkIndex] = codec.fromValue(value - sum);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int next = linkIndex ^ increment;
                                            increment = (linkIndex & increment) << 1;
                                            linkIndex = next;
                                        }
                                    }
                                    linkButton.mLinkType = new String(linkCodes, 0, linkIndex);
                                    Context context = this.linkState.context;
                                    int labelId = MealTicketResourceIds.string.meal_ticket_detail_direct_label;
                                    // classKey is the seed XORed with 0x4fbb.
                                    short classKey = (short) (OffsetSeed.value() ^ 0x4fbb);
                                    // 인코딩된 클래스 이름 복원
                                    int[] classCodes = new int["".length()];
                                    CodePointIterator classIterator = new CodePointIterator("");
                                    int classIndex = 0;
                                    while (classIterator.hasNext()) {
                                        int codePoint = classIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        // The doubling loop and the added value make each code
                                        // value + 2 * classKey + classIndex.
                                        int sum = classKey;
                                        int carry = classKey;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int total = sum + classIndex;
                                        while (value != 0) {
                                            int partial = total ^ value;
                                            value = (total & value) << 1;
                                            total = partial;
                                        }
                                        classCodes[classIndex] = codec.fromValue(total);
                                        classIndex = (classIndex & 1) + (classIndex | 1);
                                    }
                                    String className = new String(classCodes, 0, classIndex);
                                    // A missing class or method is caught by the surrounding
                                    // Exception block, so the request then ends in onException
                                    // rather than onSuccess.
                                    Class<?> contextClass = Class.forName(className);
                                    Class[] paramTypes = new Class[]{Integer.TYPE};
                                    // The label resource id is boxed to fit Integer.TYPE, which is
                                    // the same class as int.class.
                                    Object[] methodArgs = new Object[]{Integer.valueOf(labelId)};
                                    int nameSeed = ShiftSeed.value();
                                    Method method = contextClass.getMethod(SymbolDecoder.decode("",
                                            (short) (~17480 & nameSeed | ~nameSeed & 0x4448), (short) (ShiftSeed.value() ^ 0xdba)), paramTypes);
                                    try {
                                        method.setAccessible(true);
                                        // The invoked method's return value becomes the button
                                        // title. A non-String result throws ClassCastException,
                                        // which also leads to onException.
                                        linkButton.mTitle = (String) method.invoke(context, methodArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    int urlSeed = KeySeed.value();
                                    // ~0x1958 equals -6489, so urlKey is the seed XORed with
                                    // -6489. urlShift is a second seed XORed with 0xffffd15d.
                                    short urlKey = (short) (~-6489 & urlSeed | ~urlSeed & ~0x1958);
                                    short urlShift = (short) (KeySeed.value() ^ 0xffffd15d);
                                    // 인코딩된 상세 URL 복원
                                    int[] urlCodes = new int["".length()];
                                    CodePointIterator urlIterator = new CodePointIterator("");
                                    int urlIndex = 0;
                                    while (urlIterator.hasNext()) {
                                        int codePoint = urlIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        // Each code is value - (urlKey + urlIndex) - urlShift.
                                        urlCodes[urlIndex] = codec.fromValue(codec.toValue(codePoint) - (urlKey + urlIndex) - urlShift);
                                        urlIndex++;
                                    }
                                    linkButton.mDetailUrl = new String(urlCodes, 0, urlIndex);
                                    // Attaching the button changes the valid detail that
                                    // linkState.detail already holds, so onSuccess receives it
                                    // with the button in place.
                                    validMealTicketDetail.mUsageDetailButton = linkButton;
                                }
                                if (this.linkState.callback != null) {
                                    this.linkState.callback.onSuccess(this.linkState.detail);
                                }
                            } else {
                                // Code -3 also sends a broadcast action to the context before the
                                // usual error callback. Other codes skip the broadcast.
                                if (result.code == -3) {
                                    Context alertContext = this.linkState.context;
                                    int actionSeed = OffsetSeed.value();
                                    // The broadcast action is a rebuilt string keyed by the seed
                                    // XORed with 15005 (0x3a9d).
                                    String action = TextDecoder.decode("", (short) ((actionSeed | 0x3a9d) & (~actionSeed | ~15005)));
                                    BroadcastHelper.sendAction(alertContext, action);
                                }
                                if (this.linkState.callback != null) {
                                    // The callback gets the numeric code and the client message,
                                    // while the log records the raw body.
                                    this.linkState.callback.onServerError(result.code, result.getClientMessage());
                                }
                                ErrorLogger.reportSimple(title, NeloThrowableEnum.MEAL_TICKET_DETAIL_REQUEST_FAIL,
                                        MealTicketApi.formatWithMapArgs(format, this.detailUrl, response.body, this.params));
                            }
                        } catch (Exception e2) {
                            // Reached for any Exception inside the parse block, including one
                            // thrown by the success branch and its reflection.
                            if (this.linkState.callback != null) {
                                LoadCallback2<MealTicketDetail> callback = this.linkState.callback;
                                Context context = this.linkState.context;
                                int emptyError = ResourceIds.string.empty_error;
                                int classSeed = DispatchKey.value();
                                // -13391 is 0xffffcbb1, so classKey is the seed XORed with it.
                                short classKey = (short) ((classSeed | 0xffffcbb1) & (~classSeed | ~-13391));
                                // 인코딩된 클래스 이름 복원
                                int[] classCodes = new int["".length()];
                                CodePointIterator classIterator = new CodePointIterator("");
                                int classIndex = 0;
                                while (classIterator.hasNext()) {
                                    int codePoint = classIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toValue(codePoint);
                                    // Operator precedence matters here: + binds tighter than ^, so
                                    // mask = tableEntry ^ (2 * classKey + classIndex). The value
                                    // is then added through (a & b) + (a | b).
                                    int mask = KeyTable.values[classIndex % KeyTable.values.length] ^ classKey + classKey + classIndex;
                                    classCodes[classIndex] = codec.fromValue((mask & value) + (mask | value));
                                    classIndex = (classIndex & 1) + (classIndex | 1);
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                                Class[] paramTypes = {int.class};
                                Object[] methodArgs = {emptyError};
                                // nameKey is the seed XORed with 0xffff8643 and truncated to 16
                                // bits.
                                short nameKey = (short) (PadSeed.value() ^ 0xffff8643);
                                // 인코딩된 메소드 이름 복원
                                int[] nameCodes = new int["".length()];
                                CodePointIterator nameIterator = new CodePointIterator("");
                                int nameIndex = 0;
                                while (nameIterator.hasNext()) {
                                    int codePoint = nameIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toValue(codePoint);
                                    // sum = 2 * nameKey + nameIndex, and it is subtracted from
                                    // each value.
                                    int sum = (nameKey & nameKey) + (nameKey | nameKey);
                                    int carry = nameIndex;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    nameCodes[nameIndex] = codec.fromValue(value - sum);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = nameIndex ^ increment;
                                        increment = (nameIndex & increment) << 1;
                                        nameIndex = next;
                                    }
                                }
                                Method method = contextClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes);
                                Object text;
                                try {
                                    method.setAccessible(true);
                                    text = method.invoke(context, methodArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // onException receives both the localized text and the original
                                // exception.
                                callback.onException((String) text, e2);
                            }
                            // The exception path logs twice: first a formatted message that
                            // includes the exception text, then a request entry carrying the
                            // exception and the response.
                            ErrorLogger.reportSimple(title, NeloThrowableEnum.MEAL_TICKET_DETAIL_REQUEST_FAIL,
                                    MealTicketApi.formatWithParams(format, this.detailUrl, response.body, e2.getMessage(), this.params));
                            ErrorReporter4.logRequest(title, NeloThrowableEnum.MEAL_TICKET_DETAIL_REQUEST_FAIL, e2, response);
                        }
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; writing throw here only lets Java see that
            // handle ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * 식권 상세 정보 조회 요청 실패 이벤트 핸들러 메소드
     *
     * @param response 응답 정보 객체
     */
    @Override
    public void onEventStart(final ApiResponse27 response) {
        // Passes the response with a fixed selector, and handle runs whichever case that
        // selector's remainder matches.
        handle(12131, response);
    }

    /**
     * 식권 상세 정보 조회 요청 종료 이벤트 핸들러 메소드
     *
     * @param response 응답 정보 객체
     */
    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Uses a different fixed selector from onEventStart, so the two events reach handle's
        // branches separately.
        handle(703542, response);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    // 검사 예외를 선언 없이 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is,
        // checked or not, without being wrapped.
        throw (T) thrown;
    }
}
