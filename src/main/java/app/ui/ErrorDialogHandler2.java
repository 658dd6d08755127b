/*
 * Handles a successful API response for a handler built with a class and an ActionListener8.
 * onSuccess routes a fixed code to handleCall, whose branch forwards the response's result to the
 * ResultListener5 callback. When the response is null, it instead builds a title and a message
 * from string resources through reflective calls on the stored context and shows a dialog. Codes
 * that no branch matches go to the parent's dispatch. Every throwable, checked or not, leaves
 * through sneakyThrow, so callers get the original exception unwrapped.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ErrorDialogHandler2 extends ApiResponseHandler6 {
    /**
     * Receives the result only when the response is non-null; the null path shows a dialog
     * instead.
     */
    public final ResultListener5 callback;
    /**
     * Used both as the target of the reflective resource lookups and as the dialog's context.
     */
    public final Context context;

    public ErrorDialogHandler2(Class cls, ActionListener8 actionListener, ResultListener5 resultListener, Context context) {
        super(cls, actionListener);
        this.callback = resultListener;
        this.context = context;
    }

    private Object handleCall(int code, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // This is a key-dependent reduction, and the reduced value, not the original code, is
            // what reaches super.dispatch in the default branch.
            int reducedCode = code % (0x586c8949 ^ DispatchKey.getKey());
            switch (reducedCode) {
                case 3: {
                    // A non-null argument that is not a ResultResponse23 throws ClassCastException
                    // here, and the outer catch rethrows it.
                    ResultResponse23 response = (ResultResponse23) ((BaseResponse) args[0]);
                    if (response != null) {
                        this.callback.onResult(response.result);
                    } else {
                        Context dialogContext = this.context;
                        int alertdialogTitle = R.string.alertdialog_title;
                        int secureSeed = SecureSeed.randomInt();
                        // Equals secureSeed XOR 0xe48 by the identity (a | k) & (~a | ~k) = a ^ k.
                        short titleClassKey = (short) ((secureSeed | 0xe48) & (~secureSeed | ~3656));
                        int[] titleClassChars = new int["".length()];
                        CodePointIterator titleClassIterator = new CodePointIterator("");
                        int titleClassIndex = 0;
                        while (titleClassIterator.hasNext()) {
                            int codePoint = titleClassIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int charCode = mapper.toCode(codePoint);
                            // Each character is shifted by three times the key plus its index;
                            // with key 2 at index 1, the shift is 7.
                            int mixed = titleClassKey + titleClassKey + titleClassKey + titleClassIndex;
                            titleClassChars[titleClassIndex] = mapper.fromCode(mixed + charCode);
                            titleClassIndex++;
                        }
                        // The decoded text is loaded as a class, whose method taking one int is
                        // then looked up and called with the title resource id.
                        Class<?> titleClass = Class.forName(new String(titleClassChars, 0, titleClassIndex));
                        Class[] titleParameterTypes = {int.class};
                        Object[] titleArguments = {alertdialogTitle};
                        Method titleMethod = titleClass.getMethod(AppUtils2.decodeWithOffset("", (short) (SeedGenerator.getCachedInt() ^ 0x280),
                                (short) (SeedGenerator.getCachedInt() ^ 0xf81)), titleParameterTypes);
                        Object titleResult;
                        // reflective call; the target's own exception is rethrown unchanged
                        try {
                            titleMethod.setAccessible(true);
                            // Invoked on the stored context; the result is cast to String and used
                            // as the dialog title.
                            titleResult = titleMethod.invoke(dialogContext, titleArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String title = (String) titleResult;
                        Context messageContext = this.context;
                        int shoppingSaveErrorMassage = R.string.shopping_save_error_massage;
                        int tableSeed = KeyTable.getIntValue();
                        // Equals tableSeed XOR 0x1a77 by the same identity.
                        short messageClassKey = (short) (~6775 & tableSeed | ~tableSeed & 0x1a77);
                        short messageClassStep = (short) (KeyTable.getIntValue() ^ 0x51d4);
                        int[] messageClassChars = new int["".length()];
                        CodePointIterator messageClassIterator = new CodePointIterator("");
                        int messageClassIndex = 0;
                        while (messageClassIterator.hasNext()) {
                            int codePoint = messageClassIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int charCode = mapper.toCode(codePoint);
                            // Here the shift is index times step, XORed with the key; with step 2,
                            // key 3 and index 2, it is 4 ^ 3 = 7.
                            int mixed = messageClassIndex * messageClassStep ^ messageClassKey;
                            messageClassChars[messageClassIndex] = mapper.fromCode(mixed + charCode);
                            messageClassIndex++;
                        }
                        Class<?> messageClass = Class.forName(new String(messageClassChars, 0, messageClassIndex));
                        Class[] messageParameterTypes = {int.class};
                        Object[] messageArguments = {shoppingSaveErrorMassage};
                        int providerSeed = SeedProviderT.getSeed();
                        // Equals providerSeed XOR 0xffffd274, because 0xffffd274 and -11660 are
                        // the same int.
                        short methodKey = (short) ((providerSeed | 0xffffd274) & (~providerSeed | ~-11660));
                        short methodStep = (short) (SeedProviderT.getSeed() ^ 0xffff9a1e);
                        int[] methodChars = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int charCode = mapper.toCode(codePoint);
                            short tableValue = CipherTable.values[methodIndex % CipherTable.values.length];
                            int mixed = methodIndex * methodStep + methodKey;
                            // Subtracts the XOR of a CipherTable entry, cycled by index modulo the
                            // table length, with index*step + key.
                            methodChars[methodIndex] = mapper.fromCode(charCode - ((tableValue | mixed) & (~tableValue | ~mixed)));
                            methodIndex++;
                        }
                        Method messageMethod = messageClass.getMethod(new String(methodChars, 0, methodIndex), messageParameterTypes);
                        Object messageResult;
                        try {
                            messageMethod.setAccessible(true);
                            messageResult = messageMethod.invoke(messageContext, messageArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Both lookups finish before the dialog is shown, so if either lookup
                        // throws, no dialog appears.
                        DialogHelper6.showWithCancelFlags(dialogContext, title, (String) messageResult, true, false);
                    }
                    return null;
                }
                default:
                    return super.dispatch(reducedCode, args);
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it is, including the target exceptions unwrapped
            // above, without wrapping it in a runtime exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The code is reduced inside handleCall, and the returned value is discarded.
        handleCall(630763, response);
    }

    @Override
    public Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleCall(code, args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
