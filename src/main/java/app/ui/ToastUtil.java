/*
 * Toast helpers: makeToast builds a toast whose text comes from a string resource, read through a
 * resources getter that is found by reflection, and uses the application context when none is
 * given. showDefaultToast shows a short toast on the application context, with text computed at
 * runtime. Any failure in makeToast, including the reflected getter's own exception, is rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.milevo.payapp.PaycoApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToastUtil {
    /**
     * 0 equals Toast.LENGTH_SHORT.
     */
    public static final int SHORT_DURATION = 0;

    /**
     * i is a string resource id and i2 a Toast duration, and a missing resource surfaces as
     * Resources.NotFoundException.
     */
    public static Toast makeToast(Context context, int i, int i2) throws Resources.NotFoundException {
        try {
            if (context == null) {
                // A null context falls back to the application instance, so callers may pass null.
                context = PaycoApplication.instance;
            }
            // Resolves the context class name and its resources getter at runtime.
            int seed = SecureSeed.getSeed();
            short s = (short) (seed ^ 0x5f2e);
            int[] codePoints = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int index = 0;
            while (stringCursor.hasNext()) {
                int next = stringCursor.nextChar();
                ShiftStrategy forCode = ShiftStrategy.forCode(next);
                codePoints[index] = forCode.transform(s + s + index + forCode.measure(next));
                index++;
            }
            // The class name and the method name are both built at runtime, and a wrong result
            // throws ClassNotFoundException or NoSuchMethodException, which is rethrown unchanged.
            Class<?> contextClass = Class.forName(new String(codePoints, 0, index));
            int randomInt = SecureSeed.randomInt();
            Method method = contextClass.getMethod(StringDecoder.decodeWithKeys("",
                    (short) (randomInt ^ 0x6e93), (short) (SecureSeed.randomInt() ^ 0x4e02)), new Class[0]);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause lets callers see the getter's real exception instead of
                // InvocationTargetException.
                throw e.getCause();
            }
            // The reflected result is cast to Resources, so the getter must return that type, or a
            // ClassCastException follows.
            return Toast.makeText(context, ((Resources) resources).getText(i), i2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void showDefaultToast() {

        PaycoApplication instance = PaycoApplication.instance;
        int randomInt = SecureSeed.randomInt();
        short s = (short) (randomInt ^ 0x64ca);
        int randomInt2 = SecureSeed.randomInt();
        short s1 = (short) (randomInt2 ^ 0x42c4);
        int[] codePoints = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(next);
            // Each character is shifted back by s plus its index and then by s1, the same scheme
            // as in ApiResponse9.
            codePoints[index] = forCode.transform(forCode.measure(next) - (s + index) - s1);
            index++;
        }
        Toast.makeText(instance, new String(codePoints, 0, index), Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
