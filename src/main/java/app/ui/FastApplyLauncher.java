/*
 * Handles an activity launch for a URL. It parses the URL, reads a query parameter whose name is
 * built at runtime, and creates an intent for the fast-apply card activity from that value. It
 * then resolves a class, a parameter type and a method name from strings built at runtime, and
 * invokes that method reflectively on the given activity with the intent. Finally it applies an
 * activity transition and reports true. decodedValue is computed once when the class loads. Every
 * exception, checked or not, passes out through rethrow without being wrapped.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.fastapply.AppCardFastApplyActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FastApplyLauncher implements ActivityInterceptor {
    /**
     * Assigned once, in the static initializer, when the class is loaded.
     */
    public static final String decodedValue;

    static {
        int keySeed = KeyTable.getIntValue();
        int mask = 0x779ee1de ^ 0xae8d4adc;
        // This is keySeed XOR mask, written with AND, OR and NOT.
        int firstKey = ~mask & keySeed | ~keySeed & mask;
        // Built only from constants, so secondKey has the same value on every run.
        int secondKey = (0x2be1d916 | 0xd41e4b86) & (~736221462 | ~-736212090);
        int seedA = MersenneRandom.nextInt();
        int seedB = MersenneRandom.nextInt();
        // Each key is XORed with a fresh seed, since (a | b) & (~a | ~b) equals a ^ b, and the
        // result is cut to 16 bits.
        decodedValue = StringDecoderF.decodeString("", (short) ((seedA | firstKey) & (~seedA | ~firstKey)),
                (short) ((seedB | secondKey) & (~seedB | ~secondKey)));
    }

    /**
     * The checked exceptions in the signature are never thrown as declared exceptions. Everything
     * thrown inside, including causes unwrapped from reflective calls, is caught and rethrown
     * through rethrow.
     */
    private Object launchDispatch(int key, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // The call key is reduced by a runtime-derived modulus to select the case
            switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 10885:
                    {
                        Activity activity = (Activity) args[0];
                        String url = (String) args[1];
                        Bundle bundle = (Bundle) args[2];
                        // getQueryParameter throws UnsupportedOperationException for a
                        // non-hierarchical URI and returns null when the parameter is absent.
                        Uri uri = Uri.parse(url);
                        int paramSeed = RegisterBank.computeIntHash();
                        Intent intent = AppCardFastApplyActivity.createIntent(activity,
                                uri.getQueryParameter(ByteUtils4.decodeTextAlt("", (short) (~14995 & paramSeed | ~paramSeed & 0x3a93))));
                        int classSeed = PcgRandom.seedInt();
                        // 0xffffe9ff equals -5633 and ~-5633 is its complement, so this is the
                        // seed XOR that constant, cut to 16 bits.
                        short classKey = (short) ((classSeed | 0xffffe9ff) & (~classSeed | ~-5633));
                        // Decodes an obfuscated string one character at a time
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // Table entries are reused in a cycle through the position modulo the
                            // table length, so names longer than the table repeat entries.
                            short tableValue = ShortTable.values[classLength % ShortTable.values.length];
                            int sum = classKey;
                            int carry = classKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // + binds tighter than ^, so this computes tableValue ^ (sum +
                            // position). For example, with table value 1, sum 6 and position 2,
                            // the result is 1 ^ 8 = 9.
                            int shift = tableValue ^ sum + classLength;
                            classCodes[classLength] = strategy.transform((shift & measured) + (shift | measured));
                            classLength++;
                        }
                        // If the built name does not resolve, Class.forName throws
                        // ClassNotFoundException, which leaves through the outer catch.
                        Class<?> activityClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] paramTypes = new Class[1];
                        // The cached int is XORed with a constant and cut to 16 bits.
                        short paramKey = (short) (SeedGenerator.getCachedInt() ^ 0x745);
                        int[] paramCodes = new int["".length()];
                        StringCursor paramCursor = new StringCursor("");
                        int paramLength = 0;
                        while (paramCursor.hasNext()) {
                            int ch = paramCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int sum = paramKey;
                            int carry = paramKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Unlike the class name loop, this subtracts the doubled key plus the
                            // position from the measured value.
                            paramCodes[paramLength] = strategy.transform(measured - (sum + paramLength));
                            paramLength++;
                        }
                        paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                        Object[] invokeArgs = {intent};
                        int methodSeed = KeyTable.getIntValue();
                        // getMethod finds only public methods, including inherited ones, that take
                        // exactly the resolved parameter type. Otherwise it throws
                        // NoSuchMethodException.
                        Method method = activityClass.getMethod(ByteUtils4.decodeText("", (short) (~15710 & methodSeed | ~methodSeed & 0x3d5e)),
                                paramTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(activity, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException lets the exception thrown
                            // inside the invoked method propagate as itself.
                            throw e.getCause();
                        }
                        ActivityLauncher7.applyActivityTransition((Activity) activity);
                        // Returns a boxed true, which intercept unboxes. If intercept's key ever
                        // reaches the default case, the null result makes that unboxing throw
                        // NullPointerException.
                        return true;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        // The Boolean cast and unboxing rely on the key reaching the launch case.
        return (Boolean) launchDispatch(617385, activity, url, bundle);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // The catch only satisfies the compiler, because launchDispatch already rethrows
        // everything through rethrow.
        try {
            return launchDispatch(key, args);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats that path as ending there.
        throw (T) thrown;
    }
}
