/*
 * Handles the result of a network request for a full screen feature banner, turning it into calls
 * on context.settingsHolder and into error reports through ErrorLogger. Both overridden event
 * callbacks and dispatch forward an action code to handle, whose switch picks a branch from that
 * code modulo a value mixed from MersenneRandom.nextInt(). One branch reports a failed request
 * with a message obtained through a reflective call on the Android Context. The other parses the
 * body into ApiResponse3 and stores the banner on the request object before notifying success. Any
 * Throwable leaves handle unchecked, through rethrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.common.banner.featurebanner.FullScreenFeatureBanner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class FullScreenBannerTask extends BaseEventHandler {
    /**
     * Shared with the request: settingsHolder and context are read here, and banner is written on
     * success.
     */
    public final FeatureBannerRequest context;
    public final String URL;
    /**
     * URL and params appear only in error reports.
     */
    public final Map params;

    public FullScreenBannerTask(FeatureBannerRequest context, String URL, Map params) {
        this.context = context;
        this.URL = URL;
        this.params = params;
    }

    @Override
    public void onEventStart(ApiResponse27 responseVO) {
        // Boxed so handle can read it as args[0].
        Object[] args = new Object[]{responseVO};

        handle(400291, args);
    }

    @Override
    public void onEventEnd(ApiResponse27 responseVO) {
        Object[] args = new Object[]{responseVO};

        handle(448812, args);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // Always returns null, since handle has no other result.
        return handle(action, args);
    }

    private Object handle(int action, Object... args) {
        try {
            // Codes whose remainder matches no case do nothing.
            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 curResponse = (ApiResponse27) args[0];
                    // The callback is optional; logging below runs either way.
                    if (null != context.settingsHolder) {
                        ResultCallback<FullScreenFeatureBanner> callback = context.settingsHolder;
                        Context appContext = context.context;
                        int emptyError = AppResources5.string.empty_error;
                        // The error text is looked up through reflection with decoded class and method names
                        short classKey = (short) (MersenneRandom.nextInt() ^ ~0x4a86);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            short tableKey = CipherTable.KEYS[classLength % CipherTable.KEYS.length];
                            // The shift is twice the key plus the position, and it is XORed with
                            // the cycling table key; with four keys, position 6 would use KEYS[2].
                            int shift = (classKey + classKey) + classLength;
                            classCodes[classLength] = codec.encode((tableKey ^ shift) + codec.decode(ch));
                            classLength++;
                        }
                        // A failed class lookup throws, and the outer catch passes it on.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] methodArgs = {emptyError};
                        short methodKey = (short) (MaskSource.getMask() ^ 0xffff999f);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code point is reduced by twice the key plus its position.
                            methodCodes[methodLength] = codec.encode(codec.decode(ch) - (methodKey + methodKey + methodLength));
                            methodLength++;
                        }
                        // Only a public method with a single int parameter matches.
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(appContext, methodArgs);
                        } catch (InvocationTargetException invocationException) {
                            // The real cause is thrown so callers see it rather than the
                            // reflection wrapper.
                            throw invocationException.getCause();
                        }
                        callback.onFail((String) message);
                    }
                    short formatKey = (short) (SaltSource.getSalt() ^ 0x11ca);
                    int[] formatCodes = new int["".length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code point is raised by the key plus its position.
                        formatCodes[formatLength] = codec.encode(formatKey + formatLength + codec.decode(ch));
                        formatLength++;
                    }
                    // The report carries the URL, the response message and the parameters.
                    String fields = ErrorLogger.formatFieldsMap(new String(formatCodes, 0, formatLength), URL, curResponse.message, params);
                    ErrorLogger.reportSimple(TextCipher.decode("", (short) (SeedSource.getSeed() ^ 0x6c65)), NeloThrowableEnum.FULL_SCREEN_FEATURE_BANNER, fields);
                    break;
                }
                case 2: {
                    ApiResponse27 curResponse = (ApiResponse27) args[0];
                    // The format is built outside the try so the server-error path and the
                    // exception path can both use it.
                    String fieldsFormat = StringCipher.unmask("", (short) (MaskSource.getMask() ^ 0xffffc7e6), (short) (MaskSource.getMask() ^ 0xffffcdd7));
                    short tagKey = (short) (MaskSource.getMask() ^ 0xffff81ad);
                    short tagStep = (short) (MaskSource.getMask() ^ ~0x3a1a);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagLength] = codec.encode(((tagLength * tagStep) ^ tagKey) + codec.decode(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    ApiResponse3 baseResponse;
                    try {
                        Type type = new FullScreenBannerTypeToken(this).getType();
                        // The type object returned by FullScreenBannerTypeToken tells
                        // JsonUtils3.fromJson12 what to build from the raw body.
                        baseResponse = (ApiResponse3) JsonUtils3.fromJson12(curResponse.body, type);
                        if (baseResponse.isSuccess()) {
                            // The banner is stored on the request before the callback runs, so it
                            // is already set when onSuccess is called; a result that is not a
                            // FullScreenFeatureBanner raises ClassCastException, caught below.
                            context.banner = (FullScreenFeatureBanner) baseResponse.result;
                            if (null != context.settingsHolder) {
                                context.settingsHolder.onSuccess(context.banner);
                            }
                        } else {
                            if (null != context.settingsHolder) {
                                // Server errors pass code and getMessage() to the callback, and
                                // then the raw body is logged.
                                context.settingsHolder.onServerError(baseResponse.code, baseResponse.getMessage());
                            }
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.FULL_SCREEN_FEATURE_BANNER, ErrorLogger.formatFieldsMap(fieldsFormat, URL, curResponse.body, params));
                        }
                    } catch (Exception exception) {
                        if (null != context.settingsHolder) {
                            ResultCallback<FullScreenFeatureBanner> callback = context.settingsHolder;
                            Context appContext = context.context;
                            int emptyError = AppResources5.string.empty_error;
                            Class<?> targetClass = Class.forName(StringCipher.decode("", (short) (KeyTable.getIntValue() ^ 0x32d4), (short) (KeyTable.getIntValue() ^ 0x5335)));
                            Class[] parameterTypes = {int.class};
                            Object[] methodArgs = {emptyError};
                            // The invoked method receives the empty_error resource id, and its
                            // result becomes the message passed to onException.
                            Method method = targetClass.getMethod(TextCipher.unmask("", (short) (SeedProviderT.getSeedValue() ^ ~0x775e), (short) (SeedProviderT.getSeedValue() ^ ~0x7676)), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(appContext, methodArgs);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            callback.onException((String) message, exception);
                        }
                        // Unlike the server-error report, this one records both the raw body and
                        // the exception message.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.FULL_SCREEN_FEATURE_BANNER, ErrorLogger.formatFieldsWithMap(fieldsFormat, URL, curResponse.body, exception.getMessage(), params));
                        ErrorReporter4.logWithContext(tag, NeloThrowableEnum.FULL_SCREEN_FEATURE_BANNER, exception, curResponse);
                    }
                    break;
                }
            }
        } catch (Throwable localThrowable) {
            // Checked throwables leave handle unwrapped, through rethrow.
            throw rethrow(localThrowable);
        }
        return null;
    }

    /**
     * The generic cast lets any Throwable be thrown without a throws clause; the return type only
     * allows throw rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
