/*
 * Timer task that, on each run, hands a ReflectiveRunnable built around itself to the banner
 * view's Handler through a reflective method call. The target class, the method's single parameter
 * type and the method name are each rebuilt at run time character by character from a string, a
 * short key derived from a seed source and, for the first two, ShortTable values, then resolved
 * with Class.forName and getMethod. Any failure, including an exception thrown inside the invoked
 * method, reaches the caller unwrapped.
 */
package app.ui;

import android.os.Handler;

import com.milevo.payapp.widget.common.collection.ViewTemplateSwipeBannerWithTitleAndChocolateButtonView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TimerTask;

public class ReflectiveHandlerTask extends TimerTask {

    public final ViewTemplateSwipeBannerWithTitleAndChocolateButtonView view;

    public ReflectiveHandlerTask(ViewTemplateSwipeBannerWithTitleAndChocolateButtonView viewTemplateSwipeBannerWithTitleAndChocolateButtonView) {
        this.view = viewTemplateSwipeBannerWithTitleAndChocolateButtonView;
    }

    @Override
    public void run() {
        process(810190);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 9610: {
                    Handler handler = this.view.handler;
                    ReflectiveRunnable recyclerScrollTask = new ReflectiveRunnable(this);

                    // Decodes the class name of the reflective call.
                    int seed = RegisterBank.computeIntHash();
                    // The form (~m & s | ~s & m) is s ^ m, so key1 is the seed XOR 0x15f3 (5619),
                    // truncated to a short.
                    short key1 = (short) (~5619 & seed | ~seed & 0x15f3);
                    int seed2 = RegisterBank.computeIntHash();
                    // (s | m) & (~s | ~m) is also s ^ m, here with 0x865 (2149).
                    short key2 = (short) ((seed2 | 0x865) & (~seed2 | ~2149));
                    int[] codePoints = new int["".length()];
                    CharIterator it = new CharIterator("");
                    int mmm = 0;
                    while (it.hasNext()) {
                        int codePoint = it.nextChar();
                        ShiftStrategy ss = ShiftStrategy.forCode(codePoint);
                        int v = ss.measure(codePoint);
                        // The table index wraps with modulo, so a string longer than
                        // ShortTable.values still finds an entry.
                        short tableValue = ShortTable.values[mmm % ShortTable.values.length];
                        int expr = mmm * key2;
                        int carry = key1;
                        // Adds without the + operator: XOR gives the sum bits and the shifted AND
                        // the carries, repeated until no carry is left, so expr ends as mmm * key2
                        // + key1. For 3 + 5 the pairs go (6, 2), (4, 4), (0, 8), (8, 0), giving 8.
                        while (carry != 0) {
                            int sum = expr ^ carry;
                            carry = (expr & carry) << 1;
                            expr = sum;
                        }
                        // The table value is XORed with that offset by the same pattern and the
                        // result is subtracted from the measured code point before transform maps
                        // it back.
                        codePoints[mmm] = ss.transform(v - (~expr & tableValue | ~tableValue & expr));
                        mmm++;
                    }
                    Class<?> cls = Class.forName(new String(codePoints, 0, mmm));

                    // Decodes the parameter type of the reflective call.
                    Class[] parameterTypes = new Class[1];
                    short key3 = (short) (PcgRandom.seedInt() ^ 0xffff9a0f);
                    short key4 = (short) (PcgRandom.seedInt() ^ 0xffff9f61);
                    int[] codePoints2 = new int["".length()];
                    CharIterator it2 = new CharIterator("");
                    int mmm2 = 0;
                    while (it2.hasNext()) {
                        int codePoint2 = it2.nextChar();
                        ShiftStrategy ss2 = ShiftStrategy.forCode(codePoint2);
                        int v2 = ss2.measure(codePoint2);
                        short tableValue2 = ShortTable.values[mmm2 % ShortTable.values.length];
                        // combined2 starts at key3 and the loop adds key3 again, giving 2 * key3
                        // before the index term is added.
                        int combined2 = key3;
                        int carry2 = key3;
                        while (carry2 != 0) {
                            int sum = combined2 ^ carry2;
                            carry2 = (combined2 & carry2) << 1;
                            combined2 = sum;
                        }
                        int step = mmm2 * key4;
                        while (step != 0) {
                            int sum = combined2 ^ step;
                            step = (combined2 & step) << 1;
                            combined2 = sum;
                        }
                        // Here the XOR of table value and key term is added to the measured value,
                        // where the class-name loop subtracted it.
                        codePoints2[mmm2] = ss2.transform((tableValue2 ^ combined2) + v2);
                        // (m & 1) + (m | 1) equals m + 1, since a & b plus a | b is a + b; for m =
                        // 4 that is 0 + 5 = 5.
                        mmm2 = (mmm2 & 1) + (mmm2 | 1);
                    }
                    parameterTypes[0] = Class.forName(new String(codePoints2, 0, mmm2));
                    Object[] objArr = {recyclerScrollTask};

                    // Decodes the method name of the reflective call.
                    int seed3 = SecureSeed.randomInt();
                    // key5 is the seed XOR 0x1294 (4756), cut to a short.
                    short key5 = (short) (~4756 & seed3 | ~seed3 & 0x1294);
                    int[] codePoints3 = new int["".length()];
                    CharIterator it3 = new CharIterator("");
                    int mmm3 = 0;
                    while (it3.hasNext()) {
                        int codePoint3 = it3.nextChar();
                        ShiftStrategy ss3 = ShiftStrategy.forCode(codePoint3);
                        // The method name uses only key5 ^ mmm3 per position, with no table
                        // lookup.
                        codePoints3[mmm3] = ss3.transform(ss3.measure(codePoint3) - (key5 ^ mmm3));
                        mmm3++;
                    }
                    Method method = cls.getMethod(new String(codePoints3, 0, mmm3), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, objArr);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the caller see the exception the invoked
                        // method threw rather than the reflection wrapper.
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
