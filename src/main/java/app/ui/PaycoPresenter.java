/*
 * Presenter for a Payco screen that drives its PaycoView through lifecycle and activity-result
 * calls, with each public method forwarding to route under a fixed index. Two handlers call the
 * activate and verify endpoints through ApiClient4, using callbacks built around this presenter.
 * Another reacts to results for REQUEST_CODE, and another opens account editing when the intent
 * carries a decoded boolean extra, otherwise attaching. The verify handler reads payModel, so
 * payModel must be set before it runs, and remainders without a case go to the superclass
 * dispatch.
 */
package app.ui;


import api.ApiClient4;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;

import org.json.JSONObject;

public class PaycoPresenter extends BaseActivityResultHandler implements LifecycleHandler {
    /**
     * Only results with this request code are acted on by the result handler; other codes are
     * ignored.
     */
    public static final int REQUEST_CODE = 3000;
    /**
     * Supplies the pgSeq sent in the verify request and is read there without a null check.
     */
    public PointRefundAccount payModel;
    public PaycoView view;
    /**
     * One sender is created per presenter and shared by every response handler built in route.
     */
    public RequestSender requestSender;

    public PaycoPresenter(PaycoView paycoView) {
        this.view = paycoView;
        this.requestSender = new RequestSender();
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        // This reduced index, not the original, is what super.dispatch receives for remainders
        // handled nowhere here.
        int index = i % (0x586c8949 ^ DispatchSeed.getValue());
        switch (index) {
            case 1:
                {
                    Activity activity = (Activity) os[0];
                    int requestCode = (Integer) os[1];
                    int resultCode = (Integer) os[2];
                    Intent data = (Intent) os[3];
                    // resultCode -1 is Activity.RESULT_OK and asks the view for a presenter
                    // action; any other result code reloads the view.
                    if (requestCode == REQUEST_CODE) {
                        if (resultCode == -1) {
                            view.requestPresenterAction();
                            break;
                        }
                        view.reload();
                    }
                    break;
                }
            case 634:
                {
                    Context context = (Context) os[0];
                    // The view is refreshed before the request is sent.
                    view.refresh();
                    RequestSender requestSender = this.requestSender;
                    // One callback instance fills both callback parameters of the response
                    // handler.
                    ActivateCallback callback = new ActivateCallback(this);
                    // The activate request body is an empty JSON object.
                    ApiClient4.postJson(ApiUrlV2.PAYCO_ACTIVATE, context, new JSONObject(new HashMap()),
                            new ResponseHandler(requestSender, ResultResponse21.class, callback, callback));
                    break;
                }
            case 1094:
                {
                    Context context = (Context) os[0];
                    view.refresh();
                    // payModel must be non-null here, or this line throws NullPointerException.
                    long pgSeq = payModel.pgSeq;
                    RequestSender requestSender = this.requestSender;
                    PaymentCallbackAdapter callback = new PaymentCallbackAdapter(this);
                    HashMap args = new HashMap<>();
                    int seed = SeedProviderT.getValue();
                    // base is the seed XORed with a constant; for each character the decoder adds
                    // 2 * base, position and the code point.
                    short base = (short) (~-25970 & seed | ~seed & ~0x6571);
                    // Decodes the parameter name.
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int position = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // sum starts at 2 * base; the first carry loop adds position and the
                        // second adds the code point.
                        int sum = base + base;
                        int carry = position;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        chars[position] = codec.fromCode(sum);
                        // (p & 1) + (p | 1) equals p + 1.
                        position = (position & 1) + (position | 1);
                    }
                    // pgSeq is sent as its decimal string under the decoded key.
                    args.put(new String(chars, 0, position), String.valueOf(pgSeq));
                    ApiClient4.postJson(ApiUrlV2.PAYCO_VERIFY, context, new JSONObject(args),
                            new VerificationResponseHandler(requestSender, BaseResponse.class, callback, callback));
                    break;
                }
            case 7068:
                {
                    Context context = (Context) os[0];
                    Intent intent = (Intent) os[1];
                    int seed = SeedSource.getValue();
                    int seed1 = SeedSource.getValue();
                    // The extra defaults to false, so an intent without it falls through to
                    // attach.
                    if (intent.getBooleanExtra(StringDecoderB.decodeStringWithKey("",
                            (short) ((seed | 0x2271) & (~seed | ~8817)), (short) ((seed1 | 0x68d2) & (~seed1 | ~26834))), false)) {
                        view.moveToEditAccount();
                        break;
                    }
                    // attach is the public method, so this re-enters route with attach's own
                    // index.
                    attach(context);
                    break;
                }
            // This case does nothing and returns null.
            case 9281:
                break;
            default:
                return super.dispatch(index, os);
        }
        return null;
    }

    @Override
    public void attach(Context context) {
        route(1128724, context);
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        route(1200871, activity, requestCode, resultCode, data);
    }

    @Override
    public void detach(Context context) {
        route(619724, context);
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        route(455878, context, intent);
    }

    @Override
    public void release() {
        route(445961);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
