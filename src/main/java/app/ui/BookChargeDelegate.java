/*
 * Drives a non-bank book charge for a NonBankChargeListener. It can start a charge through
 * PointApi from an Activity, or build a JSON body and post it from a Context, and it reports a
 * finished charge when an activity result arrives. Every public method forwards its arguments to
 * the private handle, which branches on the id's remainder against a PcgRandom-mixed divisor.
 * Remainders it does not own go to the base handler's dispatch. The listener gets onRequestStarted
 * before either request is sent, and onChargeCompleted when a result comes back with request code
 * 10000.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BookChargeDelegate extends BaseActivityResultHandler implements PaymentBridge{

    /**
     * Told onRequestStarted before each request and onChargeCompleted after a finished charge; set
     * in the constructor.
     */
    public NonBankChargeListener callbacks;
    /**
     * A NonbankBookApi created per delegate and passed into the result callback of both request
     * paths.
     */
    public NonbankBookApi requestHelper;

    public BookChargeDelegate(NonBankChargeListener callbacks) {
        this.callbacks = callbacks;
        this.requestHelper = new NonbankBookApi();
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        handle(958271, activity, requestCode, Integer.valueOf(resultCode), data);
    }

    private Object handle(int id, Object... args) {
        int mod = id % (0x586c8949 ^ PcgRandom.getInt());
        switch (mod) {
            case 1: {
                Activity activity = (Activity) args[0];
                int requestCode = ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                Intent data = (Intent) args[3];
                // Only request code 10000 counts as a finished charge. The activity result is set
                // to -1, which is Activity.RESULT_OK, before the listener is told. Other request
                // codes return with no effect.
                if (requestCode == 10000) {
                    activity.setResult(-1);
                    callbacks.onChargeCompleted();
                    return null;
                }
                return null;
            }
            case 848: {
                Activity activity2 = (Activity) args[0];
                String chargeChannelId = (String) args[1];
                String chargeChannelSeq = (String) args[2];
                String orderId = (String) args[3];
                // The listener learns a request has started before it is sent, so it can show
                // progress while the call runs.
                callbacks.onRequestStarted();
                NonbankBookApi api = this.requestHelper;
                Class resultType = ChargeResultData.class;
                // One TextErrorCallback holding this delegate fills both callback slots of
                // TypedResultCallback, which reads the reply as ChargeResultData.
                TextErrorCallback errorCallback = new TextErrorCallback(this);
                PointApi.requestBookCharge(activity2, chargeChannelId, chargeChannelSeq, orderId,
                        new TypedResultCallback(api, resultType, errorCallback, errorCallback));
                return null;
            }
            case 9051: {
                Context context = (Context) args[0];
                String chargeChannelId2 = (String) args[1];
                String chargeChannelSeq2 = (String) args[2];
                String orderId2 = (String) args[3];
                callbacks.onRequestStarted();
                NonbankBookApi api = this.requestHelper;
                // The same ResultDelegate fills both callback slots of RequestResultCallback,
                // which reads the reply as ResultData2.
                ResultDelegate resultDelegate = new ResultDelegate(this);
                new PointApi();
                RequestResultCallback requestResultCallback = new RequestResultCallback(api, ResultData2.class, resultDelegate, resultDelegate);
                // The body gets three entries: the joined seq and channel value, the channel seq,
                // and the order id. Each key is decoded at run time from SaltSource, OffsetSource
                // or ShiftSource values.
                Map<String, String> arrayMap = new HashMap<>();
                String channelValue = ActivityUtils.joinValues(chargeChannelSeq2, chargeChannelId2);
                int salt = SaltSource.getInt();
                int salt1 = SaltSource.getInt();
                arrayMap.put(StringDecoder2.decode("",
                        (short) (~-6971 & salt | ~salt & ~0x1b3a), (short) (~-15414 & salt1 | ~salt1 & ~0x3c35)), channelValue);
                int offsetSeed = OffsetSource.getInt();
                arrayMap.put(KeyedStringDecoder.decode("", (short) (~24410 & offsetSeed | ~offsetSeed & 0x5f5a)), chargeChannelSeq2);
                arrayMap.put(StringDecoder.unmask("", (short) (ShiftSource.getInt() ^ 0x60d1)), orderId2);
                // JSONObject wraps the finished map, so entries must be in place before this line.
                JSONObject jSONObject = new JSONObject(arrayMap);
                // Posts the JSON to the NONBANK_BOOK_CHARGE endpoint; requestResultCallback
                // receives the reply.
                new RequestParams3().sendRequest(context, ApiEndpoints.POINT_EXT.NONBANK_BOOK_CHARGE.getURL(), jSONObject, "", true, requestResultCallback);
                return null;
            }
            default:
                // Any remainder not handled here goes to the base class's dispatch with the
                // already-reduced value mod.
                return super.dispatch(mod, args);
        }
    }

    @Override
    public void openPaymentActivity(Activity activity, String str, String str2, String str3) {
        handle(558828, activity, str, str2, str3);
    }

    @Override
    public void openPaymentFromContext(Context context, String chargeChannelId, String chargeChannelSeq, String newBarcode) {
        handle(142481, context, chargeChannelId, chargeChannelSeq, newBarcode);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
