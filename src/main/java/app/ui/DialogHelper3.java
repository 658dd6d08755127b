/*
 * Static helpers that show alert dialogs through PaycoAlertDialog. Each public method packs its
 * arguments into an array and calls dispatchCall with a fixed key. The case reached shows a plain
 * message, a message with a click handler, a titled dialog with confirm and cancel texts, or the
 * empty-error message. Two cases get their text by loading a class whose name is built from code
 * points, looking up a one-int method on it, and invoking that method on the passed Context with a
 * resource id. Any throwable, checked or not, leaves through rethrow with its original type.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DialogHelper3 {
    public static void showMessage(Context context, String message) {
        DialogHelper3.dispatchCall(448812, context, message);
    }

    // Routes each call to its implementation by the remainder of its key.
    public static Object dispatchCall(int n, Object... args) {
        try {
            // The remainder by the seeded modulus picks the case, and a key that matches no case
            // returns null without showing anything.
            switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
                case 2:
                    PaycoAlertDialog.showWithCancelFlags((Context) args[0], (String) args[1], null, false, false);
                    break;
                case 3: {
                    Context context = (Context) args[0];
                    String message = (String) args[1];
                    View.OnClickListener onClickListener = (View.OnClickListener) args[2];
                    // The caller's listener is wrapped in ClickInvoker6 together with the context
                    // before the dialog receives it.
                    PaycoAlertDialog.createWithCallbacks(context, message, null, false, null, null, new ClickInvoker6(onClickListener, context));
                    break;
                }
                case 4: {
                    Context context = (Context) args[0];
                    String title = (String) args[1];
                    String message = (String) args[2];
                    String cancelText = (String) args[3];
                    View.OnClickListener onClickListener = (View.OnClickListener) args[4];
                    // This resource id becomes the confirm button label once the reflective call
                    // below resolves it.
                    int confirm = ResourceIds6.string.confirm;
                    int seed = MethodSeed.getSeedValue();
                    // Equals seed XOR 0xffff9fae, kept to its low 16 bits by the short cast.
                    short base = (short) ((seed | 0xffff9fae) & (~seed | ~-24658));
                    // decodes the class name
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        // (base & length) + (base | length) is base + length, so the code point at
                        // position 3 has its index shifted back by base + 3.
                        codes[length] = codec.fromIndex(codec.toIndex(code) - ((base & length) + (base | length)));
                        length++;
                    }
                    Class<?> type = Class.forName(new String(codes, 0, length));
                    Class[] parameterTypes = {int.class};
                    Object[] invokeArgs = {confirm};
                    // getMethod finds only public methods, inherited ones included, and here it
                    // must match a single int parameter or it throws NoSuchMethodException.
                    Method method = type.getMethod(StringDecoder.decode("", (short) (MethodSeed.getSeedValue() ^ 0x57cd)), parameterTypes);
                    Object confirmText;
                    try {
                        // The method is invoked on context, so context must be an instance of the
                        // loaded class or invoke throws IllegalArgumentException.
                        method.setAccessible(true);
                        confirmText = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException invocationTargetException) {
                        // Unwraps the reflective wrapper so callers see the invoked method's own
                        // exception.
                        throw invocationTargetException.getCause();
                    }
                    // The reflective result is cast to String, so the invoked method must return a
                    // String or this throws ClassCastException.
                    PaycoAlertDialog.createFull(context, title, message, false, (String) confirmText, cancelText, null, null, new ClickInvoker6(onClickListener, context));
                    break;
                }
                case 5: {
                    Context context = (Context) args[0];
                    int emptyError = ResourceIds6.string.empty_error;
                    short base = (short) (MethodSeed.getSeedValue() ^ 0xfffff221);
                    // decodes the class name
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int index = codec.toIndex(code);
                        // doubled is 2 * base and shifted starts at 2 * base + position. The carry
                        // loop then adds the index, so at position 1 an index i maps to i + 2 *
                        // base + 1.
                        int doubled = (base & base) + (base | base);
                        int shifted = (doubled & length) + (doubled | length);
                        while (index != 0) {
                            int sum = shifted ^ index;
                            index = (shifted & index) << 1;
                            shifted = sum;
                        }
                        codes[length] = codec.fromIndex(shifted);
                        // This is length + 1, because (a & b) + (a | b) equals a + b.
                        length = (length & 1) + (length | 1);
                    }
                    Class<?> type = Class.forName(new String(codes, 0, length));
                    Class[] parameterTypes = {int.class};
                    Object[] invokeArgs = {emptyError};
                    int seed = MethodSeed.getSeedValue();
                    short offsetBase = (short) ((seed | 0xfffff57a) & (~seed | ~-2694));
                    int seed2 = MethodSeed.getSeedValue();
                    // This is the bitwise complement of seed2 XOR 0x432e, since ~-17199 equals
                    // 0x432e.
                    short step = (short) (~-17199 & seed2 | ~seed2 & ~0x432e);
                    // decodes the method name
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int code = nameReader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int index = codec.toIndex(code);
                        int offset = nameLength * step;
                        // Each character is shifted back by (position * step) XOR offsetBase, so
                        // the offset changes with every position.
                        nameCodes[nameLength] = codec.fromIndex(index - ((offset | offsetBase) & (~offset | ~offsetBase)));
                        nameLength = (nameLength & 1) + (nameLength | 1);
                    }
                    Method method = type.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object errorText;
                    try {
                        method.setAccessible(true);
                        errorText = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException invocationTargetException) {
                        throw invocationTargetException.getCause();
                    }
                    // Shows the text resolved by reflection as a plain message.
                    PaycoAlertDialog.showMessage(context, (String) errorText);
                    break;
                }
                case 6: {
                    Activity activity = (Activity) args[0];
                    // Unlike the Context path, this reads empty_error straight from the activity
                    // and passes true.
                    PaycoAlertDialog.showWithCancelable(activity, activity.getString(ResourceIds6.string.empty_error), true);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // Reflective, cast and runtime failures all leave through rethrow with their original
            // types.
            throw rethrow(throwable);
        }
    }

    public static void showMessageDialog(Context context, String message, View.OnClickListener onClickListener) {
        DialogHelper3.dispatchCall(776323, context, message, onClickListener);
    }

    public static void showEmptyErrorToast(Activity activity) {
        DialogHelper3.dispatchCall(861236, activity);
    }

    public static void showAlertDialog(Context context, String title, String message, String cancelText, View.OnClickListener onClickListener) {
        DialogHelper3.dispatchCall(485204, context, title, message, cancelText, onClickListener);
    }

    public static void showEmptyError(Context context) {
        DialogHelper3.dispatchCall(715675, context);
    }

    // Lets a checked throwable pass out of a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable propagates without a throws clause, and the
        // declared RuntimeException return is never actually produced.
        throw (T) thrown;
    }
}
