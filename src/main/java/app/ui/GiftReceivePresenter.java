/*
 * Drives a gift receive flow from an activity: a permission request, a location dialog, the
 * receive API call and a history load. Each step runs as a case of dispatch, chosen by the
 * remainder of a number passed by a wrapper method. The receive call reads giftNo, giftMileage and
 * paymentInflowPath from the GiftInfo3 given to the constructor. It builds device headers and two
 * form parameters and POSTs them to the gift receive endpoint, with PaymentEventListener2 handling
 * the answer. A static initializer builds the tag string once, when the class loads.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.permission.Permission;

import java.util.HashMap;
import java.util.Map;

public class GiftReceivePresenter {
    public static final String tag;
    /**
     * Callback notified before the permission request; while it is null, case 1 does nothing.
     */
    public ServiceCallback view;
    public GiftInfo3 deviceInfo;

    static {
        int seed = PcgRandom.seedInt();
        // The second operand is seed XOR 0x82F2306F in (a | c) & (~a | ~c) form, so key is a
        // PcgRandom.seedInt() value XORed with it and cut to 16 bits.
        short key = (short) (PcgRandom.seedInt() ^ (seed | 0x82f2306f) & (~seed | ~-2098057105));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int measured = strategy.measure(code);
            // key + key, added bit by bit
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & index) + (sum | index) equals sum + index; for sum 6 and index 3 it is 2 + 7
            // = 9.
            chars[index] = strategy.transform(measured - ((sum & index) + (sum | index)));
            // (index & 1) + (index | 1) is index + 1: index 4 gives 0 + 5, and index 5 gives 1 +
            // 5.
            index = (index & 1) + (index | 1);
        }
        tag = new String(chars, 0, index);
    }

    public GiftReceivePresenter(GiftInfo3 giftInfo3) {
        this.deviceInfo = giftInfo3;
    }

    private Object dispatch(int n, Object ... args) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                Activity activity = (Activity)args[0];
                ServiceCallback callback = this.view;
                // break leaves only the switch, so with no view neither onFinished nor the
                // permission request happens.
                if (callback == null) break;
                callback.onFinished();
                PermissionChecker2.createRequest(activity, Permission.DEVICE_INFO).setListener(new PermissionListener2(this, activity));
                break;
            }
            case 4: {
                Activity activity = (Activity)args[0];
                LocationHeaderHelper locationHeaderHelper = new LocationHeaderHelper();
                GiftReceiveRequester locationHeaderCallback = new GiftReceiveRequester(this, activity);
                locationHeaderHelper.showLocationDialog(activity, ByteUtils4.decodeText("", (short)(SecureSeed.randomInt() ^ 0x401C)), locationHeaderCallback);
                break;
            }
            case 5: {
                Activity activity = (Activity)args[0];
                DeviceInfoRequestHeaderModel headerModel = (DeviceInfoRequestHeaderModel)args[1];
                ProgressDialogs.showLoading(activity, true);
                new KafLogSender2().requestLogPermission(activity, this.deviceInfo.giftNo, this.deviceInfo.paymentInflowPath);
                GiftApi giftApi = new GiftApi();
                String giftNo = this.deviceInfo.giftNo;
                int giftMileage = this.deviceInfo.giftMileage;
                PaymentEventListener2 listener = new PaymentEventListener2(this);
                new PointApi();
                HashMap<String, String> headers = DeviceHeaders.buildHeaders(headerModel);
                // The same PaymentEventListener2 fills both listener slots of the dispatcher, and
                // the response body is decoded as ResultResponse36.
                ResponseDispatcher2 dispatcher = new ResponseDispatcher2(giftApi, ResultResponse36.class, listener, listener);
                Map<String, String> requestParams = new HashMap<>();
                int hash = RegisterBank.computeIntHash();
                // The name of the first parameter is decoded with hash XOR 0x705B as its 16-bit
                // key; giftNo is its value.
                requestParams.put(ByteUtils2.decodeWithShift("", (short)(~28763 & hash | ~hash & 0x705B)), giftNo);
                short key = (short)(KeySource.value() ^ 0xffffb3ac);
                int source = KeySource.value();
                // offset is source XOR -1622, written in (a | c) & (~a | ~c) form and cut to 16
                // bits.
                short offset = (short)((source | 0xfffff9aa) & (~source | ~-1622));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // Each character is measure(code) minus (key + index) plus offset, since (key
                    // & index) + (key | index) equals key + index.
                    chars[index] = strategy.transform(strategy.measure(code) - ((key & index) + (key | index)) + offset);
                    index = (index & 1) + (index | 1);
                }
                // The mileage is sent as its decimal string, so 1500 becomes "1500".
                requestParams.put(new String(chars, 0, index), String.valueOf(giftMileage));
                new RequestParams3().request(activity, headers, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_RECEIVE.getURL(),
                        requestParams, "", dispatcher);
                break;
            }
            case 6: {
                Activity activity = (Activity)args[0];
                ProgressDialogs.showLoading(activity, true);
                new ReceiveHistoryRequester().loadHistory(activity, new AgreementPresenter(this, activity));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    private void startDeviceCheck(Activity activity) {
        // These wrappers and requestPermission differ only in the number and arguments they pass;
        // the remainder in dispatch decides which case runs.
        this.dispatch(885494, activity);
    }

    private void requestGiftReceive(Activity activity, DeviceInfoRequestHeaderModel deviceInfoRequestHeaderModel) {
        this.dispatch(485205, activity, deviceInfoRequestHeaderModel);
    }

    private void showCertification(Activity activity) {
        this.dispatch(303256, activity);
    }

    public void requestPermission(Activity activity) {
        this.dispatch(897621, activity);
    }

    public Object invoke(int n, Object ... args) {
        return this.dispatch(n, args);
    }
}
