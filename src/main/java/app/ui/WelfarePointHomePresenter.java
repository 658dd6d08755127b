/*
 * Presenter for the welfare point home screen, holding a model that fetches and keeps the home
 * data. start attaches the load callback to the model and shows the empty state. loadHome turns on
 * loading and sends a GET to the home URL with a handler bound to the model. release detaches the
 * callback, and getWelfarePointHome returns the model's stored home. The view passed in must also
 * be a Context, since the model is built from it.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePointHome;
import com.milevo.payapp.network.RequestMethod;

public class WelfarePointHomePresenter implements WelfarePointCallback2 {

    /**
     * Set once in the static block from StringDecoder, with keys mixed from KeyTable and
     * SecureSeed values.
     */
    public static final String TEXT;
    public WelfarePointHomeModel model;
    /**
     * Created per presenter; start hands it to the model and release clears it.
     */
    public LoadCallback2<WelfarePointHome> homeListener = new WelfarePointHomeLoadCallback(this);
    public final WelfarePointHomeView view;

    // Decoded once when the class is loaded
    static {
        int key = (0x5715b29 | 0xa97839b) & (~91314985 | ~177701787) ^ 0xfe6c075;
        int tableSeed = KeyTable.getIntValue();
        int mask = ~653001254 & tableSeed | ~tableSeed & 0x26ec0226;
        int seed = SecureSeed.randomInt();
        int seed2 = SecureSeed.randomInt();
        TEXT = StringDecoder.decode("", (short) ((seed | key) & (~seed | ~key)),
                (short) (~mask & seed2 | ~seed2 & mask));
    }

    public WelfarePointHomePresenter(WelfarePointHomeView view) {
        this.view = view;
        model = new WelfarePointHomeModel((Context) view);
    }

    @Override
    public void start() {
        model.listener = homeListener;
        if (view != null) {
            view.showEmpty();
        }
    }

    @Override
    public void loadHome() {
        if (model == null) {
            return;
        }
        view.setLoading(true);
        WelfarePointHomeModel homeModel = this.model;
        // The URL is computed twice from the same context; the first copy goes to the response
        // handler, the second is the request target.
        String url = ServiceUrl.WELFARE_POINT.HOME.getUrl(homeModel.context);
        Context context = homeModel.context;
        ApiClient apiClient = new ApiClient();
        WelfarePointHomeResponseHandler responseHandler = new WelfarePointHomeResponseHandler(homeModel, url);
        String requestUrl = ServiceUrl.WELFARE_POINT.HOME.getUrl(context);
        // The request has no body; the result reaches the handler, not this presenter.
        apiClient.request(context, RequestMethod.GET, requestUrl, null, "", responseHandler);
    }

    @Override
    public void release() {
        if (model != null) {
            // Only the model's callback is cleared; the model stays, so getWelfarePointHome still
            // returns whatever home it holds.
            model.listener = null;
        }
    }

    @Override
    public WelfarePointHome getWelfarePointHome() {
        if (model != null) {
            return model.home;
        }

        return null;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Codes map to the four presenter methods by remainder against a MersenneRandom-derived
        // value; only the getter branch returns a value.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 482:
                return getWelfarePointHome();
            case 9281:
                release();
                return null;
            case 10497:
                start();
                return null;
            case 11149:
                loadHome();
                return null;
            default:
                return null;
        }
    }
}
