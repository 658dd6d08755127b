/*
 * Handles the outcomes of a saving breakdown network request and reports them to a RequestCallback
 * held in shared state. One branch reports a failure outright. The other parses the response body,
 * stores a non-null SavingBreakdown and reports success, and otherwise reports a failure or an
 * exception. Every failure path also writes a log entry that includes the request id. Error texts
 * come from reflectively invoking a run-time-decoded method on the context with the empty_error
 * resource id. Any throwable, checked or not, leaves dispatch unwrapped.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.shoppingsaving.SavingBreakdown;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class SavingBreakdownRequest extends BaseEventHandler
{
    /**
     * Shared with the caller: it supplies the callback and context and receives the parsed
     * breakdown.
     */
    public final SavingBreakdownRequest2 state;
    /**
     * Written into every failure log message.
     */
    public final String requestId;

    public SavingBreakdownRequest(SavingBreakdownRequest2 state, String requestId)
    {
        this.state = state;
        this.requestId = requestId;
    }

    private Object dispatch(int op, Object... args)
    {
        try
        {
            // Remainders other than 1 and 2 do nothing and return null.
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt()))
            {
                case 1:
                {
                    // The callback, if present, gets onRequestFail. The log entry below is written
                    // even when there is no callback.
                    ApiResponse27 networkResult = (ApiResponse27) args[0];
                    if (this.state.callback != null)
                    {
                        RequestCallback<SavingBreakdown> callback = this.state.callback;
                        Context context = this.state.context;
                        int emptyError = AppResources5.string.empty_error;

                        // Decode the class name used for the reflective resource lookup
                        short classKey = (short) (CipherSeed.get() ^ -25221);
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        // Adds classKey plus the index to each code point. For example, key 7 at
                        // index 2 adds 9.
                        while (classIterator.hasNext())
                        {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classChars[classLength] = codec.fromInt(classKey + classLength + codec.toInt(codePoint));
                            classLength++;
                        }
                        // Class.forName and getMethod throw checked exceptions if the decoded
                        // names do not resolve. The outer catch rethrows these unchanged.
                        Class<?> resourceClass = Class.forName(new String(classChars, 0, classLength));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] invokeArgs = {emptyError};
                        Method method = resourceClass.getMethod(StringDecoder.decode("", (short) (KeySeed.get() ^ 17796)), parameterTypes);
                        Object message;
                        try
                        {
                            method.setAccessible(true);
                            message = method.invoke(context, invokeArgs);
                        }
                        catch (InvocationTargetException ex)
                        {
                            // Unwrapping means the caller sees the exception the invoked method
                            // itself threw.
                            throw ex.getCause();
                        }
                        // A return value that is not a String would throw ClassCastException here.
                        callback.onRequestFail((String) message);
                    }

                    // Decode the format of the failure report
                    short offsetKey = (short) (SaltSeed.get() ^ 17112);
                    short shiftKey = (short) (SaltSeed.get() ^ 2471);
                    int[] formatChars = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatIterator.hasNext())
                    {
                        int codePoint = formatIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts offsetKey plus the index, then adds shiftKey back.
                        formatChars[formatLength] = codec.fromInt(codec.toInt(codePoint) - (offsetKey + formatLength) + shiftKey);
                        formatLength++;
                    }
                    // Combines the decoded format with the request id and the response's message
                    // field.
                    String details = SavingRequests.formatMessage(new String(formatChars, 0, formatLength), requestId, networkResult.message);
                    ErrorLogger.reportSimple(StringCipher.decrypt("", (short) (MersenneRandom.nextInt() ^ -32624), (short) (MersenneRandom.nextInt() ^ 0xffffbeaa)),
                            NeloThrowableEnum.SHOPPING_SAVING_BREAKDOWN_REQUEST_FAIL, details);
                    return null;
                }
                case 2:
                {
                    ApiResponse27 networkResult = (ApiResponse27) args[0];
                    String errorTag = TextCipher.decrypt("", (short) (MersenneRandom.nextInt() ^ -15053), (short) (MersenneRandom.nextInt() ^ 0xffffe2be));
                    String warningTag = StringDecoder.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ -6148), (short) (MersenneRandom.nextInt() ^ -12626));
                    Exception e;
                    try
                    {
                        // The anonymous type subclass carries the generic response type into the
                        // parser. The later cast of result to SavingBreakdown depends on this
                        // type.
                        Type responseType = new SavingBreakdownResponseType(this).getType();
                        ApiResult response = (ApiResult) JsonUtils3.fromJson12(networkResult.body, responseType);

                        // A response marked unsuccessful passes its own error code and message to
                        // onFail and logs the raw body.
                        if (!response.isSuccess())
                        {
                            if (this.state.callback != null)
                            {
                                this.state.callback.onFail(response.errorCode, response.errorMessage());
                            }

                            ErrorLogger.reportSimple(warningTag, NeloThrowableEnum.SHOPPING_SAVING_BREAKDOWN_REQUEST_FAIL,
                                    SavingRequests.formatMessage(errorTag, requestId, networkResult.body));
                            return null;
                        }

                        SavingBreakdown result = (SavingBreakdown) response.result;

                        // The breakdown is stored in state before onSuccess, and onSuccess
                        // receives that stored value.
                        if (result != null)
                        {
                            this.state.breakdown = result;

                            if (this.state.callback != null)
                            {
                                this.state.callback.onSuccess(this.state.breakdown);
                            }
                            return null;
                        }

                        // Reached when the response is successful but carries no result. onFail
                        // gets the response's error code with the empty_error text.
                        if (this.state.callback != null)
                        {
                            RequestCallback<SavingBreakdown> callback = this.state.callback;
                            int errorCode = response.errorCode;
                            Context context = this.state.context;
                            int emptyError = AppResources5.string.empty_error;

                            // Decode the class name used for the reflective resource lookup
                            short classKey = (short) (KeySeed.get() ^ 0x1e81);
                            int[] classChars = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classLength = 0;
                            while (classIterator.hasNext())
                            {
                                int codePoint = classIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Subtracts classKey XOR the index from each code point. For
                                // example, key 6 at index 3 subtracts 5.
                                classChars[classLength] = codec.fromInt(codec.toInt(codePoint) - (classKey ^ classLength));
                                classLength++;
                            }
                            Class<?> resourceClass = Class.forName(new String(classChars, 0, classLength));
                            Class<?>[] parameterTypes = {int.class};
                            Object[] invokeArgs = {emptyError};

                            // Decode the method name of the reflective resource lookup
                            short methodKey = (short) (KeySeed.get() ^ 17416);
                            short shiftKey = (short) (KeySeed.get() ^ 20807);
                            int[] methodChars = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodLength = 0;
                            while (methodIterator.hasNext())
                            {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Adds methodKey, shiftKey and the index. For example, 10 and 20
                                // at index 1 add 31.
                                methodChars[methodLength] = codec.fromInt(methodKey + methodLength + codec.toInt(codePoint) + shiftKey);
                                methodLength++;
                            }
                            Method method = resourceClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            Object message;
                            try
                            {
                                method.setAccessible(true);
                                message = method.invoke(context, invokeArgs);
                            }
                            catch (InvocationTargetException invocationException)
                            {
                                throw invocationException.getCause();
                            }
                            callback.onFail(errorCode, (String) message);
                        }

                        ErrorLogger.reportSimple(warningTag, NeloThrowableEnum.SHOPPING_SAVING_BREAKDOWN_REQUEST_FAIL,
                                SavingRequests.formatMessage(errorTag, requestId, networkResult.body));
                        return null;
                    }
                    catch (Exception ex)
                    {
                        // Any Exception from parsing, the callbacks or the reflective lookup lands
                        // here. So if a callback throws, the same callback then receives
                        // onException.
                        e = ex;
                    }

                    if (this.state.callback != null)
                    {
                        RequestCallback<SavingBreakdown> callback = this.state.callback;
                        Context context = this.state.context;
                        int emptyError = AppResources5.string.empty_error;

                        // Decode the class name used for the reflective resource lookup
                        short classKey = (short) (MersenneRandom.nextInt() ^ -15447);
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext())
                        {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts a KeyTable entry, chosen by the index modulo the table
                            // length, XORed with classKey plus the index.
                            classChars[classLength] = codec.fromInt(codec.toInt(codePoint) - (KeyTable.keys[classLength % KeyTable.keys.length] ^ (classKey + classLength)));
                            classLength++;
                        }
                        Class<?> resourceClass = Class.forName(new String(classChars, 0, classLength));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] invokeArgs = {emptyError};
                        Method method = resourceClass.getMethod(StringCipher.unmask("", (short) (CipherSeed.get() ^ 0xffffe419), (short) (CipherSeed.get() ^ -1692)),
                                parameterTypes);
                        Object message;
                        try
                        {
                            method.setAccessible(true);
                            message = method.invoke(context, invokeArgs);
                        }
                        catch (InvocationTargetException invocationException)
                        {
                            throw invocationException.getCause();
                        }
                        // onException receives both the text and the caught exception.
                        callback.onException((String) message, e);
                    }

                    // Unlike the other logs, this one goes through formatPath and adds the
                    // exception's message, which may be null.
                    ErrorLogger.reportSimple(warningTag, NeloThrowableEnum.SHOPPING_SAVING_BREAKDOWN_REQUEST_FAIL,
                            SavingRequests.formatPath(errorTag, requestId, networkResult.body, e.getMessage()));
                    return null;
                }
                default:
                    return null;
            }
        }
        catch (Throwable thrown)
        {
            // sneakyThrow throws before it returns, so the original throwable leaves dispatch
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 networkResult)
    {
        dispatch(897621, networkResult);
    }

    @Override
    public void onEventEnd(ApiResponse27 networkResult)
    {
        dispatch(970402, networkResult);
    }

    @Override
    public Object handle(int op, Object... args)
    {
        return dispatch(op, args);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to the erased type parameter is not checked at run time, so any Throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
