/*
 * Handles the point-withdrawal screen's activity results, launches of the ATM amount screen, and a
 * password-based card-list request. showNotice, showAlert, onResult and dispatch all feed
 * handleActivityEvent, which computes a case from the event code's remainder against a mask mixed
 * with MersenneRandom.nextInt(). Results are matched against three request codes fixed in the
 * constructor and drive the shared PointWithdrawView. The password branch builds a JSON body and
 * sends it through CardRequestSender with an AutoChargeResultHandler. Unmatched cases go to the
 * superclass dispatch.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity;
import com.milevo.payapp.menu.point.autocharge.AutoChargeBaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PointWithdrawResultHandler extends BaseActivityResultHandler implements NoticeDialogBridge {

    public PointWithdrawView view;
    /**
     * Set to 8001, 8002 and 8003 per instance. Incoming request codes are compared with these, so
     * the same values must be used when launching screens, as the ATM launch does with
     * requestCodeAtmWithdraw.
     */
    public final short requestCodeAtmWithdraw;
    public final short requestCodeAutoCharge;
    public final short requestCodePoint;
    /**
     * Created in the constructor; every card-list request from this handler goes through this one
     * sender.
     */
    public CardRequestSender service;

    public PointWithdrawResultHandler(PointWithdrawView view) {
        this.requestCodeAtmWithdraw = (short) 8001;
        this.requestCodeAutoCharge = (short) 8002;
        this.requestCodePoint = (short) 8003;
        this.view = view;
        this.service = new CardRequestSender();
    }

    @Override
    public void showNotice(Activity activity, String message) {
        handleActivityEvent(109592, activity, message);
    }

    @Override
    public void showAlert(Activity activity, String text) {
        handleActivityEvent(84344, activity, text);
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        handleActivityEvent(691411, activity, requestCode, resultCode, data);
    }

    @Override
    public Object dispatch(int eventType, Object... eventData) {
        return handleActivityEvent(eventType, eventData);
    }

    private Object handleActivityEvent(int eventType, Object... eventData) {
        int caseId = eventType % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 1: {
                Activity activity = (Activity) eventData[0];
                // onResult autoboxes its int arguments, so a null cannot arrive here through that
                // path.
                int requestCode = (Integer) eventData[1];
                int resultCode = (Integer) eventData[2];
                Intent intent = (Intent) eventData[3];

                // The short request codes widen to int before comparison, so an int 8001 matches
                // requestCodeAtmWithdraw.
                if (requestCode == requestCodeAtmWithdraw) {
                    // For the ATM screen, only RESULT_OK hides the loading indicator; other result
                    // codes leave the view unchanged.
                    if (resultCode == Activity.RESULT_OK) {
                        PointWithdrawView pointWithdrawView = this.view;
                        pointWithdrawView.hideLoading();
                    }
                } else if (requestCode == requestCodeAutoCharge) {
                    // A RESULT_CANCELLED result from the auto-charge screen calls
                    // onRequestSuccess; any other result code only hides loading.
                    if (resultCode == AutoChargeBaseActivity.RESULT_CANCELLED) {
                        PointWithdrawView pointWithdrawView2 = this.view;
                        pointWithdrawView2.onRequestSuccess();
                    } else {
                        PointWithdrawView pointWithdrawView3 = this.view;
                        pointWithdrawView3.hideLoading();
                    }
                } else if (requestCode == requestCodePoint) {
                    // For the point screen the result code is not checked, and onRequestSuccess is
                    // always called.
                    PointWithdrawView pointWithdrawView4 = this.view;
                    pointWithdrawView4.onRequestSuccess();
                }
                return null;
            }
            case 11564:
                Activity activity2 = (Activity) eventData[0];
                String msg = (String) eventData[1];
                // Passing requestCodeAtmWithdraw routes that screen's result back to the ATM check
                // in the result branch.
                PointAtmWithdrawAmountActivity.start(activity2, msg, requestCodeAtmWithdraw);
                return null;
            case 422: {
                Activity activity = (Activity) eventData[0];
                String password = (String) eventData[1];
                // Loading is shown before the request body is built and sent.
                view.showLoading();

                Map<String, String> map = new HashMap();
                short firstKeyMask = (short) (RegisterBank.computeIntHash() ^ 0x44d6);
                int hash = RegisterBank.computeIntHash();
                // (~k & h | ~h & k) equals h XOR k, so the key arguments here are the hash XOR
                // fixed masks.
                String firstKey = StringDecoder2.decodeWithKeyB("", firstKeyMask,
                        (short) (~31887 & hash | ~hash & 0x7c8f));
                int dbKey = KeyDatabase.getKey();
                short valueKey = (short) ((dbKey | 0xffff9d5b) & (~dbKey | ~-25253));
                int[] valueCodes = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueIndex = 0;
                while (valueCursor.hasNext()) {
                    int codePoint = valueCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each character drops by valueKey plus its position, and the carry loop below
                    // then adds one to valueIndex.
                    valueCodes[valueIndex] = codec.fromCode(codec.toCode(codePoint) - (valueKey + valueIndex));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = valueIndex ^ carry;
                        carry = (valueIndex & carry) << 1;
                        valueIndex = partial;
                    }
                }
                map.put(firstKey, new String(valueCodes, 0, valueIndex));
                short secondKeyMask = (short) (SecureSeed.randomInt() ^ 0xea8);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyIndex = 0;
                while (keyCursor.hasNext()) {
                    int codePoint = keyCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int charCode = codec.toCode(codePoint);
                    // sum starts at secondKeyMask, and the two loops below add it twice more,
                    // giving 3 × mask; a mask of 4 gives 12.
                    int sum = secondKeyMask;
                    int carry = secondKeyMask;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = secondKeyMask;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // The shift is 3 × mask plus the position, since (a & b) + (a | b) = a + b.
                    keyCodes[keyIndex] = codec.fromCode(charCode - ((sum & keyIndex) + (sum | keyIndex)));
                    keyIndex++;
                }
                // The password is stored as a plain map value under the computed key and travels
                // in the JSON body.
                map.put(new String(keyCodes, 0, keyIndex), password);
                JSONObject resultJson = new JSONObject(map);

                // The result handler receives both this handler and the activity, so the response
                // can reach each of them.
                service.requestCardList(activity, resultJson, new AutoChargeResultHandler(this, activity));
                return null;
            }
            default:
                // The superclass receives the reduced caseId, not the original eventType.
                return super.dispatch(caseId, eventData);
        }
    }
}
