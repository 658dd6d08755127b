/*
 * Requests the received-invoice documents through ApiClient4 as a GET with no parameters, handing
 * the results to an InvoiceReceivedLoader that wraps the caller's callback. Before the request it
 * resolves a class and an int-argument method by name at run time. It then calls that method on
 * the Context with R.string.empty_error to get the error message the loader receives. The names
 * and text are produced by shifting each code point through its CharTable.
 */
package app.ui;


import api.ApiClient4;
import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocuments;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

public class InvoiceReceivedLoader3 {
    public final String decodedText;

    public InvoiceReceivedLoader3() {
        int seed = XorShiftRandom.nextInt();
        // This equals ~(seed ^ 0x591e) cut to a short, because ~-22815 is 0x591e.
        short shift = (short) (~-22815 & seed | ~seed & ~0x591e);
        // decode the obfuscated string
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTable table = CharTable.of(codePoint);
            // Each code point moves down by twice shift plus its index; for example, index 2 with
            // shift 5 subtracts 12.
            chars[count] = table.charOf(table.codeOf(codePoint) - (shift + shift + count));
            count++;
        }
        this.decodedText = new String(chars, 0, count);
    }

    private Object loadInvoiceReceived(int dispatchKey, Object... args) throws Throwable {
        int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            case 1: {
                Context context = (Context) args[0];
                LoadCallback2 callback = (LoadCallback2) args[1];
                HashMap sessionParams = new HashMap<>();
                Class<?> contextClass = Class.forName(
                        ByteUtils4.decodeText("", (short) (PcgRandom.nextLong() ^ 0xFFFFFE64)));
                short shift = (short) (LcgRandom.nextInt() ^ 0x635e);
                // decode the obfuscated method name
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTable table = CharTable.of(codePoint);
                    // Here the shift runs the other way: each code point moves up by twice shift
                    // plus its index.
                    chars[count] = table.charOf(shift + shift + count + table.codeOf(codePoint));
                    count++;
                }
                // The method found here must take one int, and its result is cast to String below.
                Method method = contextClass.getMethod(new String(chars, 0, count), new Class[]{int.class});
                Object result;
                try {
                    // setAccessible lifts Java access checks before the reflective call.
                    method.setAccessible(true);
                    result = method.invoke(context, new Object[]{R.string.empty_error});
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so callers see the exception that the invoked
                    // method threw.
                    throw e.getCause();
                }
                String errorMessage = (String) result;
                // sessionParams is empty, so the request carries an empty JSON object.
                ApiClient4.requestJson(
                        ApiUrlV2.INVOICE_RECEIVED_DOCUMENTS, context, ApiUrlMethodType.GET, new JSONObject(sessionParams),
                        new InvoiceReceivedLoader(this, callback, errorMessage));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Declares Throwable because reflective failures and the unwrapped cause propagate to the
     * caller.
     */
    public void fetchInvoiceReceived(Context context, LoadCallback2<InvoiceReceivedDocuments> callback) throws Throwable {
        loadInvoiceReceived(873361, context, callback);
    }

    public Object dispatch(int callSite, Object... args) throws Throwable {
        return loadInvoiceReceived(callSite, args);
    }
}
