/*
 * Presenter that loads whether a meal ticket can be paid by QR and reports progress to a
 * QrPayableView. When a context is ready, dispatchLifecycle shows progress and sends a GET to the
 * invoice QR-payable endpoint through ApiClient. The response is handled by a QrPayableListener
 * that wraps this presenter. Activity results and any key other than 1 and 1016 go to the parent's
 * dispatch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;

public class MealTicketQrPresenter extends BaseActivityResultHandler implements ContextCallback4 {
    /**
     * The view gets showProgress before each request; the listener built with this presenter
     * handles the response.
     */
    public QrPayableView qrHandler;
    public InvoiceApiRequester requester;

    public MealTicketQrPresenter(QrPayableView view) {
        this.qrHandler = view;
        this.requester = new InvoiceApiRequester();
    }

    private Object dispatchLifecycle(int code, Object... args) {
        int key = code % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (key) {
            case 1:
                return null;
            case 1016:
                Context context = (Context) args[0];
                this.qrHandler.showProgress();
                InvoiceApiRequester requester = this.requester;
                // The same listener object is passed as both callback arguments of the request.
                QrPayableListener listener = new QrPayableListener(this);
                new ApiRequestOptions();
                InvoiceApiRequest request = new InvoiceApiRequest(requester, QrPayableResponse.class, listener, listener);
                HashMap<String, String> params = new HashMap<>();
                // Sent with an empty parameter map and an empty string argument, so the URL alone
                // defines the request.
                new ApiClient().request(context, RequestMethod.GET, ApiEndpoint.INVOICE_EXT.INVOICE_QR_PAYABLE.getURL(), params, "", request);
                return null;
            default:
                // The reduced key, not the raw code, is passed to the parent.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        dispatchLifecycle(48521, activity, requestCode, resultCode, data);
    }

    @Override
    public void onContextReady(Context context) {
        dispatchLifecycle(959286, context);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLifecycle(code, args);
    }
}
