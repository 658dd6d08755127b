/*
 * Sends a point-cancel request for an EasyPaymentOrder. cancel and dispatch pass an operation code
 * to requestCancel, whose one case serializes the order to JSON with Gson. When the order is a
 * FidoRequestData, two FIDO fields are first replaced with their decrypted text. The request is
 * posted to the point-cancel URL through RequestParams3, and the response or any failure goes to a
 * CancelResponseCallback bound to the given SelectionListener2.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;
import com.milevo.payapp.toast.logger.Log2;

import org.json.JSONObject;

public class PointCancelRequester {
    private Object requestCancel(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    Context context = (Context) args[0];
                    EasyPaymentOrder easyPaymentOrder = (EasyPaymentOrder) args[1];
                    SelectionListener2 selectionListener2 = (SelectionListener2) args[2];
                    new PointApi();
                    // The callback is created before the try so the catch block can still report
                    // failure to it. The same listener fills both listener arguments.
                    BaseEventHandler cancelResponseCallback = new CancelResponseCallback(this, CancelResponse2.class, selectionListener2, selectionListener2);
                    try {
                        JSONObject jSONObject;
                        if (easyPaymentOrder instanceof FidoRequestData) {
                            FidoRequestData fidoRequestData = (FidoRequestData) easyPaymentOrder;
                            FidoData fidoData = fidoRequestData.fidoData;
                            // Both fields are decrypted with the order's certificate sequence.
                            String encFidoOperationUuid = StringUtils2.toText(ActivityUtils.decrypt(fidoRequestData.easyPaymentCertificateSeq, fidoData.encFidoOperationUuid));
                            String encSignData = StringUtils2.toText(ActivityUtils.decrypt(fidoRequestData.easyPaymentCertificateSeq, fidoData.encSignData));
                            // The decrypted text is written back into the same FidoData, so the
                            // caller's order object changes in place before serialization.
                            fidoData.encFidoOperationUuid = encFidoOperationUuid;
                            fidoData.encSignData = encSignData;
                            fidoRequestData.fidoData = fidoData;
                            jSONObject = new JSONObject(new Gson().toJson(fidoRequestData));
                        } else {
                            jSONObject = new JSONObject(new Gson().toJson(easyPaymentOrder));
                        }
                        // Any exception from decrypting, building the JSON or sending ends in the
                        // catch block below.
                        new RequestParams3().sendRequest(context, ApiUrls.POINT_EXT.REQUEST_POINT_CANCEL.getURL(), jSONObject, "", true, cancelResponseCallback);
                    } catch (Exception e) {
                        Log2.Level logger = Log2.e;
                        short s = (short) (PcgRandom.seedInt() ^ 0xffffd323);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i1 = 0;
                        while (cursor.hasNext()) {
                            int i2 = cursor.next();
                            CharCodec codec = CharCodec.forChar(i2);
                            // Each code loses the index XOR s; for example 5 XOR 3 is 6.
                            chars[i1] = codec.fromCode(codec.toCode(i2) - (~i1 & s | ~s & i1));
                            i1++;
                        }
                        logger.printSend(new String(chars, 0, i1), "", e);
                        // After logging, the failure is reported through the same callback with a
                        // null response.
                        cancelResponseCallback.onEventStart(null);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public void cancel(Context context, EasyPaymentOrder easyPaymentOrder, SelectionListener2 selectionListener2) {
        requestCancel(703541, context, easyPaymentOrder, selectionListener2);
    }

    public Object dispatch(int operation, Object... operands) {
        return requestCancel(operation, operands);
    }
}
