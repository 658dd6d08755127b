/*
 * Sends point refund and refund fee lookup requests as JSON and routes the responses to the
 * callers' listeners through adapter callbacks.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;
import com.milevo.payapp.toast.logger.Log2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PointRefundRequester {

    private Object doRefund(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Context context = (Context) args[0];
                RefundInfo2 refundInfo = (RefundInfo2) args[1];
                SelectionListener3 listener = (SelectionListener3) args[2];
                new PointApi();
                // The same listener is passed twice, once in each listener slot of the adapter,
                // and it is built before the try block so the catch can also use it.
                BaseEventHandler callback = new StateEventAdapter(this, ApiResponse24.class, listener, listener);
                try {
                    JSONObject body;
                    // FIDO requests carry two fields that are encrypted with the request's key and
                    // then encoded. The results overwrite the plain values before Gson serialises
                    // the object, so only the encoded values are sent. Other requests are
                    // serialised as they are.
                    if (refundInfo instanceof FidoPayloadRequest) {
                        FidoPayloadRequest fidoPayloadRequest = (FidoPayloadRequest) refundInfo;
                        FidoData fidoData = fidoPayloadRequest.fidoData;
                        String operationUuid = StringUtils2.encode(ActivityStateChecker.encrypt(fidoPayloadRequest.key, fidoData.encFidoOperationUuid));
                        String signData = StringUtils2.encode(ActivityStateChecker.encrypt(fidoPayloadRequest.key, fidoData.encSignData));
                        fidoData.encFidoOperationUuid = operationUuid;
                        fidoData.encSignData = signData;
                        fidoPayloadRequest.fidoData = fidoData;
                        body = new JSONObject(new Gson().toJson(fidoPayloadRequest));
                    } else {
                        body = new JSONObject(new Gson().toJson(refundInfo));
                    }
                    new RequestParams3().sendRequest(context, ApiUrls.PAYCO_POINT_MILEAGE_URL.POINT_REFUND.getURL(), body, "", true, callback);
                } catch (Exception e) {
                    Log2.Level logger = Log2.e;
                    int seed = MersenneRandom.nextInt();
                    short key = (short) ((seed | 0xffffba42) & (~seed | ~-17854));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // sum starts at key and has key added again through the carry loop, so it
                        // ends at 2*key. Each code point then loses 2*key + index.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = mapper.fromValue(value - ((sum & index) + (sum | index)));
                        index = (index & 1) + (index | 1);
                    }
                    logger.printSend(new String(codes, 0, index), "", e);
                    // Reports the failure to the callback with a null argument after logging it,
                    // so the caller still gets a response when building or sending the body
                    // throws.
                    callback.onEventStart(null);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public void refund(Context context, RefundInfo2 refundInfo2, SelectionListener3 listener) {
        doRefund(1115962, context, refundInfo2, listener);
    }

    /**
     * 산출수수료 조회 API
     */
    public void searchRefundFee(Context context, ArrayList<String> tradeNoList, ArrayList<String> mileageTradeNoList, ArrayList<String> fixedAmountTradeNoList, String inflowPath, ResultEventHandler callback) {
        // The request map always has the channel name, the app version and the inflow path. Each
        // trade number list is added only when it is non-null and has at least one entry, so empty
        // lists leave their keys out of the JSON entirely.
        new PointApi();
        ResultCallbackAdapter9 resultCallbackAdapter = new ResultCallbackAdapter9(this, ResultResponse9.class, callback, callback);
        Map hashMap = new HashMap();
        hashMap.put(PayloadParser.transformString("", (short) (MersenneRandom.nextInt() ^ 0xffffa347)), ClientIdResolver.getChannelName());
        hashMap.put(PayloadCodec.decodeString("", (short) (SeedProviderT.nextSeed() ^ 0x2650)), ClientIdResolver.getAppVersion());
        if (tradeNoList != null && tradeNoList.size() > 0) {
            hashMap.put(ApkCertLoader.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ 0x2ff9), (short) (KeyTable.getIntValue() ^ 8861)), tradeNoList);
        }
        if (mileageTradeNoList != null && mileageTradeNoList.size() > 0) {
            int seed = SeedProviderT.nextSeed();
            short key = (short) (~31135 & seed | ~seed & 0x799f);
            int seed2 = SeedProviderT.nextSeed();
            short offset = (short) (~13544 & seed2 | ~seed2 & 0x34e8);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Each code point is reduced by key + index and then by offset. For example, with
                // key 5 and offset 2, the code point at index 3 loses 10.
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((key & index) + (key | index)) - offset);
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            hashMap.put(new String(codes, 0, index), mileageTradeNoList);
        }
        if (fixedAmountTradeNoList != null && fixedAmountTradeNoList.size() > 0) {
            int seed = KeySource.getKey();
            short key = (short) (~-6645 & seed | ~seed & ~0x19f4);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Each code point is raised by key XOR index. For example, key 6 at index 3 adds
                // 5.
                codes[index] = mapper.fromValue((key ^ index) + mapper.toValue(codePoint));
                index = (index & 1) + (index | 1);
            }
            hashMap.put(new String(codes, 0, index), fixedAmountTradeNoList);
        }
        // Added even when inflowPath is null, unlike the lists above.
        hashMap.put(PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 0x20fd)), inflowPath);
        new RequestParams3().sendRequest(context, ApiUrls.PAYCO_POINT_MILEAGE_URL.POINT_REFUND_FEE_SEARCH.getURL(), new JSONObject(hashMap), "", true, resultCallbackAdapter);
    }

    public Object dispatch(int i, Object... args) {
        return doRefund(i, args);
    }
}
