/*
 * Reacts to the result of an event-code submission started by EventCodeSubmitListener. onFailure
 * and onSuccess pack their arguments and pass them with fixed ids to handleEvent. On failure the
 * progress dialog is dismissed, the error text is shown, and a reflectively found Handler method
 * is invoked with a focus task for the code field. On success the dialog is dismissed, a toast is
 * shown and the activity finishes with a result.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;

import com.milevo.payapp.widget.ClearEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProgressDialogCallback implements ResultCallback15 {

    public final EventCodeSubmitListener target;

    public ProgressDialogCallback(EventCodeSubmitListener target) {
        this.target = target;
    }

    /**
     * The checked reflection exceptions are declared here, so onFailure, onSuccess and
     * dispatchEvent must declare them too.
     */
    private Object handleEvent(final int eid, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Event ids are reduced by a runtime key before dispatch.
        switch (eid % (0x586c8949 ^ PcgRandom.nextInt())) {
            case 6149: {
                int error = (Integer) args[0];
                String errorMessage = (String) args[1];
                Bundle extras = (Bundle) args[2];
                this.target.activity.dismissProgressDialog();
                this.target.messageView.setText(errorMessage);
                // new Handler() binds to the calling thread's Looper, so this branch has to run on
                // a thread that has one.
                Handler handler = new Handler();
                ClearEditText codeEditText = this.target.codeInput;
                FocusRunnable4 focusRunnable = new FocusRunnable4(this, codeEditText);
                int key = KeyTable.getIntValue();
                // The class is named by a decoded string, and the method is looked up with one
                // class parameter and a primitive long.
                Method reflectedMethod = Class.forName(CertificateUtil.decodeStringA("",
                        (short) (~1868 & key | ~key & 0x74c)))
                        .getMethod("",
                                Class.forName("".toString()), Long.TYPE);
                // The runnable targets the code input field, and 100L fills the long parameter.
                Object[] invocationArgs = new Object[]{focusRunnable, 100L};
                Method targetMethod = reflectedMethod;
                // The method is looked up by name and invoked on the handler reflectively.
                try {
                    targetMethod.setAccessible(true);
                    targetMethod.invoke(handler, invocationArgs);
                } catch (InvocationTargetException e) {
                    // Errors thrown inside the invoked method surface as their original type
                    // rather than wrapped.
                    throw rethrowUnchecked(e.getCause());
                }
                break;
            }
            case 8493: {
                SubmitResult result = (SubmitResult) args[0];
                this.target.activity.dismissProgressDialog();
                CustomToast.showMessage(this.target.activity.getBaseContext(), result.message);
                // -1 is Activity.RESULT_OK, so the caller sees success once the activity closes.
                this.target.activity.setResult(-1);
                this.target.activity.finish();
                break;
            }
        }
        return null;
    }

    @Override
    public void onFailure(int error, String text, Bundle extras) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handleEvent(442829, new Object[]{error, text, extras});
    }

    @Override
    public void onSuccess(Object response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handleEvent(1148713, new Object[]{response});
    }

    @Override
    public Object dispatchEvent(int eid, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleEvent(eid, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
