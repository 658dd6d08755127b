/*
 * Presents the list of received invoice documents. A load shows the loading state, resolves an
 * error message through the context at run time, and sends a GET request for received documents.
 * The request's result goes to a loader and the documents callback. Lifecycle and load methods
 * call route with integer codes, whose remainder picks a refresh-and-empty-state branch, the load
 * branch, or a branch that does nothing. Checked exceptions raised inside route leave it
 * unwrapped.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocuments;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public class InvoiceReceivedPresenter implements ScreenPresenter {
    /**
     * Bound to this presenter when it is built, and the same instance is passed to every request.
     */
    public final LoadCallback2<InvoiceReceivedDocuments> receivedDocumentsCallback = new ReceivedDocumentsCallback(this);
    public final InvoiceReceivedView view;
    public final InvoiceReceivedLoader3 model;

    public InvoiceReceivedPresenter(InvoiceReceivedView invoiceReceivedView) {
        this.view = invoiceReceivedView;
        this.model = new InvoiceReceivedLoader3();
    }

    /**
     * Branches by i modulo a divisor from PaymentEntryPresenter20.value(): 9281 does nothing,
     * 10497 refreshes and shows the empty state, 10881 loads, and any other remainder returns
     * null.
     */
    private Object route(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
                case 9281:
                    break;
                case 10497:
                    this.view.refresh();
                    this.view.showEmptyState();
                    break;
                case 10881:
                    {
                        Context context = (Context) objArr[0];
                        // A null context ends the load before the loading indicator appears, so
                        // the view state is left alone.
                        if (context == null) {
                            break;
                        }
                        this.view.showLoading(true);
                        InvoiceReceivedLoader3 model = this.model;
                        LoadCallback2 callback = receivedDocumentsCallback;
                        // The map is empty, so the request carries an empty JSON object.
                        HashMap map = new HashMap<>();
                        int empty_error = R.string.empty_error;
                        // Decodes the class name used to resolve the error message reflectively
                        short s = (short) (PaymentEntryPresenter20.value() ^ 0xffff8e51);
                        int[] is = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int i1 = 0;
                        while (iterator.hasNext()) {
                            int i2 = iterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(i2);
                            int offset = codec.toOffset(i2);
                            short key = KeyTable.KEYS[i1 % KeyTable.KEYS.length];
                            // (s & i1) + (s | i1) is s + i1, and the next line's mask is key XOR
                            // i3, so each offset is reduced by key XOR (s + i1).
                            int i3 = (s & i1) + (s | i1);
                            is[i1] = codec.fromOffset(offset - ((key | i3) & (~key | ~i3)));
                            int i4 = 1;
                            while (i4 != 0) {
                                int i5 = i1 ^ i4;
                                i4 = (i1 & i4) << 1;
                                i1 = i5;
                            }
                        }
                        // The class and method name are resolved at run time, and the method is
                        // called on the context with the empty_error resource id; its result is
                        // cast to String.
                        Class<?> c = Class.forName(new String(is, 0, i1));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {empty_error};
                        int seed = RuntimeSeed.value();
                        Method method = c.getMethod(TextCodec.unscramble("", (short) (~17705 & seed | ~seed & 0x4529),
                                (short) (RuntimeSeed.value() ^ 0x481d)), parameterTypes);
                        Object o;
                        try {
                            method.setAccessible(true);
                            o = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the method's own exception
                            // surfaces, and the outer catch then rethrows it.
                            throw e.getCause();
                        }
                        String errorMessage = (String) o;
                        // The request callback gets the loader, the list callback and the resolved
                        // message together.
                        ApiClient.request(ApiUrlV2.RECEIVED_DOCUMENTS, context, ApiUrlMethodType.GET, new JSONObject(map), new ReceivedDocumentsRequestCallback(model, callback, errorMessage));
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // Rethrows any Throwable, including the checked ones from Class.forName and getMethod,
            // without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void release() {
        route(288271);
    }

    @Override
    public void start() {
        route(1053677);
    }

    @Override
    public void loadDocuments(Context context) {
        route(1126841, context);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that do not declare it. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
