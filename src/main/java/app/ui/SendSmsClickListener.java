/*
 * Builds an SMS text for the money-send completion dialog and hands it to a share helper.
 * handleClick assembles format arguments from the stored phone number, the message text and a
 * literal decoded at run time. It then reflectively calls a method taking an int and an Object[]
 * on the dialog's context, passing the SMS content string resource, and shares the String that
 * comes back. Exceptions from the reflection are rethrown unwrapped through sneakyThrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.View;

import app.ui2.SendMoneyCompleteSendMessageDialogView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A view click listener class that is used to launch a SMS when a complete message sending
 * with SMS is clicked.
 */
public class SendSmsClickListener implements View.OnClickListener {
    /**
     * Supplies the Context both as the receiver of the reflective call and for sharing.
     */
    public final SendMoneyCompleteSendMessageDialogView dialogView;
    public final String phoneNumber;
    public final String messageText;

    public SendSmsClickListener(SendMoneyCompleteSendMessageDialogView dialogView, String number, String text) {
        this.dialogView = dialogView;
        this.phoneNumber = number;
        this.messageText = text;
    }

    private Object handleClick(int opcode, Object... args) {
        try {
            // The remainder is taken modulo 0x586c8949 XOR MersenneRandom.nextInt(); other
            // remainders return null without acting.
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872: {
                    View view = (View) args[0];
                    Context context = this.dialogView.getContext();
                    int contentResId = AppResources5.string.send_submit_sms_content;
                    String number = this.phoneNumber;
                    String text = this.messageText;
                    int shift = ShiftProvider.current();
                    // Each code point in the loop below is shifted up by firstKey plus its index;
                    // for example, index 3 gains firstKey + 3.
                    short firstKey = (short) (~-31471 & shift | ~shift & ~0x7aee);
                    // Decodes the protected literal passed as the last format argument
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        codePoints[index] = codec.encode(firstKey + index + decoded);
                        index++;
                    }
                    // The format arguments go in this order: phone number, message text, decoded
                    // literal.
                    Object[] formatArgs = {number, text, new String(codePoints, 0, index)};
                    int shift2 = ShiftProvider.current();
                    short secondKey = (short) (~-4502 & shift2 | ~shift2 & ~0x1195);
                    // Decodes the protected class name used for the reflective call below
                    int[] classNameCodes = new int["".length()];
                    CodePointIterator classNameIterator = new CodePointIterator("");
                    int classNameLength = 0;
                    while (classNameIterator.hasNext()) {
                        int codePoint = classNameIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        classNameCodes[classNameLength] =
                                codec.encode(secondKey + secondKey + secondKey + classNameLength + decoded);
                        classNameLength++;
                    }
                    // Class.forName throws ClassNotFoundException if the decoded name does not
                    // resolve; the outer catch rethrows it unchanged.
                    Class<?> targetClass = Class.forName(new String(classNameCodes, 0, classNameLength));
                    Class<?>[] parameterTypes = {int.class, Object[].class};
                    Object[] invokeArgs = {contentResId, formatArgs};
                    int nonce = NonceProvider.current();
                    int nonce2 = NonceProvider.current();
                    // The method name comes from decodeWithOffset with two nonce-derived keys;
                    // getMethod finds only public methods, including inherited ones, with exactly
                    // the parameters (int, Object[]).
                    Method method = targetClass.getMethod(
                            AppUtils2.decodeWithOffset("",
                                    (short) ((nonce | 0x5c7) & (~nonce | ~1479)),
                                    (short) (~29411 & nonce2 | ~nonce2 & 0x72e3)),
                            parameterTypes);
                    Object result;
                    try {
                        // The context is the receiver and invokeArgs supplies the resource id and
                        // the format array.
                        method.setAccessible(true);
                        result = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the target's own exception so callers see it instead of
                        // InvocationTargetException.
                        throw e.getCause();
                    }
                    // The cast throws ClassCastException if the method returns a non-String; null
                    // passes through.
                    String msg = (String) result;
                    KakaoShareHelper.shareViaSms(this.dialogView.getContext(), msg);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or unchecked, leaves handleClick as itself without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View v) { this.handleClick(189822, v); }

    public Object dispatch(int opcode, Object... args) { return this.handleClick(opcode, args); }

    /**
     * The generic cast is erased at run time, so throw (T) rethrows the original Throwable
     * unwrapped, letting checked exceptions escape methods that declare none; the RuntimeException
     * return type is never actually produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
