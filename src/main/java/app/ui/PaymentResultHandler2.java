/*
 * Handles the end of a payment-related API request. It hides the progress dialog, parses the
 * response body with Gson, and turns the result's layout spec into an order-detail bundle. It then
 * either opens a bundle screen or opens a URL. Error text comes from a string resource id through
 * a method found by reflection on a class named by a decoded string, and is shown only if the
 * context is active. onEventStart, onEventEnd and invoke all call handle with a code. handle picks
 * a case from that code modulo a value from MersenneRandom.nextInt(). Any throwable escaping it is
 * rethrown without being declared.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.GsonBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentResultHandler2 extends BaseEventHandler {
    /**
     * When false, the bundle screen opens. When true, a URL opens instead. The value is also
     * stored in the bundle as a flag.
     */
    public final boolean sendBundle;
    public final Context context;
    /**
     * Passed as the first URL argument to every openUrl2 call.
     */
    public final String url;

    public PaymentResultHandler2(boolean sendBundle, Context context, String url) {
        this.sendBundle = sendBundle;
        this.context = context;
        this.url = url;
    }

    // dispatches the entry points by their case number
    private Object handle(int i, Object... args) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];
                    // Hides progress and shows the text for empty_error.
                    ProgressDialogs.hideProgress();
                    Context context = this.context;
                    int messageId = ResourceIds6.string.empty_error;
                    // The class comes from a decoded name. The method takes a single int and is
                    // invoked on the context with the resource id, and its result is cast to
                    // String.
                    Class<?> contextClass = Class.forName(StringDecoder2.decode("",
                            (short) (SecureSeed.randomInt() ^ 0xffff9c6d), (short) (SecureSeed.randomInt() ^ 0xffff951f)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {messageId};
                    short key = (short) (SeedProviderT.nextSeed() ^ 0x3955);
                    // decodes the name of the method that resolves the message resource
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        chars[index] = strategy.transform(strategy.measure(code) - (key ^ index));
                        index++;
                    }
                    Method method = contextClass.getMethod(new String(chars, 0, index), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the reflective wrapper lets the real cause reach the outer
                        // catch, where it is rethrown unchanged.
                        throw e.getCause();
                    }
                    ActivityUtils.showMessageIfActive(context, (String) message);
                    break;
                }
                case 2: {
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    // For an unsuccessful response this case only hides the progress dialog.
                    if (apiResponse.success) {
                        Exception error;
                        // Each "break failed" jumps to the shared error handling after this block.
                        // A plain break leaves the whole switch and skips that handling.
                        failed: {
                            ResultResponse25 resultResponse;
                            LayoutSpec layoutSpec = null;
                            Bundle bundle = null;
                            try {
                                // Gson returns null for a null body. In that case no bundle is
                                // built and the fallback message path below runs.
                                resultResponse = new GsonBuilder().create().fromJson(apiResponse.body, ResultResponse25.class);
                                if (resultResponse != null && resultResponse.isSuccess()) {
                                    layoutSpec = resultResponse.result;
                                    if (layoutSpec == null) {
                                        // A successful result with no layout spec leaves the
                                        // switch without showing anything.
                                        break;
                                    }
                                    bundle = new Bundle();
                                    bundle.putSerializable(DestinationType.ORDER_DETAIL_KEY, layoutSpec);
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            // The bundle is still null here when parsing gave null or the result
                            // was not successful.
                            if (bundle == null) {
                                // unsuccessful result: show its message, or the empty-error text when there is none
                                int messageId = ResourceIds6.string.empty_error;
                                String className = DualKeyDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0xeff),
                                        (short) (RegisterBank.computeIntHash() ^ 0x226d));
                                Class<?> contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[]{int.class};
                                    arguments = new Object[]{messageId};
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                String methodName = SingleKeyDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffd42d));
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object value;
                                    try {
                                        method.setAccessible(true);
                                        value = method.invoke(this.context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    String fallback = (String) value;
                                    // The server's message wins whenever a response object exists,
                                    // even if that message is null. The resource text is used only
                                    // when parsing produced no object.
                                    String message = resultResponse != null ? resultResponse.message : fallback;
                                    ActivityUtils.showMessageIfActive(this.context, message);
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Builds the bundle key for the flag. Each character is shifted by key
                            // plus its index plus offset.
                            short key = (short) (SecureSeed.randomInt() ^ 0xfffffa47);
                            short offset = (short) (SecureSeed.randomInt() ^ 0xffffbfef);
                            // decodes the bundle key for the flag
                            int[] chars = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                chars[index] = strategy.transform(key + index + strategy.measure(code) + offset);
                                index++;
                            }
                            String extraName = new String(chars, 0, index);
                            try {
                                // The flag is written before branching, so both the bundle screen
                                // and the later paths see the same bundle state.
                                bundle.putBoolean(extraName, this.sendBundle);
                                if (!this.sendBundle) {
                                    ActivityLauncher7.openBundleScreen(this.context, bundle);
                                    break;
                                }
                                // The cancel info URL is opened when present. Otherwise control
                                // falls through to the fixed decoded value.
                                OfflineCancelInfo cancelInfo = layoutSpec.offlineCancelInfo;
                                if (cancelInfo != null) {
                                    ActivityLauncher7.openUrl2(this.context, this.url, cancelInfo.url);
                                    break;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            // no cancel info: a fixed encoded value is passed instead
                            short urlKey = (short) (MersenneRandom.nextInt() ^ 0xffffe3fc);
                            int[] urlChars = new int["".length()];
                            StringCursor urlCursor = new StringCursor("");
                            int urlIndex = 0;
                            while (urlCursor.hasNext()) {
                                int code = urlCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                short keyPart = DecoderKeys.table[urlIndex % DecoderKeys.table.length];
                                urlChars[urlIndex] = strategy.transform(strategy.measure(code) - (keyPart ^ (urlKey + urlIndex)));
                                urlIndex++;
                            }
                            String defaultUrl = new String(urlChars, 0, urlIndex);
                            try {
                                ActivityLauncher7.openUrl2(this.context, this.url, defaultUrl);
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        // Every failure captured above ends here. The stack trace is printed and
                        // the network_protocol_error text is shown through the same reflective
                        // lookup.
                        error.printStackTrace();
                        Context context = this.context;
                        int messageId = ResourceIds6.string.network_protocol_error;
                        short key = (short) (PcgRandom.seedInt() ^ 0xffffd8ef);
                        // decodes the class name used to resolve the message resource
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // The key is added three times, plus the index, before being
                            // subtracted from each code point.
                            chars[index] = strategy.transform(strategy.measure(code) - (key + key + key + index));
                            index++;
                        }
                        Class<?> contextClass = Class.forName(new String(chars, 0, index));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};
                        Method method = contextClass.getMethod(OffsetDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0xffffc171)), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ActivityUtils.showMessageIfActive(context, (String) message);
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions, including unwrapped reflection causes, leave handle unchanged
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handle(242601, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handle(218342, apiResponse);
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
