/*
 * Handles the two outcomes of a home-list data request for a HomeCollectionLoader. One branch
 * treats the response as a failure: it notifies the loader's listener with an error string
 * obtained reflectively from the loader's context, then logs the tag, message and request
 * parameters. The other branch parses the JSON body into ApiResponse3. On success it stores the
 * result on the loader, dispatches it and notifies the listener; otherwise it reports a server
 * error or an exception and logs it. onEventStart and onEventEnd each send a fixed code into
 * handleCall, and all throwables leave through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class LifeHomeListCallback extends BaseEventHandler {
    /**
     * Its responseHolder, context and response fields are shared state, read and written by both
     * branches.
     */
    public final HomeCollectionLoader presenter;
    /**
     * Included, together with requestParams, in every failure log message.
     */
    public final String requestTag;
    public final Map requestParams;

    public LifeHomeListCallback(HomeCollectionLoader presenter, String requestTag, Map requestParams) {
        this.presenter = presenter;
        this.requestTag = requestTag;
        this.requestParams = requestParams;
        super();
    }

    private Object handleCall(int code, Object... args) {
        try {
            // The branch is chosen from the code reduced modulo 0x586c8949 XOR
            // DispatchKey.getKey(); unmatched codes return null and do nothing.
            switch (code % (0x586c8949 ^ DispatchKey.getKey())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // A null listener skips the user-facing notification, but the failure is still
                    // logged below.
                    if (this.presenter.responseHolder != null) {
                        IResultListener<HomeResponse2> responseHolder = this.presenter.responseHolder;
                        Context context = this.presenter.context;
                        int emptyError = R.string.empty_error;
                        short offset = (short) (SeedProviderT.getSeed() ^ 0xffffe26f);
                        int seed = SeedProviderT.getSeed();
                        // The shift is the complement of seed XOR 0x730d, since ~-29454 equals
                        // 0x730d.
                        short shift = (short) (~-29454 & seed | ~seed & ~0x730d);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each character code gains offset plus its index minus shift; with
                            // offset 10, shift 4 and index 2, it gains 8.
                            decoded[index] = mapper.fromCode(offset + index + mapper.toCode(codePoint) - shift);
                            index++;
                        }
                        // The decoded text names the class holding a one-int method, which is
                        // invoked on the loader's context with the empty_error resource id.
                        Class<?> targetClass = Class.forName(new String(decoded, 0, index));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        int hash = RegisterBank.computeIntHash();
                        // The method-name key is hash XOR 0x5d09.
                        Method method = targetClass.getMethod(ScriptDataHelper.decode("", (short) (~23817 & hash | ~hash & 0x5d09)),
                                parameterTypes);
                        Object result;
                        // reflective call; the target's own exception is rethrown unchanged
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The reflective result is cast to String, so a non-String return fails
                        // here with ClassCastException.
                        responseHolder.onFail((String) result);
                    }
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.APP_LIFE_HOME_LIST_DATA_REQUEST_FAIL;
                    // response.message is the logged detail; the format string comes from
                    // TextDecoder with a key of hash XOR 0x66fa.
                    String message = ErrorLogger.formatFieldsMap(TextDecoder.decode("",
                            (short) (RegisterBank.computeIntHash() ^ 0x66fa)), this.requestTag, response.message, this.requestParams);
                    int value = SeedStore.getValue();
                    // The log tag's key is value XOR 0xffffe7e8, which is the same int as value
                    // XOR -6168.
                    ErrorLogger.logError(PayloadCodec.decodeString("", (short) ((value | 0xffffe7e8) & (~value | ~-6168))), neloThrowableEnum, message);
                    return null;
                }
                case 2: {
                    ApiResponse27 response2 = (ApiResponse27) args[0];
                    int value = SeedStore.getValue();
                    int value2 = SeedStore.getValue();
                    // Both keys are complements of an XOR: the first is ~(value ^ 0x1181) and the
                    // second is ~(value2 ^ 0x55af); this format serves both logs in this branch.
                    String fieldsFormat = StringUtility3.decodeStringB("",
                            (short) (~-4482 & value | ~value & ~0x1181), (short) (~-21936 & value2 | ~value2 & ~0x55af));
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x2744);
                    int hash = RegisterBank.computeIntHash();
                    short shift = (short) (~11679 & hash | ~hash & 0x2d9f);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Here the per-index term is subtracted: the code minus (offset + index)
                        // minus shift.
                        decoded[index] = mapper.fromCode(mapper.toCode(codePoint) - (offset + index) - shift);
                        index++;
                    }
                    // The tag is decoded once and reused by the server-error log, the exception
                    // log and the error report.
                    String logTag = new String(decoded, 0, index);
                    // Supplies the generic type that JsonHelper uses to build the parsed response.
                    Type listType = new ListTypeToken8(this).getType();
                    // Parsing runs outside the inner try, so a parse failure skips onException and
                    // the logs and is rethrown by the outer catch.
                    ApiResponse3 parsed = (ApiResponse3) JsonHelper.parse(response2.body, listType);
                    try {
                        // A null parsed response throws NullPointerException here, which the inner
                        // catch handles like any other exception.
                        if (parsed.isSuccess()) {
                            // The result is stored on the loader first, because dispatchResponse
                            // and the listener read it back from there.
                            this.presenter.response = (HomeResponse2) parsed.result;
                            HomeCollectionLoader loader = this.presenter;
                            HomeCollectionLoader.dispatchResponse(loader, loader.response);
                            if (this.presenter.responseHolder != null) {
                                // The listener is notified only after the dispatch above returns;
                                // if dispatch throws, the inner catch reports onException instead.
                                this.presenter.responseHolder.onSuccess(this.presenter.response);
                            }
                            return null;
                        }
                        if (this.presenter.responseHolder != null) {
                            // Forwards the server's code and message, while the raw body, not the
                            // message, goes into the log.
                            this.presenter.responseHolder.onServerError(parsed.code, parsed.getMessage());
                        }
                        ErrorLogger.logError(logTag, NeloThrowableEnum.APP_LIFE_HOME_LIST_DATA_REQUEST_FAIL,
                                ErrorLogger.formatFieldsMap(fieldsFormat, this.requestTag, response2.body, this.requestParams));
                        return null;
                    } catch (Exception e) {
                        // Any Exception from the success or server-error path lands here,
                        // including one thrown by the listener's own onSuccess.
                        if (this.presenter.responseHolder != null) {
                            IResultListener<HomeResponse2> responseHolder = this.presenter.responseHolder;
                            Context context = this.presenter.context;
                            int emptyError = R.string.empty_error;
                            int secureSeed = SecureSeed.randomInt();
                            // The key is secureSeed XOR 0x5dbf, and each character then gains the
                            // key XOR its index.
                            short classKey = (short) (~23999 & secureSeed | ~secureSeed & 0x5dbf);
                            int[] decodedClass = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classIndex = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int charCode = mapper.toCode(codePoint);
                                decodedClass[classIndex] = mapper.fromCode((classKey ^ classIndex) + charCode);
                                classIndex++;
                            }
                            Class<?> targetClass = Class.forName(new String(decodedClass, 0, classIndex));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {emptyError};
                            int cachedSeed = SeedGenerator.getCachedInt();
                            short methodKey = (short) ((cachedSeed | 0x50b8) & (~cachedSeed | ~20664));
                            int[] decodedMethod = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodIndex = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int charCode = mapper.toCode(codePoint);
                                short tableValue = CipherTable.values[methodIndex % CipherTable.values.length];
                                int mixed = methodKey + methodKey + methodIndex;
                                // Each character gains a CipherTable entry, cycled by index, XORed
                                // with twice the key (cachedSeed XOR 0x50b8) plus the index.
                                decodedMethod[methodIndex] = mapper.fromCode(((tableValue | mixed) & (~tableValue | ~mixed)) + charCode);
                                methodIndex++;
                            }
                            Method method = targetClass.getMethod(new String(decodedMethod, 0, methodIndex), parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, arguments);
                            } catch (InvocationTargetException e1) {
                                throw e1.getCause();
                            }
                            // Passes the caught exception along with the resolved string.
                            responseHolder.onException((String) result, e);
                        }
                        // Logs e.getMessage() with the same tag and format, then reports the
                        // exception together with the original response.
                        ErrorLogger.logError(logTag, NeloThrowableEnum.APP_LIFE_HOME_LIST_DATA_REQUEST_FAIL,
                                ErrorLogger.formatFieldsMap(fieldsFormat, this.requestTag, e.getMessage(), this.requestParams));
                        ErrorReporter4.reportError(logTag, NeloThrowableEnum.APP_LIFE_HOME_LIST_DATA_REQUEST_FAIL, e, response2);
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows anything not handled above, including unwrapped reflective target
            // exceptions, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The response is passed through unchanged, and which branch runs depends on the reduced
        // code.
        handleCall(909751, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleCall(594372, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
