/*
 * On each focus change of the terms email field, updates the underline's focused state and
 * forwards the change to the view's callback. When focus is gained and the view has a ScrollView,
 * it first creates a ScrollToBottomTask4 and a new Handler. It then looks up a class and a method
 * taking an object and a long, both named by strings built at run time, and invokes that method on
 * the handler with the task and 300. Any throwable goes through sneakyThrow unchanged.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;

import com.milevo.payapp.menu.terms.openbank.TermsEmailEditTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TermsEmailFocusListener2 implements View.OnFocusChangeListener {
    public final TermsEmailEditTextView view;

    public TermsEmailFocusListener2(TermsEmailEditTextView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            // The inner null check repeats this one on a local copy of the field.
            if(hasFocus && view.scrollView != null) {
                final ScrollView scrollView = view.scrollView;
                if(scrollView != null) {
                    // A Handler made with no arguments binds to the calling thread's Looper, and
                    // focus callbacks run on the UI thread.
                    Handler handler = new Handler();
                    ScrollToBottomTask4 task = new ScrollToBottomTask4(view, scrollView);

                    // class and method names are decoded inline and called via reflection
                    short classKey = (short) (SeedGenerator.getCachedInt() ^ 0x4000);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        short shift = ShiftTable.KEYS[classLength % ShiftTable.KEYS.length];
                        // The shift cycles through ShiftTable.KEYS and is XORed with classKey plus
                        // the index before being subtracted.
                        classCodes[classLength] = mapper.fromCode(mapper.toCode(ch) - (shift ^ (classKey + classLength)));
                        classLength++;
                    }
                    Class<?> clazz = Class.forName(new String(classCodes, 0, classLength));
                    // getMethod needs exact parameter types; the second is primitive long, and
                    // invoke unboxes the 300L argument to match it.
                    Class<?>[] parameterTypes = new Class<?>[2];
                    short typeKey = (short) (SeedGenerator.getCachedInt() ^ 0x51e9);
                    parameterTypes[0] = Class.forName(CharDecoder.decodeAlternate("", typeKey,
                            (short) (SeedGenerator.getCachedInt() ^ 0x21e1)));
                    parameterTypes[1] = long.class;
                    Object[] arguments = {task, 300L};

                    short methodKey = (short) (RegisterBank.computeIntHash() ^ 0xffffd166);
                    int[] methodCodes = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        methodCodes[methodLength] = mapper.fromCode(mapper.toCode(ch) - (methodKey + methodLength));
                        methodLength++;
                    }
                    // getMethod finds only public methods, inherited ones included; a wrong name
                    // throws NoSuchMethodException, which the outer catch rethrows.
                    Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, arguments);
                    } catch (InvocationTargetException ite) {
                        // Unwrapping lets the invoked method's own exception reach the caller
                        // instead of the reflection wrapper.
                        throw ite.getCause();
                    }
                }
            }

            // Runs on every focus change, whether focus is gained or lost, after any scheduling
            // above.
            view.underLine.setFocused(hasFocus);
            if (view.callback != null) {
                view.callback.onFocusChanged(hasFocus);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler while
            // letting checked exceptions leave onFocusChange.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows the throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
