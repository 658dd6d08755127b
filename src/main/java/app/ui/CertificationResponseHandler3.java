/*
 * Turns a certification API response into a call on a ResultCallback35. onEventStart, onEventEnd
 * and dispatch all pass an integer selector and arguments to handleEvent, which chooses a branch
 * from the selector's remainder against a value computed at run time. One branch logs the response
 * message and reports a localized server-no-data error. The other parses the body as JSON and
 * calls onSuccess or onError depending on the header. Localized strings come from a method with
 * one int parameter, invoked reflectively on the CertificationApi context, and thrown exceptions
 * leave through rethrow without being wrapped.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CertificationResponseHandler3 extends BaseEventHandler {
    /**
     * Supplies the Context that the reflective string lookups are invoked on; only its context
     * field is read here.
     */
    public final CertificationApi certificationApi;
    /**
     * Receives the outcome of both handling branches; the default branch leaves it untouched.
     */
    public final ResultCallback35 callback;

    /**
     * Stores both collaborators as they are, with no null check; a null callback only fails when a
     * branch later calls it.
     */
    public CertificationResponseHandler3(CertificationApi certificationApi, ResultCallback35 resultCallback35) {
        this.certificationApi = certificationApi;
        this.callback = resultCallback35;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Passes a fixed selector; which branch it reaches depends on the run-time divisor in
        // handleEvent, not on the constant alone.
        handleEvent(291121, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleEvent(473072, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Forwards the raw argument array; branches 1 and 2 cast objArr[0] to ApiResponse27, so
        // any other first argument throws ClassCastException.
        return handleEvent(i, objArr);
    }

    private Object handleEvent(int i, Object... objArr) {
        try {
            // The divisor is recomputed on every call from MersenneRandom.nextInt() XOR a
            // constant. Any remainder other than 1 or 2 takes the default branch and returns null
            // without a callback.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    // Logs a decoded prefix followed by the response message before the
                    // user-facing error is produced, so the log entry exists even if the lookup
                    // below throws.
                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                            new StringBuilder(PayloadCodec.decodeStringWithKey("",
                                    (short) (SeedTable.value() ^ 0x1534))).append(apiResponse27.message).toString());
                    ResultCallback35 resultCallback35 = this.callback;
                    Context context = this.certificationApi.context;
                    // Resource id given as the single int argument to the reflectively found
                    // method.
                    int messageId = R.string.payco_error_server_nodata;
                    // The string resource is resolved reflectively through decoded class and method names
                    Class<?> contextClass = Class.forName(SymbolDecoder.decode("",
                            (short) (SeedTable.value() ^ 0x12e6)));
                    // getMethod only finds public methods, so the decoded name must match a public
                    // method with exactly one int parameter.
                    Method method = contextClass.getMethod(LabelDecoder.decode("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffd3da)), int.class);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The invoked method's return value is cast to String below, so a
                        // non-String result throws ClassCastException.
                        result = method.invoke(context, messageId);
                    } catch (InvocationTargetException invocationException) {
                        // Unwraps the reflective wrapper so callers see the exception the invoked
                        // method actually threw; the outer catch then rethrows it unchanged.
                        throw invocationException.getCause();
                    }
                    // Passes -1 as the code, an empty string as the second argument and the
                    // localized text as the third, with a fresh empty Bundle.
                    resultCallback35.onError(-1, "", (String) result, new Bundle());
                    return null;
                }
                case 2: {
                    ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                    // Key for the prefix shift below; each code point moves by three times this
                    // key plus its index.
                    short prefixKey = (short) ~(KeyTable.getIntValue() ^ 0x3e9d);
                    // Sized by char count; a string never has more code points than chars, so the
                    // array is always large enough.
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Worked case with prefixKey 1: the code point at index 2 with code 10
                        // becomes 3 + 2 + 10 = 15.
                        prefixCodes[prefixLength] = shifter.fromCode(prefixKey + prefixKey + prefixKey + prefixLength + shifter.toCode(codePoint));
                        prefixLength++;
                    }
                    String logPrefix = new String(prefixCodes, 0, prefixLength);
                    try {
                        // The anonymous TypeToken subclass keeps the generic type
                        // ApiResponse33<ClientList> so Gson builds the nested body as a
                        // ClientList.
                        ApiResponse33 apiResponse33 = (ApiResponse33) new GsonBuilder().create().fromJson(apiResponse272.body, new TypeToken<ApiResponse33<ClientList>>() {
                            }.getType());
                        // A missing header throws NullPointerException here, which sends control
                        // to the catch block below like a parse failure.
                        if (apiResponse33.header.getSuccessful()) {
                            this.callback.onSuccess((ClientList) apiResponse33.body);
                            return null;
                        }
                        // Unsuccessful responses are logged with the whole raw body, before the
                        // branch decides which error to report.
                        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, new StringBuilder(logPrefix).append(apiResponse272.body).toString());
                        // Server text wins if either message is non-empty; both are forwarded as
                        // they are, along with resultCode. Only when both are empty does the local
                        // protocol-error string get used.
                        if (!StringUtils2.isEmpty(apiResponse33.header.resultMessage) || !StringUtils2.isEmpty(apiResponse33.header.clientMessage)) {
                            this.callback.onError(apiResponse33.header.resultCode, apiResponse33.header.resultMessage, apiResponse33.header.clientMessage, new Bundle());
                            return null;
                        }
                        ResultCallback35 resultCallback35 = this.callback;
                        Context context = this.certificationApi.context;
                        int messageId = R.string.network_protocol_error;
                        short classKey = (short) (KeyTable.getIntValue() ^ 0xffffd1b2);
                        String className = AppUtils2.decodeWithOffset("", classKey,
                                (short) ~(KeyTable.getIntValue() ^ 0x42fa));
                        Class<?> contextClass = Class.forName(className);
                        String methodName = StringUnmasker.unmask("", (short) (MersenneRandom.nextInt() ^ 0xffff85c7),
                                (short) ~(MersenneRandom.nextInt() ^ 0x10ab));
                        Method method = contextClass.getMethod(methodName, int.class);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, messageId);
                        } catch (InvocationTargetException invocationException) {
                            // This rethrow is still inside the try, so an Exception from the
                            // invoked method, from the lookups or from the callbacks above is
                            // caught again below.
                            throw invocationException.getCause();
                        }
                        resultCallback35.onError(-1, "", (String) result, new Bundle());
                        return null;
                    } catch (Exception e2) {
                        short messageKey = (short) (KeyTable.getIntValue() ^ 0xffff952d);
                        short messageStep = (short) (KeyTable.getIntValue() ^ 0xffffedd4);
                        int[] messageCodes = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            // The mask cycles through ShiftTable.values by index; with a table of
                            // length 4, index 5 uses values[1].
                            short mask = ShiftTable.values[messageLength % ShiftTable.values.length];
                            messageCodes[messageLength] = shifter.fromCode(shifter.toCode(codePoint) - ((messageLength * messageStep + messageKey) ^ mask));
                            messageLength++;
                        }
                        // Unlike the simple report above, this passes the caught exception along
                        // with the decoded message.
                        ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, new String(messageCodes, 0, messageLength), e2);
                        ResultCallback35 errorCallback = this.callback;
                        Context errorContext = this.certificationApi.context;
                        int errorMessageId = R.string.payco_error_server_nodata;
                        short classBase = (short) (MaskSeed.value() ^ 0x4798);
                        short classStep = (short) (MaskSeed.value() ^ 0x71a4);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            short mask = ShiftTable.values[classLength % ShiftTable.values.length];
                            // Adds the index-dependent mask term to each code point; classBase
                            // counts twice, so with base 2, step 3 and index 1 the term is mask ^
                            // 7.
                            classCodes[classLength] = shifter.fromCode((mask ^ (classBase + classBase + classLength * classStep)) + shifter.toCode(codePoint));
                            classLength++;
                        }
                        Class<?> errorContextClass = Class.forName(new String(classCodes, 0, classLength));
                        short nameKey = (short) (SeedTable.value() ^ 0x7113);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            // Subtracts index XOR key; with key 4, index 1 subtracts 5 and index 4
                            // subtracts 0.
                            nameCodes[nameLength] = shifter.fromCode(shifter.toCode(codePoint) - (nameLength ^ nameKey));
                            nameLength++;
                        }
                        Method errorMethod = errorContextClass.getMethod(new String(nameCodes, 0, nameLength), int.class);
                        Object errorResult;
                        try {
                            errorMethod.setAccessible(true);
                            errorResult = errorMethod.invoke(errorContext, errorMessageId);
                        } catch (InvocationTargetException invocationException) {
                            // No handler surrounds this block, so a failure here reaches the outer
                            // catch and leaves handleEvent without any callback from this branch.
                            throw invocationException.getCause();
                        }
                        errorCallback.onError(-1, "", (String) errorResult, new Bundle());
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows through a generic helper so checked exceptions leave handleEvent without
            // being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original Throwable is thrown as it is.
        // The RuntimeException return type lets callers write throw rethrow(...), yet the method
        // never returns.
        throw (T) thrown;
    }
}
