/*
 * Handles the result of the usage-report request for a PaymentScreen. On success it parses the
 * response body as ApiResponse3<UsageReport>, stores the result on the owner and passes it to the
 * owner's callback. If the server reports an error, it passes the error code and message to the
 * callback and logs a warning instead. Failures while handling the response, and network failures,
 * reach the callback as a localized error string that is fetched from the owner's context
 * resources through reflection, and are then reported through ErrorLogger. The log tag and the
 * message prefixes are decoded one code point at a time on every call.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class NetworkActionPresenter extends BaseEventHandler {
    /**
     * The screen whose usageReport, callback and context fields this presenter reads and writes.
     */
    public final PaymentScreen owner;
    public NetworkActionPresenter(PaymentScreen context){
        this.owner = context;
    }

    @Override
    public void onSuccess(ApiResponse27 body) {
        try {
            // 로그 태그와 오류 코드 접두사 디코딩
            int tagSeed = PcgRandom.seedInt();
            String tag = ShiftDecoder.decodeMasked("", (short) ((tagSeed | 0xffffbd68) & (~tagSeed | ~-17048)));
            short prefixKey = (short) (XorShiftRandom.seedInt() ^ 0xffffcf62);
            int[] prefixCodes = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            // Each code point is shifted by three times prefixKey plus its position, so the same
            // character decodes differently at different positions. prefixCodes is sized to the
            // input length, which bounds prefixLength.
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                prefixCodes[prefixLength] = codec.fromCode(codec.toCode(codePoint) + 3 * prefixKey + prefixLength);
                prefixLength++;
            }
            String errorCodePrefix = new String(prefixCodes, 0, prefixLength);
            String apiResponseId = body.body;
            // This parse runs before the inner try. A parse failure therefore skips the callback
            // and error reporting and goes straight to the outer catch, where it is rethrown.
            ApiResponse3<UsageReport> response = (ApiResponse3<UsageReport>) JsonUtils3.fromJson12(apiResponseId, new UsageReportResponseTypeToken(this).getType());
            try {
                if (response.isSuccess()) {
                    // The result is stored on the owner before the callback runs, so
                    // owner.usageReport already holds the new value during onSuccess.
                    owner.usageReport = response.result;
                    owner.callback.onSuccess(owner.usageReport);

                } else {
                    String message = response.getErrorMessage();
                    owner.callback.onServerError(response.code, message);
                    // The warning text is the decoded prefix followed by the server's response
                    // code, joined as a string.
                    ErrorLogger.warnNelo(tag, NeloThrowableEnum.PAYMENT_ALL_LIST, (
                            errorCodePrefix + response.code));
                }
            } catch (Exception e) {
                // Any exception from either branch above lands here, including one thrown by the
                // owner's callback and a NullPointerException from a null parsed response.
                ErrorLogger.logError(tag, e.getMessage(), e);

                LoadCallback2<UsageReport> callback = owner.callback;
                Context context = owner.context;
                // 리소스 조회용 클래스 이름 디코딩
                int classSeed = LcgRandom.seedInt();
                short classKey = (short) ((classSeed | 0xffffaa5a) & (~classSeed | ~-21926));
                int classOffsetSeed = LcgRandom.seedInt();
                short classOffset = (short) (~-20505 & classOffsetSeed | ~classOffsetSeed & ~0x5018);
                int[] classCodes = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each code point is shifted by classOffset minus classKey and its position.
                    classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey + classLength) + classOffset);
                    classLength++;
                }
                // Resolves a class by a decoded name, looks up a no-argument public method on it
                // by a second decoded name, and invokes that method on owner.context. The result
                // is cast to Resources, so the method found must return Resources or the cast
                // throws.
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                int methodSeed = LcgRandom.seedInt();
                int methodSeed2 = LcgRandom.seedInt();
                Method method = contextClass.getMethod(PairKeyDecoder.decode("",
                        (short) ((methodSeed | 0xffff8354) & (~methodSeed | ~-31916)),
                        (short) ((methodSeed2 | 0xffffdac5) & (~methodSeed2 | ~-9531))));
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context);
                } catch (InvocationTargetException invocationException) {
                    // Unwraps the reflection wrapper so the invoked method's own exception
                    // propagates. It ends at the outer catch and is rethrown from there.
                    throw invocationException.getCause();
                }
                // The callback receives the localized unknown-error text together with the
                // original exception.
                callback.onException(((Resources) resources).getString(ResourceIds6.string.common_error_unknown), e);

                NeloThrowableEnum throwableType = NeloThrowableEnum.PAYMENT_ALL_LIST;
                // 예외 메시지 접두사 디코딩
                int messageSeed = XorShiftRandom.seedInt();
                short messageBase = (short) ((messageSeed | 0xffffc955) & (~messageSeed | ~-13995));
                short messageStep = (short) (XorShiftRandom.seedInt() ^ 0xffffeeec);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    short key = KeyTable.KEYS[messageLength % KeyTable.KEYS.length];
                    // Unlike the other loops, the shift XORs a repeating KeyTable key with
                    // position times messageStep plus messageBase.
                    messageCodes[messageLength] = codec.fromCode(code - (key ^ (messageLength * messageStep + messageBase)));
                    messageLength++;
                }
                String exceptionPrefix = new String(messageCodes, 0, messageLength);
                StringBuilder builder = new StringBuilder(exceptionPrefix).append(e.getMessage());
                short separatorKey = (short) (SplitMixRandom.seedInt() ^ 0x76d7);
                int separatorSeed = SplitMixRandom.seedInt();
                // The report text is the decoded prefix, then the exception message, then a
                // decoded separator, then the stack trace rendered by Arrays.toString.
                ErrorLogger.reportSimple(tag, throwableType,
                        builder.append(IntMath.decode("", separatorKey, (short) ((separatorSeed | 0x4d25) & (~separatorSeed | ~19749))))
                                .append(Arrays.toString(e.getStackTrace())).toString());
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it. The generic cast
            // in sneakyThrow lets this method compile without a throws clause.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Network-failure path. It does not parse the body. It tells the callback about the localized
     * network error, using the same reflective resource lookup as onSuccess, and then reports the
     * raw body.
     */
    @Override
    public void onFail(ApiResponse27 body) {//실패
        try {
            LoadCallback2<UsageReport> callback = owner.callback;
            Context context = owner.context;
            int classSeed = PcgRandom.seedInt();
            // The class name and the method name each come from their own decoder, and both must
            // resolve or the lookup throws and is rethrown below.
            Class<?> contextClass = Class.forName(DualKeyDecoder.decode("",
                    (short) (~-10709 & classSeed | ~classSeed & ~0x29d4), (short) (PcgRandom.seedInt() ^ 0xffff8f5a)));
            Method method = contextClass.getMethod(ShiftDecoder.decode("", (short) (WellRandom.seedInt() ^ 0x3152)));
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context);
            } catch (InvocationTargetException invocationException) {
                throw invocationException.getCause();
            }
            callback.onFail(((Resources) resources).getString(ResourceIds6.string.common_error_network));

            NeloThrowableEnum throwableType = NeloThrowableEnum.PAYMENT_ALL_LIST;
            int prefixSeed = MersenneRandom.nextInt();
            String errorPrefix = OffsetDecoder.decode("", (short) (~-3277 & prefixSeed | ~prefixSeed & ~0xccc));
            // body.body is appended as it is, and a null body appends the text "null".
            String message = new StringBuilder(errorPrefix).append(body.body).toString();
            // 로그 태그 디코딩
            int tagSeed = LcgRandom.seedInt();
            short tagKey = (short) (~-18201 & tagSeed | ~tagSeed & ~0x4718);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code point is shifted by twice tagKey plus its position.
                tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - (tagKey + tagKey + tagLength));
                tagLength++;
            }
            ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), throwableType, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }
    /**
     * Chooses by the remainder of op modulo a value derived from MersenneRandom.nextInt():
     * remainder 1 runs onFail and remainder 2 runs onSuccess, and both need an ApiResponse27 in
     * args[0]. Any other remainder does nothing, and every branch returns null.
     */
    private Object dispatchAction(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: // onFail
                onFail((ApiResponse27) args[0]);
                return null;

            case 2: // onSuccess
                onSuccess((ApiResponse27) args[0]);
                return null;

            default:
                return null;
        }
    }


    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchAction(op, args);
    }

    /**
     * Throws the given Throwable as if it were unchecked. The declared RuntimeException return
     * type only lets callers write "throw sneakyThrow(...)", because no value is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
