/*
 * Handles the response to a request by routing every public entry point into one private
 * dispatcher that picks a branch from an action code. If the response carries a non-null result,
 * the result goes to the callback target. If it carries none, two R.string ids are passed to
 * methods found by reflection and invoked on the stored context. Their String results become the
 * title and message of an alert dialog. Codes with no branch go to the parent's dispatch, and any
 * throwable leaves the dispatcher unwrapped and undeclared.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CallbackInvoker7 extends ApiResponseHandler6 {
    /**
     * Receives the non-null result. It is set once in the constructor and never reassigned.
     */
    public final BaseCallbackListener callbackTarget;
    /**
     * Serves both as the receiver of the reflective calls and as the context for the alert dialog.
     */
    public final Context context;

    public CallbackInvoker7(Class responseClass, ActionListener8 actionListener, BaseCallbackListener callbackTarget, Context context) {
        super(responseClass, actionListener);
        this.callbackTarget = callbackTarget;
        this.context = context;
    }

    /**
     * The action is reduced modulo 0x586c8949 XOR a MersenneRandom value, so the branch taken
     * depends on that value as well as on the caller's number. Arguments are positional: branch 3
     * expects the response in args[0].
     */
    private Object dispatchInvoke(int action, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int actionCode = action % (0x586c8949 ^ MersenneRandom.nextInt());
            switch(actionCode) {
                case 3: {
                    // If args[0] is not a ResultResponse7, the ClassCastException is caught below
                    // and rethrown unchecked.
                    SavingRateInfo savingRateInfo = ((ResultResponse7) (ResponseModel) args[0]).result;
                    // A null result is treated as a failure and shown to the user instead of being
                    // forwarded.
                    if(savingRateInfo != null) {
                        this.callbackTarget.onSavingRateInfo(savingRateInfo);
                    }
                    else {
                        Context dialogContext = this.context;
                        int titleResId = R.string.alertdialog_title;
                        // the class and method names are decoded at runtime and invoked reflectively
                        Class<?> titleClass = Class.forName(ByteUtils2.decodeWithKey("",
                                (short) (SeedProviderT.getSeed() ^ 0xffffceed), (short) (SeedProviderT.getSeed() ^ 0xffffba1f)));
                        // One int parameter, matching the single resource id in titleArgs.
                        Class[] titleParamTypes = {int.class};
                        Object[] titleArgs = {titleResId};
                        int nameSeed = BackupSeedProvider.getSeed();
                        short nameKey = (short) ((nameSeed | 0xffffffca) & (~nameSeed | ~-54));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        // Rebuilds the method name one character at a time. A ShiftStrategy chosen
                        // for each character measures it, subtracts the key XORed with the
                        // position, and transforms the result back.
                        while(nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            nameCodes[nameLength] = strategy.transform(strategy.measure(ch) - (nameKey ^ nameLength));
                            // (n & 1) + (n | 1) always equals n + 1. For example, n = 2 gives 0 +
                            // 3 = 3, and n = 3 gives 1 + 3 = 4.
                            nameLength = (nameLength & 1) + (nameLength | 1);
                        }

                        Method titleMethod = titleClass.getMethod(new String(nameCodes, 0, nameLength), titleParamTypes);
                        Object titleResult;
                        try {
                            titleMethod.setAccessible(true);
                            titleResult = titleMethod.invoke(dialogContext, titleArgs);
                        } catch(InvocationTargetException e) {
                            // Unwraps the exception the invoked method threw, so callers see the
                            // real cause rather than the reflection wrapper. The outer catch then
                            // rethrows it unchecked.
                            throw e.getCause();
                        }

                        String title = (String) titleResult;
                        Context messageContext = this.context;
                        int messageResId = R.string.shopping_save_error_massage;
                        short classOffset = (short) (SeedProviderT.getSeed() ^ 0xffff82b1);
                        int classSeed = SeedProviderT.getSeed();
                        short classKey = (short) ((classSeed | 0xffffa5dc) & (~classSeed | ~-23076));
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while(classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // (a & b) + (a | b) equals a + b, so shifted is classOffset +
                            // classLength + the measured character.
                            int shifted = (classOffset & classLength) + (classOffset | classLength) + strategy.measure(ch);
                            // By the same identity, the stored value is shifted + classKey before
                            // it is transformed.
                            classCodes[classLength] = strategy.transform((shifted & classKey) + (shifted | classKey));
                            classLength++;
                        }

                        // The rebuilt name must name a loadable class. Otherwise
                        // ClassNotFoundException reaches the outer catch.
                        Class<?> messageClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] messageParamTypes = {int.class};
                        Object[] messageArgs = {messageResId};
                        int messageSeed = BackupSeedProvider.getSeed();
                        Method messageMethod = messageClass.getMethod(ShortKeyDecoder.decode("",
                                (short) ((messageSeed | 0xffffc966) & (~messageSeed | ~-13978))), messageParamTypes);
                        Object messageResult;
                        try {
                            messageMethod.setAccessible(true);
                            messageResult = messageMethod.invoke(messageContext, messageArgs);
                        } catch(InvocationTargetException e) {
                            throw e.getCause();
                        }

                        // The dialog is attached to the same context that produced the title.
                        PaycoAlertDialog.showAlert(dialogContext, title, (String) messageResult, true, false);
                    }

                    // Both outcomes of this branch return null.
                    return null;
                }
                default: {
                    // Passes the already-reduced code, not the original action number.
                    return super.dispatch(actionCode, args);
                }
            }
        }
        catch(Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler that this
            // path ends.
            throw CallbackInvoker7.rethrow(thrown);
        }
    }

    @Override
    public void onSuccess(ResponseModel response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The response travels as args[0] under a fixed action number.
        this.dispatchInvoke(655023, response);
    }

    @Override
    public Object dispatch(int action, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Routes calls to dispatch through this class's switch first, so the parent is reached
        // only for unmatched codes.
        return this.dispatchInvoke(action, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at runtime.
        // As a result, checked exceptions also propagate as the original object.
        throw (T)exc;
    }
}
