/*
 * Sends three kinds of point-extension requests: a book-info query, a book charge and a transfer.
 * Each public method passes a fixed action number and its own arguments to one private dispatcher.
 * The dispatcher picks a case from the action number reduced by a runtime key, and each case reads
 * its arguments by position. Results reach the caller's callback through a response handler built
 * with an expected response class. The dispatcher returns null on every path, so callers learn the
 * outcome only through their callbacks.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NonbankBookApi {
    // The action number is reduced by a runtime key before it picks a case.
    private Object handle(int action, Object... args) {
        switch (action % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                {
                    // Arguments are read by position with casts, so callers must supply them in
                    // exactly this order and type, or a ClassCastException or
                    // ArrayIndexOutOfBoundsException is thrown.
                    Context context = (Context) args[0];
                    ResultCallback4 callback = (ResultCallback4) args[1];
                    new PointApi();
                    // The same callback is passed to the handler twice, and the handler is told
                    // the response class it should expect.
                    DelegatingResponseHandler handler = new DelegatingResponseHandler(this, ResultResponse30.class, callback, callback);
                    HashMap<String, String> params = new HashMap<>();
                    // Sends a POST to the book-info URL with an empty parameter map.
                    new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.POINT_EXT.NONBANK_BOOK_INFO.getURL(), params, "", handler);
                    break;
                }
            case 2:
                {
                    Context context = (Context) args[0];
                    String pin = (String) args[1];
                    String gpki = (String) args[2];
                    String hold = (String) args[3];
                    ResultCallback56 callback = (ResultCallback56) args[4];
                    new PointApi();
                    RequestResultCallback handler = new RequestResultCallback(this, ResultData2.class, callback, callback);
                    Map params = new HashMap<>();
                    // The encoded value is derived from both gpki and pin. The raw gpki is also
                    // sent under its own key below.
                    String encoded = ValueEncoder.encode(gpki, pin);
                    params.put(TextDecoder.decode("", (short) (MixKey.get() ^ 0xffffe5d8)), encoded);
                    int xorKey = XorKey.get();
                    params.put(PairDecoder.decode("", (short) ((xorKey | 0x559e) & (~xorKey | ~21918)),
                            (short) (XorKey.get() ^ 0x7c58)), gpki);
                    int xorKey1 = XorKey.get();
                    short key = (short) (~30528 & xorKey1 | ~xorKey1 & 0x7740);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + index));
                        // This carry loop adds one to index without using the + operator: XOR
                        // gives the sum bits, and AND shifted left gives the carry, until no carry
                        // remains.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    params.put(new String(codes, 0, index), hold);
                    // The map's three entries become the JSON request body, which is posted to the
                    // charge URL.
                    JSONObject body = new JSONObject(params);
                    new RequestParams3().sendRequest(context, ApiEndpoints.POINT_EXT.NONBANK_BOOK_CHARGE.getURL(), body, "", true, handler);
                    break;
                }
            case 3:
                {
                    Context context = (Context) args[0];
                    String transaction = (String) args[1];
                    String param = (String) args[2];
                    String gate = (String) args[3];
                    Class responseType = TorreDexChargeResponse.class;
                    FlowCallback callback = (FlowCallback) args[4];
                    // Hands the four inputs to PointApi.requestTransfer. The SyncEventHandler is
                    // built on TorreDexChargeResponse and uses the caller's callback in both
                    // callback positions.
                    PointApi.requestTransfer(context, transaction, param, gate, new SyncEventHandler(this, responseType, callback, callback));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public void requestBookInfo(Context context, ResultCallback4 callback) {
        handle(473071, context, callback);
    }

    public void requestTransfer(Context context, String transaction, String param, String gate, FlowCallback callback) {
        handle(278993, context, transaction, param, gate, callback);
    }

    public void requestBookCharge(Context context, String pin, String gpki, String hold, ResultCallback56 callback) {
        handle(630762, context, pin, gpki, hold, callback);
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
