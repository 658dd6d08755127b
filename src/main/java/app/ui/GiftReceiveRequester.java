/*
 * Sends the gift-receive request once device information is available. The device-info callback
 * passes the model to sendGiftReceive, which shows a loading dialog, requests log permission,
 * builds device headers and a parameter map holding the device id and gift sequence, and POSTs
 * them to the GIFT_RECEIVE URL. A ResponseDispatcher2 hands the response to a
 * PaymentEventListener2 built for the presenter. A GPS failure goes through the same method, but
 * its case only reads the failure type.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.util.gps.GpsFailType;

import java.util.HashMap;
import java.util.Map;

public class GiftReceiveRequester implements GpsAndDeviceInfoCallback {
    public final Activity activity;
    public final GiftReceivePresenter request;

    public GiftReceiveRequester(GiftReceivePresenter presenter, Activity activity) {
        this.request = presenter;
        this.activity = activity;
    }

	@Override
	public void onGpsFailed(GpsFailType failType) {
		sendGiftReceive(1140900, failType);
	}

	@Override
	public void onDeviceInfoReceived(DeviceInfoRequestHeaderModel model) {
		sendGiftReceive(1201744, model);
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return sendGiftReceive(i, args);
	}

    private Object sendGiftReceive(int key, Object... payload) {
        DeviceInfoRequestHeaderModel model;
        // The key is reduced modulo (0x586c8949 XOR MersenneRandom.nextInt()); 680 reads a GPS
        // failure and does nothing more, 874 sends the request, and any other remainder returns
        // null.
        switch(key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 680: {
                GpsFailType failType = (GpsFailType)payload[0];
                break;
            }
            case 874: {
                model = (DeviceInfoRequestHeaderModel)payload[0];
                GiftReceivePresenter presenter = this.request;
                Activity activity = this.activity;
                // The loading dialog is shown before any of the request is built.
                ProgressDialogs.showLoading(activity, true);
                new KafLogSender2().requestLogPermission(activity, presenter.deviceInfo.deviceId, presenter.deviceInfo.deviceName);
                ApiRepository2 repository = new ApiRepository2();
                // Device id and gift sequence come from the presenter's deviceInfo, not from the
                // received model; the model only feeds the request headers.
                String deviceId = presenter.deviceInfo.deviceId;
                int giftSeq = presenter.deviceInfo.giftSeq;
                PaymentEventListener2 listener = new PaymentEventListener2(presenter);
                new PointApi();
                HashMap<String, String> headers = DeviceHeaderBuilder.buildHeaders(model);
                // The same listener is passed for both listener parameters, with
                // ResultResponse36.class as the response type.
                ResponseDispatcher2 handler = new ResponseDispatcher2(repository, ResultResponse36.class, listener, listener);
                Map<String, String> paramMap = new HashMap<>();
                int firstSeed = MersenneRandom.nextInt();
                int secondSeed = MersenneRandom.nextInt();
                // Parameter names are decoded at run time; the first one uses two
                // MersenneRandom-based keys.
                paramMap.put(ApkCertLoader.decodeStringWithKey("", (short) ((firstSeed | 0xffffb588) & (~firstSeed | ~-19064)),
                        (short) ((secondSeed | 0xffffe42c) & (~secondSeed | ~-7124))), deviceId);
                // decode obfuscated string
                int shiftSeed = SecureSeed.randomInt();
                short shift = (short) ((shiftSeed | 0x6c97) & (~shiftSeed | ~27799));
                int offsetSeed = SecureSeed.randomInt();
                short offset = (short) ((offsetSeed | 0x686e) & (~offsetSeed | ~26734));
                int[] decryptedChars = new int["".length()];
                StringCursor seedCursor = new StringCursor("");
                int writeIndex = 0;
                while (seedCursor.hasNext()) {
                    int chunk = seedCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(chunk);
                    // The subtracted amount is shift + index + offset, by (a & b) + (a | b) = a +
                    // b; at index 3 it is shift + 3 + offset.
                    decryptedChars[writeIndex] = strategy.transform(strategy.measure(chunk) - ((shift & writeIndex) + (shift | writeIndex)) - offset);
                    writeIndex++;
                }
                // giftSeq is an int and is sent as its decimal string.
                paramMap.put(new String(decryptedChars, 0, writeIndex), String.valueOf(giftSeq));
                RequestParams3 params = new RequestParams3();
                params.send(activity, headers, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_RECEIVE.getURL(), paramMap, "", handler);
                return null;
            }
        }
        return null;
    }
}
