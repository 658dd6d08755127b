/*
 * Issues invoice and payment requests for a payment list view and reports progress through that
 * view. Each interface method forwards a fixed code, with its context, value and extra, to one
 * private handler. Three cases show the view's progress dialog and send a network request whose
 * callback gets this manager. One case toggles the view's error and loading state. The constructor
 * builds apiPath once, character by character, before storing the view.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

public class PaymentApiManager implements ExternalLinkLauncher {
    public final String apiPath;
    public final PaymentListView manager;

    public PaymentApiManager(PaymentListView manager) {
        int seed = SeedStore.value();
        // (c & s) | (~s & ~c) with c equal to 713 is the complement of the seed XOR 713, kept to
        // 16 bits.
        short base = (short) (~-714 & seed | ~seed & ~0x2c9);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Each code is the measured character plus (index XOR base). The carry loop below then
            // adds one to index.
            codes[index] = strategy.transform((~index & base | ~base & index) + strategy.measure(code));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        this.apiPath = new String(codes, 0, index);
        this.manager = manager;
    }

    private Object handleApi(int operation, Object... arguments) {
        switch (operation % (0x586c8949 ^ SeedProviderT.getSeedValue())) {
            case 1026: {
                Context context = (Context) arguments[0];
                String value = (String) arguments[1];
                String extra = (String) arguments[2];

                // The progress dialog is shown before the request is built and sent.
                this.manager.showProgressDialog2(context);
                InvoiceApiRequester requester = new InvoiceApiRequester();
                // A single ProgressCallback2, carrying extra, serves as both callback arguments of
                // the adapter.
                ProgressCallback2 callback = new ProgressCallback2(this, extra);
                new ApiSession();
                ResponseAdapter adapter = new ResponseAdapter(requester, ApiResult.class, callback, callback);
                Map<String, String> params = new HashMap<>();
                // The parameter is sent only for a non-empty value; otherwise the POST carries an
                // empty map.
                if (!TextUtils.isEmpty(value)) {
                    params.put(ParamDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x612c)), value);
                }
                ApiCaller.call(ApiUrlV2.INVOICE_REQUEST, context, ApiUrlMethodType.POST, params, adapter);
                break;
            }
            case 2654: {
                Context context = (Context) arguments[0];
                String value = (String) arguments[1];
                String extra = (String) arguments[2];

                this.manager.showProgressDialog2(context);
                // extra is passed in the fourth position, with null in the third.
                new InvoiceApiRequester().requestReserveOrder(context, value, null, extra, new PaymentResultCallback8(this));
                break;
            }
            case 9281: {
                break;
            }
            // Clears the error, then shows loading and hides it again, in that order.
            case 10497: {
                this.manager.hideError();
                this.manager.showLoading2();
                this.manager.hideLoading();
                break;
            }
            case 11439: {
                Context context = (Context) arguments[0];
                String value = (String) arguments[1];
                String extra = (String) arguments[2];

                this.manager.showProgressDialog2(context);
                new ApiSession();
                PaymentRequestCallback callback = new PaymentRequestCallback(this);
                Map<String, String> params = new HashMap<>();
                params.put(FieldDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x16ce)), value);
                // The second parameter is added only when extra is non-empty, so a plain search
                // sends the value alone.
                if (extra != null && !TextUtils.isEmpty(extra)) {
                    int seed = SecureSeed.randomInt();
                    params.put(HttpClientProvider.getHttpClient("", (short) (~17416 & seed | ~seed & 0x4408)), extra);
                }
                // Unlike the first request case, this one goes through RequestParams3 with the URL
                // from ApiEndpoints rather than through ApiCaller.
                new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.INVOICE_EXT.INVOICE_PHONE_BILL_SEARCH.getURL(), params, "", callback);

                break;
            }
            default: {
                return null;
            }
        }

        return null;
    }

    @Override
    public void openUrl(Context context, String value, String extra) {
        handleApi(61676, context, value, extra);
    }

    @Override
    public void openApp(Context context, String value, String extra) {
        handleApi(1106484, context, value, extra);
    }

    @Override
    public void release() {
        handleApi(94191);
    }

    @Override
    public void start() {
        handleApi(798947);
    }

    @Override
    public void openStore(Context context, String value, String extra) {
        // Passes 11439 itself as the code. It therefore reaches case 11439 whenever the runtime
        // divisor is greater than 11439, because the remainder is then the value unchanged.
        handleApi(11439, context, value, extra);
    }

    @Override
    public Object dispatch(int operation, Object... arguments) {
        return handleApi(operation, arguments);
    }

}
