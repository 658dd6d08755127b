/*
 * Receives the results of a list request for a ListPresenter and updates its view. Each
 * RequestCallback method forwards its arguments to route under a fixed index, and the handlers
 * hide progress and then either refresh the list or show an error text. Every handler first checks
 * presenter.view and does nothing when it is null, so callbacks that arrive after the view is gone
 * are dropped. Two error paths load the empty_error text by reflectively calling a one-int method
 * on the view's context. Any throwable raised inside route is rethrown unchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ListLoadCallback implements RequestCallback {
    /**
     * The presenter is shared with its owner; its view field is read again on each callback and
     * may be null.
     */
    public final ListPresenter presenter;

    public ListLoadCallback(ListPresenter presenter) {
        this.presenter = presenter;
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        // The outer try lets reflective and checked exceptions leave route unchecked through
        // rethrow.
        try {
            switch (i % (0x586c8949 ^ DispatchSeed.getValue())) {
                case 550:
                    {
                        // The message argument is not used; the text shown comes from the
                        // empty_error resource.
                        String message = (String) os[0];
                        // Nothing is updated once the view has been cleared, so no cast of a
                        // missing view is attempted.
                        if (this.presenter.view == null) {
                            break;
                        }
                        this.presenter.view.setProgressVisible(false);
                        ListScreen screen = this.presenter.view;
                        // The view is cast to Context, so a ListScreen that is not a Context fails
                        // here with ClassCastException.
                        Context context = (Context) this.presenter.view;
                        int emptyError = R.string.empty_error;
                        // The class name and the method name are both decoded at call time from
                        // seeds, and then the method taking one int is looked up on that class.
                        Class<?> c = Class.forName(PairDecoder.decode("",
                                (short) (MaskSource.getValue() ^ 0xffffa97e), (short) (MaskSource.getValue() ^ 0xffff9b46)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        Method method = c.getMethod(CertificateUtil.decodeWithSalt("", (short) (SaltSource.getValue() ^ 0x1f72)), parameterTypes);
                        Object result;
                        try {
                            // setAccessible lets invoke reach the method even where normal access
                            // checks would block it.
                            method.setAccessible(true);
                            // The resource id is passed as the only argument, and the result is
                            // cast to String for showError.
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the InvocationTargetException throws the invoked method's
                            // own exception instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        screen.showError((String) result);
                        break;
                    }
                case 7064:
                    // The raw List is passed unchecked to onListLoaded, which expects ListEntry
                    // elements.
                    onListLoaded((List) os[0]);
                    break;
                case 8623:
                    {
                        String message = (String) os[0];
                        // Neither the message nor the exception is used; as in the empty case, the
                        // error text comes from empty_error.
                        Exception error = (Exception) os[1];
                        if (this.presenter.view == null) {
                            break;
                        }
                        this.presenter.view.setProgressVisible(false);
                        ListScreen screen = this.presenter.view;
                        Context context = (Context) this.presenter.view;
                        int emptyError = R.string.empty_error;
                        int key = KeySource.getValue();
                        // base and step are KeySource values XORed with constants; each code point
                        // is raised by (position * step) XOR base.
                        short base = (short) (~16036 & key | ~key & 0x3ea4);
                        int key1 = KeySource.getValue();
                        short step = (short) ((key1 | 0x6b0f) & (~key1 | ~27407));
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int position = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            int offset = position * step;
                            chars[position] = codec.fromCode(((offset | base) & (~offset | ~base)) + code);
                            // This carry loop is the same as position++.
                            int carry = 1;
                            while (carry != 0) {
                                int next = position ^ carry;
                                carry = (position & carry) << 1;
                                position = next;
                            }
                        }
                        Class<?> c = Class.forName(new String(chars, 0, position));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        int salt = SeedSource.getValue();
                        // saltBase and saltStep are SeedSource values XORed with constants.
                        short saltBase = (short) ((salt | 0xe3f) & (~salt | ~3647));
                        int salt1 = SeedSource.getValue();
                        short saltStep = (short) (~15695 & salt1 | ~salt1 & 0x3d4f);
                        int[] nameChars = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int namePosition = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            short tableKey = KeyTable.KEYS[namePosition % KeyTable.KEYS.length];
                            int offset = namePosition * saltStep;
                            // (offset & saltBase) + (offset | saltBase) equals offset + saltBase.
                            int shifted = (offset & saltBase) + (offset | saltBase);
                            // Each code point is lowered by the cycling KeyTable key XOR that sum.
                            nameChars[namePosition] = codec.fromCode(code - ((tableKey | shifted) & (~tableKey | ~shifted)));
                            namePosition++;
                        }
                        Method method = c.getMethod(new String(nameChars, 0, namePosition), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        screen.showError((String) result);
                        break;
                    }
                case 11438:
                    {
                        ((Integer) os[0]).intValue();
                        String message = (String) os[1];
                        if (this.presenter.view == null) {
                            break;
                        }
                        this.presenter.view.setProgressVisible(false);
                        // The integer code above is unboxed but not used; unlike the other error
                        // paths, this one shows the message it was given.
                        this.presenter.view.showError(message);
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow's unchecked cast lets any Throwable, checked ones included, leave route
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEmptyResult(String message) {
        route(667700, message);
    }

    /**
     * Marks loading complete and hides progress whenever a view exists; refreshList is skipped for
     * a null list, so the list keeps its previous contents.
     */
    public void onListLoaded(List<ListEntry> list) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.setLoadComplete(true);
        presenter.view.setProgressVisible(false);
        if (list != null) {
            presenter.view.refreshList();
        }
    }

    @Override
    public void onSuccess(Object result) {
        route(67714, result);
    }

    @Override
    public void onError(String message, Exception error) {
        route(1136713, message, error);
    }

    @Override
    public void onFailure(int code, String message) {
        route(399598, code, message);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
