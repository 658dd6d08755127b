/*
 * Handles the outcome of a load requested for an AlliancePresenter, reading and updating the
 * presenter's view and model. A success passes the AppConfig2 response to onBenefitResult, which
 * shows the alliance info. onFail and onException turn the loading state off, then get the text of
 * R.string.empty_error by invoking, through reflection on the view as a Context, a method whose
 * class and method names are rebuilt from encoded data at runtime. A server error shows the
 * server's own message instead.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ErrorReportingHandler implements LoadCallback2 {
    public final AlliancePresenter presenter;

    public ErrorReportingHandler(AlliancePresenter outer) {
        this.presenter = outer;
    }

    @Override
    public void onSuccess(Object obj) {
        // The response is cast to AppConfig2; any other type throws ClassCastException.
        onBenefitResult((AppConfig2) obj);
    }

    @Override
    public void onFail(String str) {
        try {
            // Loading is cleared first so the indicator does not stay over the error message.
            this.presenter.view.setLoading(false);
            ListScreen2 view = this.presenter.view;
            // The view must also be a Context, or this cast throws.
            Context context = (Context) this.presenter.view;
            int messageId = R.string.empty_error;
            // The message text is read through a method whose class and method names are stored encoded.
            short classKey = (short) (DispatchKey.value() ^ 0xffffe5e4);
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharTable table = CharTable.of(codePoint);
                int index = table.indexOf(codePoint);
                // Each code point is replaced by an entry of its own CharTable, found by shifting
                // its index by three times the key plus its position, so equal input characters
                // decode differently at different positions.
                classChars[classLength] = table.charAt(classKey + classKey + classKey + classLength + index);
                classLength++;
            }
            // If the decoded name matches no class, ClassNotFoundException goes out through
            // sneakyThrow.
            Class<?> resourceClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {messageId};
            short methodKey = (short) (StringKey.value() ^ 11255);
            short methodShift = (short) (StringKey.value() ^ 0x57c1);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharTable table = CharTable.of(codePoint);
                // Decoding here subtracts the key plus the position from the index, then adds a
                // second key.
                int shifted = table.indexOf(codePoint) - (methodKey + methodLength);
                methodChars[methodLength] = table.charAt(shifted + methodShift);
                methodLength++;
            }
            // getMethod finds only a public method taking a single int, matching the resource id
            // passed in.
            Method method = resourceClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // The reflection wrapper is dropped so callers see the exception the invoked
                // method threw.
                throw e.getCause();
            }
            view.showMessage((String) result);
        } catch (Throwable t) {
            // Any Throwable, checked ones included, is rethrown unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onException(String str, Exception exc) {
        try {
            this.presenter.view.setLoading(false);
            ListScreen2 view = this.presenter.view;
            Context context = (Context) this.presenter.view;
            int messageId = R.string.empty_error;
            // The message text is read through a method whose class and method names are stored encoded.
            short classKey = (short) (DispatchKey.value() ^ 0xffff81de);
            // Unlike onFail, the class name is decoded by StringCipher.decode with the key.
            Class<?> resourceClass = Class.forName(StringCipher.decode("", classKey));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {messageId};
            short methodKey = (short) (DispatchKey.value() ^ 0xffff9863);
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharTable table = CharTable.of(codePoint);
                int index = table.indexOf(codePoint);
                // The method name is decoded with a shift of the key plus the position, with no
                // multiplier.
                methodChars[methodLength] = table.charAt(methodKey + methodLength + index);
                methodLength++;
            }
            Method method = resourceClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            view.showMessage((String) result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onServerError(int i, String str) {
        // Server errors show the server-supplied text directly, with no reflective lookup.
        this.presenter.view.setLoading(false);
        this.presenter.view.showMessage(str);
    }

    public void onBenefitResult(AppConfig2 infoResMfm) {
        // Only this path checks for a missing view; with none, the result is dropped.
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.setLoading(false);
        // The model's ref, code and name are shown together with the response's info and detail.
        this.presenter.view.showAllianceInfo(this.presenter.model.ref, this.presenter.model.code, this.presenter.model.name, infoResMfm.getInfo(), infoResMfm.detail);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException and the cast is erased, so a checked
        // Throwable escapes without being declared.
        throw (T) thrown;
    }
}
