/*
 * Drives the money-entry field's focus states. Gaining focus logs the text length, saves the
 * current text in focusText, clears the hint, shows the keyboard, puts the underline in edit mode
 * and schedules a SelectEndRunnable through a reflected call on a new Handler. Losing focus undoes
 * the hint, keyboard and underline changes and hands the saved focusText to the focus-out
 * listener. Checked exceptions from the reflective steps are rethrown unchecked.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.milevo.payapp.widget.SendMoneyEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SendMoneyFocusListener implements View.OnFocusChangeListener {

    public final SendMoneyEditText editText;

    public SendMoneyFocusListener(SendMoneyEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            if (hasFocus) {
                // The log tag and format are decoded at run time, and the text length is the only
                // argument.
                ErrorLogger.debug(StringDecoder5.decodeWithKeyK("", (short) (SeedProviderT.getSeedValue() ^ 0xffffdf39), (short) (SeedProviderT.getSeedValue() ^ 0xffffc28f)), AppUtils2.decodeWithKeyA("", (short) (MersenneRandom.nextInt() ^ 0xffffc5f6), (short) (MersenneRandom.nextInt() ^ 0xffffb40b)), new Object[]{this.editText.length()});
                // Captured on focus gain and not refreshed, so onFocusOut later receives the text
                // as it stood when focus arrived: focus on "1000", type "15000", leave, and the
                // listener gets "1000".
                this.editText.focusText = this.editText.getText().toString();
                this.editText.setHint("");
                SoftInputHelper.showKeyboardForView(this.editText);
                if (this.editText.underLineView != null) {
                    this.editText.underLineView.setEditMode(true);
                }
                // The no-argument Handler binds to the current thread's Looper, which for a focus
                // callback is the UI thread.
                Handler handler = new Handler();
                SelectEndRunnable selectEndRun = new SelectEndRunnable(this);
                // the delayed call is made through reflection with encoded class and method names
                int classSeed = RegisterBank.computeIntHash();
                short classKey = (short) (~6682 & classSeed | ~classSeed & 0x1a1a);
                int[] classCodes = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Position i shifts down by classKey XOR i.
                    classCodes[classLength] = mapper.fromCode(mapper.toCode(ch) - (classKey ^ classLength));
                    // (i & 1) + (i | 1) equals i + 1.
                    classLength = (classLength & 1) + (classLength | 1);
                }
                // Class.forName throws ClassNotFoundException if the decoded name does not
                // resolve, and it escapes through rethrow.
                Class<?> handlerClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] parameterTypes = new Class[2];
                int paramSeed = SecureSeed.randomInt();
                short paramKey = (short) (~16844 & paramSeed | ~paramSeed & 0x41cc);
                int paramSeed2 = SecureSeed.randomInt();
                short paramShift = (short) (~8126 & paramSeed2 | ~paramSeed2 & 0x1fbe);
                int[] paramCodes = new int["".length()];
                StringCursor paramCursor = new StringCursor("");
                int paramLength = 0;
                while (paramCursor.hasNext()) {
                    int ch = paramCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // sum becomes paramKey + position through the xor-and-carry loop, then total
                    // adds the code point and paramShift the same way.
                    int sum = paramKey;
                    int addend = paramLength;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int total = sum + code;
                    int shift = paramShift;
                    while (shift != 0) {
                        int partial = total ^ shift;
                        shift = (total & shift) << 1;
                        total = partial;
                    }
                    paramCodes[paramLength] = mapper.fromCode(total);
                    int one = 1;
                    // Adds one to paramLength with the same carry technique.
                    while (one != 0) {
                        int partial = paramLength ^ one;
                        one = (paramLength & one) << 1;
                        paramLength = partial;
                    }
                }
                parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                // The looked-up method must take the decoded first type and a primitive long,
                // matching the arguments below.
                parameterTypes[1] = long.class;
                // 150L is boxed here, and Method.invoke unboxes it for the long parameter.
                Object[] arguments = {selectEndRun, 150L};
                int nameSeed = SeedProviderT.getSeedValue();
                short nameKey = (short) (~-16856 & nameSeed | ~nameSeed & ~0x41d7);
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // The shift is keys[i % keys.length] XOR (nameKey + i), since + binds before
                    // ^.
                    nameCodes[nameLength] = mapper.fromCode(mapper.toCode(ch)
                            - (CipherTable.keys[nameLength % CipherTable.keys.length] ^ nameKey + nameLength));
                    nameLength++;
                }
                Method handlerMethod = handlerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                try {
                    handlerMethod.setAccessible(true);
                    // The Handler is the invocation target, receiving the runnable and the 150
                    // delay value.
                    handlerMethod.invoke(handler, arguments);
                } catch (InvocationTargetException e2) {
                    // Unwraps the target's own exception so it propagates instead of the
                    // reflection wrapper.
                    throw e2.getCause();
                }
            } else {
                // Restores the defaultHint cleared on focus gain.
                this.editText.setHint(this.editText.defaultHint);
                SoftInputHelper.hideKeyboardForView(this.editText);
                if (this.editText.underLineView != null) {
                    this.editText.underLineView.setEditMode(false);
                }
                if (this.editText.focusOutListener != null) {
                    this.editText.focusOutListener.onFocusOut(this.editText.focusText);
                }
            }
        } catch (Throwable t) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler.
            throw rethrow(t);
        }
    }

    // routes an operation code to the matching handler
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                onFocusChange((View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Casting to the inferred type T lets any Throwable, checked or not, leave a method that does
     * not declare it; the cast is unchecked and erased at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
