/*
 * Starts other activities from fixed, decoded intent actions and URIs. openUri starts an intent
 * directly on the given Activity. openExternalApp builds a second intent, marks it as a new task
 * and starts it through a context method found by reflection. Both route through handleStatic, and
 * a tag string is built once when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ExternalNavigator {
    public static final String TAG;

    static {
        // Fixed bitwise arithmetic that is then mixed with a cached seed to form the key.
        int mask = ~-1908290925 & 0x71be4903 | ~1908295939 & 0x8e41ca93;
        short key = (short) (SeedGenerator.getCachedInt() ^ mask);
        int[] chars = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measured = strategy.measure(nextChar);
            // Each code point gets twice the key plus its position added; with key 4, position 1
            // adds 9.
            chars[index] = strategy.transform(key + key + index + measured);
            index++;
        }
        TAG = new String(chars, 0, index);
    }

    public static void openExternalApp(Context context) {
        handleStatic(1103834, context);
    }

    public static Object handleStatic(int i, Object... o) {
        try {
            // The code, reduced modulo a runtime value, selects the case; unmatched codes return
            // null.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 3: { // openUri
                    Activity activity = (Activity) o[0];
                    activity.startActivity(new Intent(
                            IntMath.decode("", (short) (RandomGenerator.getSeedInt() ^ 0x45d3), (short) (RandomGenerator.getSeedInt() ^ 0x1601)),
                            Uri.parse(TextCodec.decode("", (short) (RandomGenerator.getSeedInt() ^ 0x12f7), (short) (RandomGenerator.getSeedInt() ^ 0x5172)))));
                    break;
                }
                case 4: { // openExternalApp
                    Context context = (Context) o[0];
                    Intent intent = new Intent(ByteUtils4.decode("", (short) (SeedProviderT.getSeed() ^ -23591)),
                            Uri.parse(ByteUtils2.decodeWithShift("", (short) (SeedCache.value() ^ 0x7234))));
                    // FLAG_ACTIVITY_NEW_TASK is required here because the context may not be an
                    // Activity, and Android rejects starting an activity from such a context
                    // without it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Starts the intent through the context by reflection
                    Class<?> contextClass = Class.forName(IntMath.decode("", (short) (SeedCache.value() ^ 0x65d6)));
                    Class[] parameterTypes = new Class[1];
                    // The single parameter type is loaded by name, so getMethod matches a
                    // one-argument method taking that type.
                    parameterTypes[0] = Class.forName(ByteUtils4.decodeShifted("", (short) (SeedCache.value() ^ 0x5db8)));
                    Object[] arguments = {intent};
                    short key = (short) (SeedGenerator.getCachedInt() ^ 0xffff9343);
                    int[] chars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measured = strategy.measure(nextChar);
                        // Three times the key plus the position is added; with key 2, position 3
                        // adds 9.
                        chars[index] = strategy.transform(key + key + key + index + measured);
                        index++;
                    }
                    Method method = contextClass.getMethod(new String(chars, 0, index), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                        break;
                    } catch (InvocationTargetException e) {
                        // Rethrows the started method's own exception, which the outer catch
                        // passes on unchecked.
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs an Activity, not only a Context, because the handler casts its argument to Activity.
     */
    public static void openUri(Activity activity) {
        handleStatic(764193, activity);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
