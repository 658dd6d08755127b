/*
 * Presenter for the saving-breakdown screen. Each lifecycle method routes a fixed key to route,
 * whose cases drop the request model, send a breakdown request behind a progress indicator, attach
 * the callback and refresh the view, or open the support screen. The constructor requires a
 * non-null view and uses it as the Context for a new SavingBreakdownRequest. The static block
 * derives TAG from a decoded string.
 */
package app.ui;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.milevo.payapp.model.shoppingsaving.SavingBreakdown;

public class SavingBreakdownPresenter implements SavingBreakdownContract {
    public static final String TAG;
    public final SavingView view;
    public SavingBreakdownRequest model;

    /**
     * An adapter bound to this presenter, attached to model.callback by one route case.
     */
    public LoadCallback2<SavingBreakdown> breakdownCallback = new PaymentCallbackAdapter(this);

    @Override
    public void release() {
        route(348921);
    }

    @Override
    public void start() {
        route(616997);
    }

    @Override
    public void onRetry() {
        route(364995);
    }

    @Override
    public void onDismiss() {
        route(423828);
    }

    private Object route(int dynamicKey, Object... args) {
        switch (dynamicKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9281:
                // Detaches the callback, then drops the model, so repeated calls do nothing.
                if (model != null) {
                    model.callback = null;
                    model = null;
                }
                break;
            case 1095:
                // Requires both the model and the view. Sends empty parameters to the breakdown
                // URL with a handler bound to the current request.
                if (model != null && view != null) {
                    view.showProgress(true);
                    SavingBreakdownRequest request = model;
                    String url = ApiUrls.SHOPPING_SAVING.SAVING_BREAKDOWN.getUrl();
                    ApiClient.request(request.context, new EmptyParams(), new SavingBreakdownResponseHandler(request, url));
                }
                break;
            case 10497:
                model.callback = breakdownCallback;
                if (view != null) {
                    view.onRefresh();
                }
                break;
            case 11408:
                if (view != null) {
                    // view is cast to Context here and in the constructor, so it must be a Context
                    // implementation, or a ClassCastException follows.
                    ActivityLauncher.openSupportScreen((Context) view);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public SavingBreakdownPresenter(SavingView view) {
        // Decodes the message used when the view is null
        short s = (short) (RegisterBank.computeIntHash() ^ 0x2617);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int doubled = s + s;
            codePoints[length] = strategy.transform(measured - (doubled + length));
            length++;
        }
        // A null view throws NullPointerException carrying the decoded message before any model is
        // built.
        this.view = Preconditions.checkNotNull(view, new String(codePoints, 0, length));
        this.model = new SavingBreakdownRequest((Context) this.view);
    }

    static {
        int i = ~2109906208 & 0x148cb56c | ~344765804 & 0x7dc29d20;
        int key = ~1766723839 & i | ~i & 0x694e10ff;
        int seed = SeedGenerator.getCachedInt();
        // (seed | key) & (~seed | ~key) equals seed XOR key. The bit expressions above fold to a
        // fixed key.
        TAG = PayloadCodec.decodeStringWithKey("", (short) ((seed | key) & (~seed | ~key)));
    }

    @Override
    public Object dispatch(int dynamicKey, Object... args) {
        return route(dynamicKey, args);
    }
}
