/*
 * Intercepts URLs loaded in a WebView. When a URL starts with a seeded prefix, it builds an Intent
 * from a seeded action name and the parsed URL. It then looks up a class, one parameter type and a
 * method by names built at run time, and invokes that method on the context with the intent. The
 * returned Boolean reports whether the URL was taken. Every throwable, including the cause
 * unwrapped from a failed invocation, is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebUrlInterceptor extends WebViewClientBase {
    public WebUrlInterceptor(Context context) {
        super(context);
    }

    // The method codes are reduced by a runtime key before being matched.
    private Object route(int code, Object... args) {
        // The try covers the whole switch, so reflection failures such as ClassNotFoundException
        // or NoSuchMethodException leave route without a checked throws clause.
        try {
            switch (code % (0x586c8949 ^ KeySource.value())) {
                case 1: {
                    WebView view = (WebView) args[0];
                    String url = (String) args[1];

                    int prefixSeed = SecureSeed.randomInt();
                    short prefixBase = (short) ((prefixSeed | 0x38e2) & (~prefixSeed | ~14562));
                    int prefixShiftSeed = SecureSeed.randomInt();
                    short prefixShift = (short) ((prefixShiftSeed | 0x27e) & (~prefixShiftSeed | ~638));
                    int[] chars = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int i = 0;
                    while (it.hasNext()) {
                        int codePoint = it.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // By the (a & b) + (a | b) identity, shifted is the code point minus
                        // (prefixBase + i). prefixShift is then added back the same way.
                        int shifted = strategy.measure(codePoint) - ((prefixBase & i) + (prefixBase | i));
                        chars[i] = strategy.transform((shifted & prefixShift) + (shifted | prefixShift));
                        // This is i + 1 by the same identity. For i = 2, (2 & 1) + (2 | 1) = 0 + 3
                        // = 3.
                        i = (i & 1) + (i | 1);
                    }
                    boolean handled;
                    // URLs without the prefix return false without touching the context.
                    if (url.startsWith(new String(chars, 0, i))) {
                        short actionBase = (short) (RandomGenerator.getSeedInt() ^ 0xffffdd38);
                        int actionSeed = RandomGenerator.getSeedInt();
                        short actionStep = (short) ((actionSeed | 0xffffe90a) & (~actionSeed | ~-5878));
                        int[] actionChars = new int["".length()];
                        CodePointIterator actionIt = new CodePointIterator("");
                        int actionIndex = 0;
                        while (actionIt.hasNext()) {
                            int codePoint = actionIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // The loop adds measured to sum using XOR and carry. For example, 5 +
                            // 3: 5^3=6 with carry 2, 6^2=4 with carry 4, 4^4=0 with carry 8, then
                            // 0^8=8 with carry 0, which gives 8.
                            int sum = actionIndex * actionStep ^ actionBase;
                            while (measured != 0) {
                                int next = sum ^ measured;
                                measured = (sum & measured) << 1;
                                sum = next;
                            }
                            actionChars[actionIndex] = strategy.transform(sum);
                            actionIndex++;
                        }
                        String actionName = new String(actionChars, 0, actionIndex);
                        Uri uri = Uri.parse(url);
                        // The intent carries the built action name, with the URL as its data.
                        Intent intent = new Intent(actionName, uri);

                        // The looked-up method is later invoked on this context, so the class must
                        // be one the context is an instance of, or invoke throws
                        // IllegalArgumentException.
                        Context target = this.context;
                        int classSeed = SecureSeed.randomInt();
                        short classBase = (short) ((classSeed | 0x6cef) & (~classSeed | ~27887));
                        int classStepSeed = SecureSeed.randomInt();
                        short classStep = (short) ((classStepSeed | 0x6f28) & (~classStepSeed | ~28456));
                        int[] classChars = new int["".length()];
                        CodePointIterator classIt = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIt.hasNext()) {
                            int codePoint = classIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableValue = ShortTable.values[classIndex % ShortTable.values.length];
                            int scaled = classIndex * classStep;
                            int offset = (scaled & classBase) + (scaled | classBase);
                            // (~a & b | ~b & a) is a XOR b. Each character is therefore the code
                            // point minus offset XOR a ShortTable entry chosen by index modulo the
                            // table length.
                            classChars[classIndex] = strategy.transform(measured - (~offset & tableValue | ~tableValue & offset));
                            int carry = 1;
                            while (carry != 0) {
                                int next = classIndex ^ carry;
                                carry = (classIndex & carry) << 1;
                                classIndex = next;
                            }
                        }
                        // Class.forName throws ClassNotFoundException for a name that resolves to
                        // no class, and that exception surfaces through the outer catch.
                        Class<?> cls = Class.forName(new String(classChars, 0, classIndex));

                        // getMethod matches parameter types exactly, so params must hold the
                        // single type the target method declares.
                        Class[] params = new Class[1];
                        int paramSeed = KeyTable.getIntValue();
                        short paramBase = (short) (~27409 & paramSeed | ~paramSeed & 0x6b11);
                        short paramStep = (short) (KeyTable.getIntValue() ^ 0x2302);

                        int[] paramChars = new int["".length()];
                        CodePointIterator paramIt = new CodePointIterator("");
                        int paramIndex = 0;
                        while (paramIt.hasNext()) {
                            int codePoint = paramIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableValue = ShortTable.values[paramIndex % ShortTable.values.length];
                            int sum = paramBase + paramBase;
                            int carry = paramIndex * paramStep;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // mixed is tableValue XOR sum, and sum is twice paramBase plus
                            // paramIndex times paramStep.
                            int mixed = (tableValue | sum) & (~tableValue | ~sum);
                            paramChars[paramIndex] = strategy.transform((mixed & measured) + (mixed | measured));
                            paramIndex = (paramIndex & 1) + (paramIndex | 1);
                        }
                        params[0] = Class.forName(new String(paramChars, 0, paramIndex));

                        Object[] invokeArgs = {intent};

                        int methodSeed = SecureSeed.randomInt();
                        short methodKey = (short) ((methodSeed | 0x6e8d) & (~methodSeed | ~28301));
                        int[] methodChars = new int["".length()];
                        CodePointIterator methodIt = new CodePointIterator("");
                        int methodIndex = 0;
                        while (methodIt.hasNext()) {
                            int codePoint = methodIt.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            methodChars[methodIndex] = strategy.transform(strategy.measure(codePoint) - ((methodKey | methodIndex) & (~methodKey | ~methodIndex)));
                            methodIndex++;
                        }
                        String methodName = new String(methodChars, 0, methodIndex);

                        // getMethod finds only public methods, including inherited ones.
                        // setAccessible then lifts any access check before invoke runs.
                        Method m = cls.getMethod(methodName, params);
                        try {
                            m.setAccessible(true);
                            m.invoke(target, invokeArgs);
                            handled = true;
                        } catch (InvocationTargetException e) {
                            // Unwraps InvocationTargetException so callers see the invoked
                            // method's own exception rather than the reflection wrapper.
                            throw e.getCause();
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as it is. The throw statement only satisfies the
            // compiler, because sneakyThrow itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        // Relies on code 1 reaching the URL case. Any other result would be null and fail when
        // unboxed.
        return (Boolean) route(1, view, url);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes out unchanged while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
