/*
 * Registers wait information for an invoice and closes its view based on activity results.
 * showAlert reloads the view, then POSTs one parameter to the INVOICE_REGIST_WAIT_INFO URL plus a
 * suffix. Its responses are parsed as ResultResponse13 and delivered to a MessagePresenter built
 * on this handler. onResult sets result 327 and closes the view when a requestCode request returns
 * 329, or on any return of request code 5003. Both reach dispatch254 through a modulus mixed from
 * MersenneRandom, and other remainders go to the base dispatch2.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class InvoiceWaitInfoHandler extends BaseActivityResultHandler implements AlertSink {
    public InvoiceApiRequester httpClient;
    public int requestCode;
    public final int registerRequestCode;
    public SelectionListener view;

    public InvoiceWaitInfoHandler(SelectionListener view) {
        // onResult compares incoming codes against requestCode, which starts at 5000 and can be
        // reassigned, and against the literal 5003.
        this.requestCode = 5000;
        this.registerRequestCode = 5003;
        this.view = view;
        this.httpClient = new InvoiceApiRequester();
    }

    private Object dispatch254(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            // showAlert
            case 2532: {
                Context context = (Context) args[0];
                String value = (String) args[1];
                String urlSuffix = (String) args[2];
                this.view.reload();
                InvoiceApiRequester httpClientV = this.httpClient;
                MessagePresenter presenter = new MessagePresenter(this);
                new InvoiceRegistrar();
                ObservableCallbackHandler callbackHandler = new ObservableCallbackHandler(httpClientV, ResultResponse13.class, presenter, presenter);
                Map params = new HashMap<>();
                int seed = RandomGenerator.getSeedInt();
                int seed1 = RandomGenerator.getSeedInt();
                // ~-11305 is 0x2c28, so the first short is (c & s) | (~s & ~c), which is ~(seed ^
                // 0x2c28); the second is seed1 ^ 0xffffbb19, since 0xffffbb19 is -17639.
                params.put(ApkCertLoader.decodeStringWithKey("", (short) (~-11305 & seed | ~seed & ~0x2c28),
                        (short) ((seed1 | 0xffffbb19) & (~seed1 | ~-17639))), value);
                new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.INVOICE_EXT.INVOICE_REGIST_WAIT_INFO.getURL() + urlSuffix, params, "", callbackHandler);
                break;
            }
            // onResult
            case 1: {
                Activity activity = (Activity) args[0];
                int resultRequestCode = (Integer) args[1];
                int resultCode = (Integer) args[2];
                Intent data = (Intent) args[3];
                // For 5000 with 329 the view closes; for 5000 with any other result nothing
                // happens; for 5003 it closes whatever resultCode is. data is never read.
                if(resultRequestCode == this.requestCode) {
                    if(resultCode == 329) {
                        activity.setResult(327);
                        this.view.close();
                    }
                } else if(resultRequestCode == 5003) {
                    activity.setResult(327);
                    this.view.close();
                }
                break;
            }
            default: {
                return super.dispatch2(code, args);
            }
        }

        return null;
    }

    @Override
    public void showAlert(Context context, String name, String error) {
        dispatch254(997192, context, name, error);
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        dispatch254(169821, activity, requestCode, resultCode, data);
    }

    @Override
    public Object dispatch2(int itemCode, Object... args) {
        return dispatch254(itemCode, args);
    }
}
