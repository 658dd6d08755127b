/*
 * Handles the result of a network request for a benefit notification action, turning it into calls
 * on the ResultCallback held in context.settingsHolder and into error reports through ErrorLogger.
 * Both overridden event callbacks and dispatch wrap their input and pass an action code to handle,
 * whose switch picks a branch from that code modulo a value mixed from MersenneRandom.nextInt().
 * One branch reports a failed request: it fetches a message string through a reflective call on
 * the Android Context and passes it to onFail. The other branch parses the response body into
 * ApiResponse62 and reports success, a server error or a parsing exception. Any Throwable raised
 * along the way leaves handle unchecked, through rethrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class BenefitRequestTask extends BaseEventHandler {
    /**
     * Supplies the optional result callback (settingsHolder) and the Android Context used to build
     * user-facing error text.
     */
    public final TalkNoticeSettings context;
    /**
     * Request address; it is only written into error reports, never used to send anything here.
     */
    public final String URL;
    /**
     * Request parameters; like URL, they only feed the formatted fields of error reports.
     */
    public final Map params;

    public BenefitRequestTask(TalkNoticeSettings context, String URL, Map params) {
        this.context = context;
        this.URL = URL;
        this.params = params;
    }

    @Override
    public void onEventStart(ApiResponse27 responseVO) {
        // The response is boxed as args[0] because handle takes its inputs as a varargs array
        // shared by every branch.
        Object[] args = new Object[]{responseVO};

        // Fixed action code; which branch it reaches depends on the switch's computed modulus.
        handle(752061, args);
    }

    @Override
    public void onEventEnd(ApiResponse27 responseVO) {
        Object[] args = new Object[]{responseVO};

        handle(897622, args);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // Lets callers that already hold an action code reach the same branches; it always returns
        // null because handle never returns anything else.
        return handle(action, args);
    }

    private Object handle(int action, Object... args) {
        try {
            // The divisor is recomputed from MersenneRandom.nextInt() on every call, so the case
            // chosen for a given action code depends on that value; codes matching no case fall
            // through and do nothing.
            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // Both branches expect args[0] to be an ApiResponse27, and a wrong type raises
                    // ClassCastException, which the outer catch rethrows.
                    ApiResponse27 curResponse = (ApiResponse27) args[0];
                    // The callback is optional: with no settingsHolder, the user message is
                    // skipped, but the failure is still logged below.
                    if (null != context.settingsHolder) {
                        ResultCallback<ApiResponse62> callback = context.settingsHolder;
                        Context appContext = context.context;
                        int emptyError = AppResources5.string.empty_error;
                        // The error text is looked up through reflection with decoded class and method names
                        short classKey = (short) (SeedSource.getSeed() ^ 0x7983);
                        short classOffset = (short) (SeedSource.getSeed() ^ 0x7106);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code point is shifted down by the key plus its position and
                            // back up by the offset, so every position gets a different shift.
                            classCodes[classLength] = codec.encode(codec.decode(ch) - (classKey + classLength) + classOffset);
                            classLength++;
                        }
                        // An unknown class name makes Class.forName throw ClassNotFoundException,
                        // which the outer catch rethrows unchanged.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] methodArgs = {emptyError};
                        short methodKey = (short) (PcgRandom.seedInt() ^ ~0x12d3);
                        short methodStep = (short) (PcgRandom.seedInt() ^ ~0x18b3);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Here the shift is the position times the step, XORed with the key,
                            // so the shift varies with position in a different pattern than the
                            // class name's.
                            methodCodes[methodLength] = codec.encode(((methodLength * methodStep) ^ methodKey) + codec.decode(ch));
                            methodLength++;
                        }
                        // getMethod only finds public methods, and the lookup needs one declared
                        // with a single int parameter to accept the resource id.
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            // The method is invoked on the Android Context with the empty_error
                            // resource id, and its result is taken as the message text.
                            message = method.invoke(appContext, methodArgs);
                        } catch (InvocationTargetException invocationException) {
                            // Unwrapping the cause lets the real exception from the invoked method
                            // reach the outer catch instead of the reflection wrapper.
                            throw invocationException.getCause();
                        }
                        callback.onFail((String) message);
                    }
                    // The report records the URL, the response's own message and the parameters in
                    // the given field format.
                    String fields = ErrorLogger.formatFieldsMap(StringCipher.decode("", (short) (PcgRandom.seedInt() ^ 0xffffe5f5), (short) (PcgRandom.seedInt() ^ 0xffff96c5)), URL, curResponse.message, params);
                    short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffffca47);
                    short tagStep = (short) (MersenneRandom.nextInt() ^ 0xffffaf38);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The table key cycles through CipherTable.KEYS by position; with four
                        // keys, position 5 would use KEYS[1].
                        short tableKey = CipherTable.KEYS[tagLength % CipherTable.KEYS.length];
                        // The shift is twice the key plus the position times the step, so every
                        // character gets its own offset.
                        int shift = (tagKey + tagKey) + tagLength * tagStep;
                        tagCodes[tagLength] = codec.encode((tableKey ^ shift) + codec.decode(ch));
                        tagLength++;
                    }
                    // The failure is logged under this tag and the benefit notification category
                    // whether or not a callback exists.
                    ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION_REMOVE_ALL, fields);
                    break;
                }
                case 2: {
                    ApiResponse27 curResponse = (ApiResponse27) args[0];
                    // The format is built before parsing so that the server-error path and the
                    // exception path both report with it.
                    String fieldsFormat = StringMask.decode("", (short) (KeyTable.getIntValue() ^ 0x1638));
                    short tagKey = (short) (PcgRandom.seedInt() ^ ~0xa07);
                    short tagOffset = (short) (PcgRandom.seedInt() ^ 0xffff98a5);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(ch) + tagOffset);
                        tagLength++;
                    }
                    // The tag is built outside the try so the catch block can use it for both its
                    // reports.
                    String tag = new String(tagCodes, 0, tagLength);
                    try {
                        // The type object returned by ResponseTypeToken72 tells
                        // JsonUtils3.fromJson12 what to build from the raw body.
                        Type type = new ResponseTypeToken72(this).getType();
                        ApiResponse62 baseResponse = (ApiResponse62) JsonUtils3.fromJson12(curResponse.body, type);
                        // A parsed response is handed on whole on success; otherwise its
                        // returnCode and returnMessage go to the callback.
                        if (baseResponse.isSuccess()) {
                            if (null != context.settingsHolder) {
                                context.settingsHolder.onSuccess(baseResponse);
                            }
                        } else {
                            if (null != context.settingsHolder) {
                                context.settingsHolder.onServerError(baseResponse.returnCode, baseResponse.returnMessage);
                            }
                            // Server errors are logged with the raw response body, not its
                            // message, so the whole reply can be inspected.
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION_REMOVE_ALL, ErrorLogger.formatFieldsMap(fieldsFormat, URL, curResponse.body, params));
                        }
                    } catch (Exception exception) {
                        if (null != context.settingsHolder) {
                            ResultCallback<ApiResponse62> callback = context.settingsHolder;
                            Context appContext = context.context;
                            int emptyError = AppResources5.string.empty_error;
                            // The error text is looked up through reflection with decoded class and method names
                            short classKey = (short) (KeyGen.getCachedInt() ^ 0x12d9);
                            int[] classCodes = new int["".length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int ch = classCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                short tableKey = CipherTable.KEYS[classLength % CipherTable.KEYS.length];
                                // Each code point is reduced by its cycling table key XORed with
                                // the key plus the position.
                                classCodes[classLength] = codec.encode(codec.decode(ch) - (tableKey ^ (classKey + classLength)));
                                classLength++;
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = {int.class};
                            Object[] methodArgs = {emptyError};
                            short methodKey = (short) (SeedSource.getSeed() ^ 0x5e68);
                            short methodOffset = (short) (SeedSource.getSeed() ^ 0x1185);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                methodCodes[methodLength] = codec.encode(methodKey + methodLength + codec.decode(ch) - methodOffset);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(appContext, methodArgs);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            // The original exception goes to the callback along with the
                            // user-facing message.
                            callback.onException((String) message, exception);
                        }
                        // The failure is logged twice: as formatted fields with the exception
                        // message, then with the exception and the full response for context.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION_REMOVE_ALL, ErrorLogger.formatFieldsMap(fieldsFormat, URL, exception.getMessage(), params));
                        ErrorReporter4.logWithContext(tag, NeloThrowableEnum.BENEFIT_PAYCO_NOTIFICATION_REMOVE_ALL, exception, curResponse);
                    }
                    break;
                }
            }
        } catch (Throwable localThrowable) {
            // Every Throwable, checked ones included, leaves handle through rethrow without being
            // wrapped.
            throw rethrow(localThrowable);
        }
        return null;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none;
     * the RuntimeException return type only lets callers write throw rethrow(...), since the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
