/*
 * Reacts to focus changes on a PlainEditTextView. When the view gains focus and has a scroll view
 * attached, it posts a FocusScrollRunnable on a new Handler with a 300 ms delay. It then updates
 * the underline's focused state and notifies the view's callback. The delayed call is made by
 * reflection, and the handler class and method name are produced at runtime from seed values. Any
 * throwable from that call is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;

import com.milevo.payapp.menu.invoice.main.widget.PlainEditTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final PlainEditTextView view;

    private Object runAction(int action, Object... args) {
        try {
            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 8074:
                    // args[1] is the hasFocus flag, because onFocusChange passes the view first
                    // and the flag second.
                    boolean hasFocus = ((Boolean)args[1]).booleanValue();
                    if (hasFocus && view.scrollView != null) {
                        ScrollView scrollView = view.scrollView;
                        if (scrollView != null) {
                            // new Handler() binds to the calling thread's Looper, and focus
                            // callbacks arrive on the UI thread, so the runnable runs there after
                            // the delay.
                            Handler handler = new Handler();
                            FocusScrollRunnable scrollRunnable = new FocusScrollRunnable(view, scrollView);
                            // invokes a decoded method on the handler with the scroll runnable and a 300 ms delay
                            int classSeed = ObfuscationSeed.get();
                            Class<?> handlerClass = Class.forName(SingleKeyDecoder.decode("",
                                    (short) (classSeed ^ 0x2d6c)));
                            Class[] paramTypes = new Class[2];
                            short base = (short) (CipherSeed.get() ^ 0xffffacb2);
                            short offset = (short) (CipherSeed.get() ^ 0xffffa1f9);
                            int[] decodedParts = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int raw = cursor.nextChar();
                                CharCodec codec = CharCodec.forCode(raw);
                                int value = codec.measure(raw);
                                // Each character code is shifted by base, offset and its own index
                                // before the codec transforms it, so the same input character
                                // gives different output at different positions.
                                decodedParts[count] = codec.transform(base + count + value + offset);
                                count++;
                            }
                            paramTypes[0] = Class.forName(new String(decodedParts, 0, count));
                            // The second parameter type is primitive long, which matches the boxed
                            // 300L delay passed in callArgs.
                            paramTypes[1] = long.class;
                            Object[] callArgs = {scrollRunnable, 300L};
                            int methodSeed = CipherSeed.get();
                            Method reflectedMethod = handlerClass.getMethod(MaskDecoder.decode("",
                                    (short) (methodSeed ^ -44)), paramTypes);
                            try {
                                reflectedMethod.setAccessible(true);
                                reflectedMethod.invoke(handler, callArgs);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so the invoked method's own
                                // exception reaches the outer catch and sneakyThrow.
                                throw e.getCause();
                            }
                        }
                    }

                    // The underline and the callback are updated both when focus is gained and
                    // when it is lost; only the delayed scroll is limited to gaining focus.
                    view.underLineView.setFocused(hasFocus);
                    if (view.callback != null) {
                        view.callback.onFocusChanged(hasFocus);
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.runAction(772264, v, hasFocus);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }

    public FocusChangeListener2(PlainEditTextView plainEditTextView) {
        this.view = plainEditTextView;
    }

    /**
     * Rethrows any throwable, checked or not, without a throws clause by casting it to the
     * inferred unchecked type. The declared RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
