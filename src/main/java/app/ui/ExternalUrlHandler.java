/*
 * A WebView client that decides whether a URL leaves the WebView. shouldOverrideUrl forwards to a
 * keyed dispatch method, whose case 1 tests the URL against a decoded prefix and against UrlRules.
 * On a match it builds a new-task Intent with the URL as its data and hands it to the stored
 * context through a method found by reflection. The Intent action, the class names and the method
 * name are all decoded at run time from keys drawn from several generator classes. A failure
 * inside the launch is logged and reported as false, and any other throwable is rethrown
 * unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ExternalUrlHandler extends WebViewClientBase {

    public ExternalUrlHandler(Context context) {
        super(context);
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        // The cast unboxes the dispatch result, so if the key falls to the default branch, the
        // null result makes the unboxing throw NullPointerException.
        return (Boolean) dispatch(169821, view, url);
    }

    private Object dispatch(int dynamicKey, Object... args) {
        try {
            // The key is reduced modulo a value mixed from MersenneRandom.nextInt(), so the case
            // that runs depends on that generator's state at call time. An ArithmeticException
            // from a zero divisor reaches the outer catch and is rethrown.
            switch (dynamicKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    WebView view = (WebView) args[0];
                    String url = (String) args[1];
                    // result becomes true only after the reflective invoke returns normally, so an
                    // unmatched URL or a failed launch reports the URL as not handled.
                    boolean result = false;
                    int prefixKey = MersenneRandom.nextInt();
                    // Each decode draws its keys from generator calls, so the order of these calls
                    // decides the decoded text, and reordering them changes it.
                    if (url.startsWith(StringCodec.decodePair("", (short) (prefixKey ^ 0xffffb1e5),
                            (short) (MersenneRandom.nextInt() ^ 0xffff8c6e)))
                            || UrlRules.matches(url)) {
                        try {
                            String action = TextCodec.decode("", (short) (PcgRandom.seedInt() ^ 0xffffe55d),
                                    (short) (PcgRandom.seedInt() ^ 0xffffc761));
                            Intent intent = new Intent(action);
                            intent.setData(Uri.parse(url));
                            // FLAG_ACTIVITY_NEW_TASK lets the Intent start an activity from a
                            // context that is not itself an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // host is the context inherited from WebViewClientBase, and the
                            // reflected method is invoked on it with the Intent as its only
                            // argument.
                            Object host = context;
                            short classKey = (short) (KeyCounter.current() ^ 0xffffbf74);
                            String cls = StringCodec.decodeMixed("", classKey,
                                    (short) (KeyCounter.current() ^ 0xffffc51d));
                            Class<?> componentClass = Class.forName(cls);
                            Class<?>[] paramTypes = new Class<?>[1];

                            // Decodes the name of the parameter type
                            short base = (short) (KeyTable.getIntValue() ^ 0xa48);
                            short step = (short) (KeyTable.getIntValue() ^ 0xe17);
                            // The array is sized from the source string's length, and each loop
                            // pass writes one code point, so typeLength never exceeds that size.
                            int[] typeCodePoints = new int["".length()];
                            StringCursor typeCursor = new StringCursor("");
                            int typeLength = 0;
                            while (typeCursor.hasNext()) {
                                int ch = typeCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                short mask = DecodeTable.values[typeLength % DecodeTable.values.length];
                                // Each shifted value mixes base twice, the position times step,
                                // and a mask that cycles through DecodeTable.values by position
                                // modulo its length.
                                int shifted = (base + base + typeLength * step) ^ mask;
                                typeCodePoints[typeLength] = strategy.transform(shifted + measured);
                                typeLength++;
                            }
                            // If the decoded name matches no class, Class.forName throws
                            // ClassNotFoundException, which the catch below logs.
                            paramTypes[0] = Class.forName(new String(typeCodePoints, 0, typeLength));
                            Object[] invokeArgs = new Object[]{
                                    intent
                            };

                            // Decodes the name of the method to invoke
                            short methodKey = (short) (KeyState.current() ^ 0x479f);
                            int[] nameCodePoints = new int["".length()];
                            StringCursor nameCursor = new StringCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                // Unlike the type-name loop, each character here is shifted down
                                // by its position XOR methodKey.
                                nameCodePoints[nameLength] = strategy.transform(strategy.measure(ch) - (nameLength ^ methodKey));
                                nameLength++;
                            }
                            String methodName = new String(nameCodePoints, 0, nameLength);
                            // getMethod finds only public methods, inherited ones included, so a
                            // name or parameter type that does not match throws
                            // NoSuchMethodException into the logging catch.
                            Method m = componentClass.getMethod(methodName, paramTypes);
                            try {
                                m.setAccessible(true);
                                m.invoke(host, invokeArgs);
                                result = true;
                            } catch (InvocationTargetException e) {
                                // The cause is unwrapped. An Exception cause is caught and logged
                                // just below, while an Error cause escapes to the outer Throwable
                                // catch.
                                throw e.getCause();
                            }
                        } catch (Exception e) {
                            String className = TagCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x49d3),
                                    (short) (RegisterBank.computeIntHash() ^ 0x20a9));
                            // The decoded tag and the exception message are logged, and result
                            // stays false.
                            ErrorLogger.printTrace(className, e.getMessage());
                        }
                    }

                    return result;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave dispatch without being declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invokeDispatch(int dynamicKey, Object... args) {
        return dispatch(dynamicKey, args);
    }

    /**
     * At the call site T is inferred as RuntimeException, so no throws clause is required. The
     * unchecked cast does nothing at run time, so the original throwable is thrown unchanged. The
     * declared return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
