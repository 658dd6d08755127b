/*
 * Runs one of two branches on event start or end, chosen by the remainder of a code divided by a
 * constant XORed with MersenneRandom.nextInt. Branch 1 loads a class whose name is built character
 * by character. It finds a one-int method by a decoded name, calls it on the held context with the
 * network-not-connected string id, and shows the returned string in a simple alert. Branch 2
 * builds an action string the same way and sends it through BroadcastHelper. Any throwable is
 * rethrown as is.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ContextErrorHandler extends BaseEventHandler {

    public final Context context;

    public ContextErrorHandler(Context context) {
        this.context = context;
    }

    private Object handleEvent(int apiType, Object... params) {
        try {
            switch (apiType % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 apiResponse = (ApiResponse27) params[0];
                    Context ctx = this.context;
                    int msgResId = ResourceIds6.string.network_not_connect_error;
                    int seed = SeedSource.value();
                    // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XOR 9428 cut to a
                    // short; for example, seed 0 gives 9428.
                    short key = (short) ((seed | 0x24d4) & (~seed | ~9428));
                    // The class name is decoded at runtime
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each output code point is the input's codec value plus the key plus its
                        // index, mapped back through the same codec.
                        codes[length] = codec.fromCode(key + length + codec.toCode(codePoint));
                        // (a & 1) + (a | 1) equals a + 1; for example, length 4 gives 0 + 5 = 5.
                        length = (length & 1) + (length | 1);
                    }
                    Class<?> clazz = Class.forName(new String(codes, 0, length));
                    Class[] parameterTypes = {int.class};
                    Object[] args = {msgResId};
                    int maskSeed = MaskSource.value();
                    Method method = clazz.getMethod(StringDecoder.decode("",
                            (short) ((maskSeed | 0xffffebb0) & (~maskSeed | ~-5200))), parameterTypes);
                    Object invokeResult;
                    try {
                        // setAccessible turns off the language access check for the invoke that
                        // follows.
                        method.setAccessible(true);
                        invokeResult = method.invoke(ctx, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes up the invoked method's own exception, which the outer
                        // catch then rethrows unchanged.
                        throw e.getCause();
                    }
                    PaycoAlertDialog.showSimple(ctx, (String) invokeResult);
                    break;
                }
                case 2: {
                    ApiResponse27 apiResponse = (ApiResponse27) params[0];
                    Context ctx = this.context;
                    // key and mask each take their own SaltSource.value call; mask works out to
                    // that value XOR 2476 by the same identity.
                    short key = (short) (SaltSource.value() ^ 0x6e2c);
                    int salt = SaltSource.value();
                    short mask = (short) ((salt | 0x9ac) & (~salt | ~2476));
                    // The action is decoded at runtime
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (key & length) + (key | length) equals key + length. So each code point
                        // drops by key plus index, then the next line adds mask, because (s & m) +
                        // (s | m) equals s + m.
                        int shifted = codec.toCode(codePoint) - ((key & length) + (key | length));
                        codes[length] = codec.fromCode((shifted & mask) + (shifted | mask));
                        length++;
                    }
                    BroadcastHelper.sendAction(ctx, new String(codes, 0, length));
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleEvent(715671, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(351772, response);
    }

    @Override
    public Object dispatch(int apiType, Object... params) {
        return handleEvent(apiType, params);
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave handleEvent without being declared
     * or wrapped. The RuntimeException return type only allows callers to write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
