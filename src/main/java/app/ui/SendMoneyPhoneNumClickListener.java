/*
 * Switches the send-money phone number widget from its fixed text display to the editable field on
 * click, then schedules a SendMoneyPhoneNumTask. The click case shows phoneEditText, hides
 * fixedTextWrap, marks the underline focused and requests focus. It then invokes a reflectively
 * found method on a new Handler with the task and 500L. Any throwable is rethrown unchanged
 * through sneakyThrow.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.SendMoneyPhoneNumEditTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SendMoneyPhoneNumClickListener implements View.OnClickListener {
    public final SendMoneyPhoneNumEditTextView phoneView;

    public SendMoneyPhoneNumClickListener(SendMoneyPhoneNumEditTextView textView) {
        phoneView = textView;
    }

    @Override
    public void onClick(View view) {
        handle(201952, view);
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause; the return
     * type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }

    private Object handle(int i, Object... objects) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                 case 7872:
                     View view = (View) objects[0];
                     // 0 is View.VISIBLE and 8 is View.GONE, so the fixed text takes no layout
                     // space while editing.
                     this.phoneView.phoneEditText.setVisibility(0);
                     this.phoneView.fixedTextWrap.setVisibility(8);

                     SendMoneyPhoneNumEditTextView phoneNumView = this.phoneView;
                     phoneNumView.underLineView.setFocused(true);
                     phoneNumView.phoneEditText.requestFocus();

                     // new Handler() binds to the current thread's Looper, which is the UI thread
                     // delivering the click.
                     Handler handler = new Handler();
                     SendMoneyPhoneNumTask phoneNumTask = new SendMoneyPhoneNumTask(phoneNumView);

                     Class targetClass = Class.forName(ByteUtils4.decodeTextAlt("", (short)(MersenneRandom.nextInt() ^ 0xffffae53)));
                     int seed = RegisterBank.computeIntHash();
                     // (seed | 0xffffb3ff) & (~seed | ~-19457) equals seed XOR 0xffffb3ff, because
                     // -19457 is 0xffffb3ff as an int.
                     Class argumentClass = Class.forName(
                             PayloadCodec.decodeStringWithKey("", (short) ((seed | 0xffffb3ff) & (~seed | ~-19457)))
                     );
                     Object[] args = new Object[] { phoneNumTask, Long.valueOf(500L) };

                     // Decodes the name of the method invoked reflectively below.
                     short key = (short) (NonceSource.value() ^ 0xffffdc0e);
                     int[] codePoints = new int["".length()];
                     CodePointReader reader = new CodePointReader("");
                     int length = 0;
                     while (reader.hasNext()) {
                         int codePoint = reader.next();
                         GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                         int value = codec.toValue(codePoint);
                         codePoints[length] = codec.fromValue(value - (key + key + length));
                         length++;
                     }

                     // The parameter list, argumentClass then long, must match args: the task
                     // followed by the boxed 500L.
                     Method method = targetClass.getMethod(new String(codePoints, 0, length), new Class[] { argumentClass, long.class });
                     try {
                         method.setAccessible(true);
                         method.invoke(handler, args);
                     } catch (InvocationTargetException ite) {
                         // Unwrapping passes the invoked method's own exception to the caller
                         // rather than the reflective wrapper.
                         throw ite.getCause();
                     }
                     return null;
                default:
                    return null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
