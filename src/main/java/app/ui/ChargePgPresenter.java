/*
 * Starts point-charge requests for a payment-gateway type. Each request shows loading on the view,
 * puts the gateway code into the request, and sends it through PointApi, ApiClient4 or
 * PaymentApiClient5. The callbacks passed with each request hold a reference to this presenter.
 * The public interface methods pass a fixed code and their arguments to handle, which picks a case
 * from the code's remainder. Remainders with no case here go on to the parent class's dispatch.
 * TAG is derived once in the static initializer.
 */
package app.ui;

import api.ApiClient4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.point.charge.ChargePgType;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChargePgPresenter extends BaseActivityResultHandler implements PaymentChargeListener {

    public static final String TAG;
    /**
     * Receives showLoading at the start of every request path; assigned only in the constructor.
     */
    public GiftCardInfoListener view;

    /**
     * Shared client; the request paths hand it, together with TorreDexChargeResponse.class, to the
     * listener adapter or call it directly.
     */
    public PaymentApiClient5 client = new PaymentApiClient5();

    static {
        int i = ~-475324504 & 0x1c54dd69 | ~475323753 & 0xe3ab1fa8;
        int keySeed = KeySeed.value();
        // s is KeySeed.value() XOR the constant i, in the (a | b) & (~a | ~b) form, truncated to
        // 16 bits.
        short s = (short) ((keySeed | i) & (~keySeed | ~i));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i1 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int i3 = s;
            int i4 = s;
            // The two carry loops add s twice onto the starting s, so i3 ends as 3 * s.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            int i5 = s;
            while (i5 != 0) {
                int i6 = i3 ^ i5;
                i5 = (i3 & i5) << 1;
                i3 = i6;
            }
            // The subtracted value is 3 * s plus the index, since (x & y) + (x | y) equals x + y;
            // for example, with s = 4 at index 2 the shift is 14.
            iArr[i1] = forCode.transform(measured - ((i3 & i1) + (i3 | i1)));
            i1++;
        }
        TAG = new String(iArr, 0, i1);
    }

    public ChargePgPresenter(GiftCardInfoListener giftCardInfoListener) {
        this.view = giftCardInfoListener;
    }

    @Override
    public void startPgChargeFromContext(Context context, ChargePgType chargePgType) {
        handle(461443, context, chargePgType);
    }

    @Override
    public void onResult(Activity activity, int requestCode, int requestCodeResult, Intent intent) {
        handle(557981, activity, requestCode, requestCodeResult, intent);
    }

    @Override
    public void startCharge(Activity activity, ChargePgType chargePgType, String str) {
        handle(252244, activity, chargePgType, str);
    }

    @Override
    public void startChargeWithDetails(Activity activity, ChargePgType chargePgType, String str, String str2, String str3) {
        handle(593395, activity, chargePgType, str, str2, str3);
    }

    private Object handle(int i, Object... objArr) {
        // The switch uses the remainder of the code by a divisor from PcgRandom.seed(), and that
        // remainder, not the original code, is what reaches super.dispatch.
        int i1 = i % (0x586c8949 ^ PcgRandom.seed());
        switch (i1) {
            // Reads the activity-result arguments and returns without acting; the casts still
            // throw ClassCastException if an argument has another type.
            case 1:
                Activity resultActivity = (Activity) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                Intent intent = (Intent) objArr[3];
                return null;
            case 503:
                Context context = (Context) objArr[0];
                ChargePgType chargePgType = (ChargePgType) objArr[1];
                this.view.showLoading();
                PaymentApiClient5 paymentApiClient = this.client;
                // The same SearchResultPresenterImpl, wrapping this presenter, fills both listener
                // arguments of ItemEventBridge.
                SearchResultPresenterImpl searchResultPresenterImpl = new SearchResultPresenterImpl(this);
                Map map = new HashMap<>();
                String code = chargePgType.pgCode.code;
                // The request body is a one-entry map from a decoded key to the gateway code,
                // wrapped as a JSONObject.
                map.put(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0x70d1)), code);
                JSONObject object = new JSONObject(map);
                new PointApi().requestGiftCharge(context, object, new ItemEventBridge(paymentApiClient, TorreDexChargeResponse.class, searchResultPresenterImpl, searchResultPresenterImpl));
                return null;
            case 9644:
                Activity activity = (Activity) objArr[0];
                ChargePgType chargePgType1 = (ChargePgType) objArr[1];
                String only18DigitCode = (String) objArr[2];
                this.view.showLoading();
                PaymentApiClient5 paymentApiClient2 = this.client;
                String pgCode = chargePgType1.pgCode.code;
                // The callback carries the activity, the gateway type and the code string so the
                // response handler has them without going back to this presenter's arguments.
                PointChargeCallback4 pointChargeCallback4 = new PointChargeCallback4(this, activity, chargePgType1, only18DigitCode);
                ApiUrlV2 apiUrlV2 = ApiUrlV2.POINT_CHARGE;
                ApiUrlMethodType method = ApiUrlMethodType.POST;
                int cachedInt = SeedGenerator.getCachedInt();
                // Two 16-bit keys come from SeedGenerator.getCachedInt() XOR two different
                // constants.
                short s5 = (short) (~4915 & cachedInt | ~cachedInt & 0x1333);
                short s6 = (short) (SeedGenerator.getCachedInt() ^ 0x289e);
                // Decode the request parameter name
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i5 = 0;
                while (stringCursor2.hasNext()) {
                    int nextChar2 = stringCursor2.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                    // Each character is lowered by (index * s6) XOR s5, because * binds tighter
                    // than ^; at index 0 the shift is just s5.
                    iArr2[i5] = forCode2.transform(forCode2.measure(nextChar2) - (i5 * s6 ^ s5));
                    i5++;
                }
                // Sends a POST to POINT_CHARGE with an immutable single-entry map from the decoded
                // parameter name to the gateway code.
                ApiClient4.requestWithType(apiUrlV2, activity, method, Collections.singletonMap(new String(iArr2, 0, i5), pgCode), new ListenerAdapter(paymentApiClient2, TorreDexChargeResponse.class, pointChargeCallback4, pointChargeCallback4));
                return null;
            case 11155:
                Activity activity2 = (Activity) objArr[0];
                ChargePgType chargePgType2 = (ChargePgType) objArr[1];
                String only18DigitCode2 = (String) objArr[2];
                String phoneCertPhoneNo = (String) objArr[3];
                String phoneCertCi = (String) objArr[4];
                this.view.showLoading();
                // The fifth argument of requestCharge is null, and phoneCertCi reaches only
                // PointChargeCallback2, not the request.
                this.client.requestCharge(activity2, chargePgType2.pgCode.code, only18DigitCode2, phoneCertPhoneNo, null, new PointChargeCallback2(this, activity2, chargePgType2, only18DigitCode2, phoneCertPhoneNo, phoneCertCi));
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
