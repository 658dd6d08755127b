/*
 * Handles a tap on an InputPhoneNumEditTextView. It switches the view from placeholder to edit
 * mode, puts the pending text into the EditText, marks the focus view and requests focus. It then
 * uses reflection to load a class, look up a public method taking a type loaded the same way and a
 * long, and call it on a new Handler with a DelayedFocusAction and 500. Last, it clears the stored
 * phone number and pending text. InvocationTargetException is unwrapped, and any Throwable,
 * checked or not, leaves through sneakyThrow unchanged.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.milevo.payapp.menu.point.gift.widget.InputPhoneNumEditTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PhoneNumClickListener implements View.OnClickListener {
    public final InputPhoneNumEditTextView view;

    public PhoneNumClickListener(InputPhoneNumEditTextView view) {
        this.view = view;
    }

    private Object handleClick(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872: {
                    View view = (View) args[0];
                    InputPhoneNumEditTextView v = this.view;
                    // The EditText is shown and the placeholder removed before the text is set and
                    // focus is requested, because focus cannot land on a view that is GONE.
                    v.editText.setVisibility(View.VISIBLE);
                    v.placeholderView.setVisibility(View.GONE);
                    v.editText.setText(v.pendingText);
                    v.focusView.setFocused(true);
                    v.editText.requestFocus();
                    // A Handler made with no arguments binds to the current thread's Looper, which
                    // is the thread delivering the click.
                    Handler handler = new Handler();
                    DelayedFocusAction action = new DelayedFocusAction(v);
                    // Decode the name of the class that owns the delayed-call method
                    int classSeed = RotatingSeed.value();
                    // (s | C) & (~s | ~D) with C equal to D is s XOR C, so classKey is the seed
                    // XOR 0xffffb4ee.
                    short classKey = (short) ((classSeed | 0xffffb4ee) & (~classSeed | ~-19218));
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int c = classCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int decoded = codec.decode(c);
                        // Starting sum and carry both at classKey makes the loop compute classKey
                        // + classKey. For example, a key of 3 yields 6.
                        int sum = classKey;
                        int carry = classKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // (a & b) + (a | b) equals a + b, so offset is twice the key plus the
                        // character index.
                        int offset = (sum & classLength) + (sum | classLength);
                        // The same sum identity adds offset to the decoded character before
                        // re-encoding.
                        classChars[classLength] = codec.encode((offset & decoded) + (offset | decoded));
                        int increment = 1;
                        while (increment != 0) {
                            int next = classLength ^ increment;
                            increment = (classLength & increment) << 1;
                            classLength = next;
                        }
                    }
                    Class<?> handlerClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] paramTypes = new Class[2];
                    // Decode the name of the first parameter type
                    short typeMask = (short) (ShiftSeed.value() ^ 0x1457);
                    short typeStep = (short) (ShiftSeed.value() ^ 0x4882);
                    int[] typeChars = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int c = typeCursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Multiplication binds before XOR, so this subtracts (index*typeStep) XOR
                        // typeMask from each character.
                        typeChars[typeLength] = codec.encode(codec.decode(c) - (typeLength * typeStep ^ typeMask));
                        typeLength = (typeLength & 1) + (typeLength | 1);
                    }
                    paramTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    paramTypes[1] = long.class;
                    // The order matches paramTypes: the action first, then 500 as the long
                    // argument.
                    Object[] invokeArgs = {action, 500L};
                    int methodSeed = MaskSeed.value();
                    // getMethod finds only public methods, inherited ones included, and throws
                    // NoSuchMethodException when the name and parameter types match nothing.
                    Method method = handlerClass.getMethod(ApkCertLoader.decodeStringWithKey("",
                            (short) (~-29480 & methodSeed | ~methodSeed & ~0x7327),
                            (short) (MaskSeed.value() ^ 0xffffe19c)), paramTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Rethrows the invoked method's own exception instead of the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                    InputPhoneNumEditTextView v2 = this.view;
                    // Clearing happens after the text was copied into the EditText, so the shown
                    // text stays and only the stored values reset.
                    v2.phoneNumber = "";
                    v2.pendingText = "";
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(1075312, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw,
        // so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
