/*
 * Sends four point-charge requests: charge information, an easy-payment charge, a charge-amount
 * calculation and CMS content. Each public method passes a fixed code and its arguments to
 * dispatch(), which switches on the remainder modulo a KeyTable-derived value and unpacks args by
 * position, so the argument order must match the branch. Responses reach the caller through a
 * handler built from this requester, a response class and the listener passed twice. Parameter
 * names and values are decoded from key tables on each call.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.milevo.payapp.menu.point.charge.account.model.ChargeCalcAmtRequestModel;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;
import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.toast.logger.Log2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PointChargeRequester {
    /**
     * The given request is changed in place: chargeAmt is replaced and, for a FIDO request, its
     * fidoData fields are overwritten.
     */
    public void requestEasyPaymentCharge(Context context, EasyPaymentChargeRequest easyPaymentChargeRequest, PaymentResultCallback callback) {
        dispatch(109172, context, easyPaymentChargeRequest, callback);
    }

    // Routes request calls by the remainder of the call code.
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1: {
                Context context = (Context) args[0];
                BindListener listener = (BindListener) args[1];
                new PointApi();
                ReflectBinding binding = new ReflectBinding(this, ChargeInfoResponse.class, listener, listener);
                Map<String, String> map = new HashMap<>();
                // Decodes the request parameter name and value.
                short mask = (short) (MaskTable.getIntValue() ^ 0xffffa89d);
                int[] keyCodes = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int c = keyCursor.next();
                    CharShifter shifter = CharShifter.of(c);
                    int value = shifter.toValue(c);
                    int sum = mask;
                    int carry = mask;
                    // Two carry-loop additions make sum three times mask. Each name character then
                    // drops by 3 * mask plus its index; with mask 4 at index 2, it drops by 14.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = mask;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    keyCodes[keyLength] = shifter.fromValue(value - ((sum & keyLength) + (sum | keyLength)));
                    keyLength++;
                }
                String key = new String(keyCodes, 0, keyLength);
                int seed = SeedTable.getIntValue();
                // (~22493 & seed) | (~seed & 0x57dd) is seed ^ 0x57dd, since 22493 is 0x57dd.
                short offset = (short) (~22493 & seed | ~seed & 0x57dd);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int c = valueCursor.next();
                    CharShifter shifter = CharShifter.of(c);
                    int value = shifter.toValue(c);
                    int sum = offset;
                    int carry = offset;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = valueLength;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // Here the shift is added: each value character rises by 2 * offset plus its
                    // index; with offset 5 at index 1, that is 11.
                    valueCodes[valueLength] = shifter.fromValue(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = valueLength ^ increment;
                        increment = (valueLength & increment) << 1;
                        valueLength = partial;
                    }
                }
                // The map holds this single pair, which is sent as the POST parameters to the
                // charge-info endpoint.
                map.put(key, new String(valueCodes, 0, valueLength));
                new ApiRequester().send(context, RequestMethod.POST, ApiEndpoints.POINT_EXT.POINT_ACCOUNT_CHARGE_INFO.getURL(), map, "", binding);
                return null;
            }
            case 2: {
                Context context2 = (Context) args[0];
                EasyPaymentChargeRequest easyPaymentChargeRequest = (EasyPaymentChargeRequest) args[1];
                PaymentResultCallback callback = (PaymentResultCallback) args[2];
                new PointApi();
                BaseEventHandler handler = new ChargeResponseHandler(this, EasyPaymentChargeResponse.class, callback, callback);
                String orderNo = easyPaymentChargeRequest.reserveOrderNo;
                try {
                    // The amount is rewritten with the reserve order number before serialization,
                    // so the body carries the prepared amount rather than the caller's original.
                    easyPaymentChargeRequest.chargeAmt = ActivityUtils.prepareAmount(orderNo, easyPaymentChargeRequest.chargeAmt);
                    JSONObject jSONObject;
                    if (easyPaymentChargeRequest instanceof FidoChargeRequest) {
                        FidoChargeRequest fidoChargeRequest = (FidoChargeRequest) easyPaymentChargeRequest;
                        FidoData fidoData = fidoChargeRequest.fidoData;
                        // The operation UUID is worked out in a local first; both transformed
                        // values are normalized and stored back into the FidoData object the
                        // caller supplied.
                        String operationUuid = StringNormalizer.normalize(ActivityUtils.decryptField(fidoChargeRequest.secret, fidoData.encFidoOperationUuid));
                        fidoData.encSignData = StringNormalizer.normalize(ActivityUtils.decryptField(fidoChargeRequest.secret, fidoData.encSignData));
                        fidoData.encFidoOperationUuid = operationUuid;
                        fidoChargeRequest.fidoData = fidoData;
                        // Serialization runs after the fields are rewritten, so the JSON carries
                        // the transformed values.
                        jSONObject = new JSONObject(new Gson().toJson(fidoChargeRequest));
                    } else {
                        jSONObject = new JSONObject(new Gson().toJson(easyPaymentChargeRequest));
                    }
                    new ApiRequester().sendJson(context2, ApiEndpoints.POINT_EXT.POINT_EASYPAYMENT_CHARGE.getURL(), jSONObject, "", true, handler);
                } catch (Exception e) {
                    // Any exception from amount preparation, decryption, normalization, JSON
                    // building or the send is logged. It is then reported by calling
                    // handler.onEventStart(null) instead of being thrown.
                    int key = KeyTable.getIntValue();
                    Log2.e.printSend(TextDecoder.decode("", (short) (~-17278 & key | ~key & ~0x437d), (short) (KeyTable.getIntValue() ^ 0xffffa62e)), "", e);
                    handler.onEventStart(null);
                }
                return null;
            }
            case 3: {
                Context context3 = (Context) args[0];
                ChargeCalcAmtRequestModel chargeCalcAmtRequestModel = (ChargeCalcAmtRequestModel) args[1];
                ResultListener listener = (ResultListener) args[2];
                // The sequence number and amount are turned into strings with String.valueOf. The
                // other fields go to PointApi.requestPaymentDetail unchanged, together with a
                // ListenerWrapper around the listener.
                PointApi.requestPaymentDetail(context3, chargeCalcAmtRequestModel.getCorporationCode(), String.valueOf(chargeCalcAmtRequestModel.easyPaymentPgSeq), chargeCalcAmtRequestModel.pgCode, String.valueOf(chargeCalcAmtRequestModel.chargeAmt), chargeCalcAmtRequestModel.reserveOrderNo, new ListenerWrapper(this, ChargeCalcResponse.class, listener, listener));
                return null;
            }
            case 4: {
                Context context4 = (Context) args[0];
                SuccessListener listener = (SuccessListener) args[1];
                new CmsRequests();
                PaymentResultReceiver receiver = new PaymentResultReceiver(this, CmsResponse.class, listener, listener);
                Map<String, String> map = new HashMap<>();
                int shiftKey = ShiftTable.getIntValue();
                // The CMS query gets four parameters, each name and value decoded from a key
                // table. If two decoded names are equal, the later put replaces the earlier one in
                // the HashMap.
                map.put(KeyDecoder.decode("", (short) ((shiftKey | 0x25d) & (~shiftKey | ~605)), (short) (ShiftTable.getIntValue() ^ 0x6266)),
                        ValueDecoder.decode("", (short) (SeedTable.getIntValue() ^ 0x4b74)));
                int seed = SeedTable.getIntValue();
                String key = NameDecoder.decode("", (short) ((seed | 0x387a) & (~seed | ~14458)));
                int seed2 = SeedTable.getIntValue();
                short offset = (short) ((seed2 | 0x2147) & (~seed2 | ~8519));
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int c = valueCursor.next();
                    CharShifter shifter = CharShifter.of(c);
                    int value = shifter.toValue(c);
                    // Each value character drops by 2 * offset plus its index; with offset 3 at
                    // index 2, it drops by 8.
                    int sum = offset + offset;
                    int addend = valueLength;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    valueCodes[valueLength] = shifter.fromValue(value - sum);
                    valueLength++;
                }
                map.put(key, new String(valueCodes, 0, valueLength));
                int offsetKey = OffsetTable.getIntValue();
                short offset2 = (short) (~19784 & offsetKey | ~offsetKey & 0x4d48);
                int[] keyCodes = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int c = keyCursor.next();
                    CharShifter shifter = CharShifter.of(c);
                    int value = shifter.toValue(c);
                    // Each name character rises by offset2 plus its index, and the carry loop adds
                    // its value.
                    int sum = offset2 + keyLength;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    keyCodes[keyLength] = shifter.fromValue(sum);
                    keyLength = (keyLength & 1) + (keyLength | 1);
                }
                String key2 = new String(keyCodes, 0, keyLength);
                int salt = SaltTable.getIntValue();
                map.put(key2, LabelDecoder.decode("", (short) (~-21378 & salt | ~salt & ~0x5381)));
                // Unlike the charge-info call, this one uses GET on the store CMS endpoint.
                new ApiRequester().send(context4, RequestMethod.GET, ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL(), map, "", receiver);
                return null;
            }
            default:
                return null;
        }
    }

    public void requestChargeCalc(Context context, ChargeCalcAmtRequestModel chargeCalcAmtRequestModel, ResultListener listener) {
        dispatch(873363, context, chargeCalcAmtRequestModel, listener);
    }

    public void requestCmsData(Context context, SuccessListener listener) {
        dispatch(1055314, context, listener);
    }

    public void requestChargeInfo(Context context, BindListener listener) {
        dispatch(206211, context, listener);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
