/*
 * Presenter that connects a PaymentGuideListener view to CreditGuideModel to load guide content.
 * The constructor casts the listener to Context, so the view must be one. start, release and
 * refresh each go through dispatch. One case sets guideList as the model's listener and notifies
 * the view. Another shows loading and sends a CMS request through CreditInfoApi. A third detaches
 * and drops the model.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

import java.util.List;

public class GuidePresenter implements PaymentGuide {
    /**
     * Built with this presenter and set as model.listener by the attach case.
     */
    public LoadCallback2<List<PaycoGuide>> guideList = new RequestResultListener(this);
    public CreditGuideModel model;
    public PaymentGuideListener view;

    static {
        int key = KeyTable.getIntValue();
        int hashA = (0x7755df00 | 0x51b99522) & (~2002116352 | ~1371116834);
        int keyA = ~hashA & key | ~key & hashA;
        int hashB = SeedProvider3.computeIntHash();
        int keyB = ~keyA & hashB | ~hashB & keyA;
        String decrypted = PayloadParser.transformString("", (short) keyB);
        TAG = decrypted;
    }

    public GuidePresenter(PaymentGuideListener listener) {
        view = listener;
        // Throws ClassCastException unless the listener is also a Context.
        model = new CreditGuideModel((Context) view);
    }

    @Override
    public void start() {
        dispatch(0x1013ED, new Object[0]);
    }

    @Override
    public void release() {
        dispatch(0x6CE09, new Object[0]);
    }

    @Override
    public void refresh() {
        dispatch(0x101C07, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int actionCode = code % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (actionCode) {
            case 0x1B9:
                // Both references are needed. After the detach case sets model to null, this case
                // does nothing.
                if (view != null && model != null) {
                    view.showLoading(true);
                    CreditGuideModel localModel = model;
                    String url = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL();
                    RequestParams3 params3 = new RequestParams3();
                    // The request carries the model and the CMS URL. It is sent with empty
                    // RequestParams3 using the model's context.
                    CreditInfoGuideRequest callback = new CreditInfoGuideRequest(localModel, url);
                    CreditInfoApi.requestClose(localModel.context, params3, callback);
                }
                break;

            case 0x2441:
                if (model != null) {
                    // The model's listener is cleared before the presenter drops its reference to
                    // the model.
                    model.listener = null;
                    model = null;
                }
                break;

            case 0x2901:
                // model is not null-checked here, so this case must run before the detach case.
                model.listener = guideList;
                if (view != null) {
                    view.onPresenterStarted();
                }
                break;
        }

        return null;
    }

    /**
     * Assigned once in the static block above.
     */
    public static final String TAG;
}
