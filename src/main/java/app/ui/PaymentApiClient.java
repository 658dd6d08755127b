/*
 * Starts three payment server requests: a charge request, a PG charge, and a password check. Each
 * public method passes a fixed code and its arguments to handleCall, which takes the code modulo a
 * DispatchKey-derived value and builds the request in the matching case. Every request is sent
 * with TorreDexChargeResponse as its response type, and the caller's listener or callback is
 * wrapped in a relay object built with this client. handleCall itself returns null, so results
 * arrive only through those listeners.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.point.charge.ChargePgType;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PaymentApiClient {

    public void requestPasswordCheck(Context context, String password, PresenterListener listener) {
        // The password is passed as it is and becomes the only request parameter in the
        // password-check case.
        this.handleCall(291123, context, password, listener);
    }

    public void requestPgCharge(Context context, ChargePgType pgType, PgChargeCallback callback) {
        this.handleCall(1091702, context, pgType, callback);
    }

    public void requestCharge(Context context, String orderNumber, String bankCode, String pgCode, String amount, PresenterListener target) {
        this.handleCall(242601, context, orderNumber, bankCode, pgCode, amount, target);
    }

    /**
     * Arguments must be given in the order the chosen case reads them, since each case casts
     * params by position.
     */
    public Object dispatch(int i, Object... args) {
        return this.handleCall(i, args);
    }

    private Object handleCall(int call, Object... params) {
        switch (call % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                {
                    Context context = (Context) params[0];
                    String orderNumber = (String) params[1];
                    String bankCode = (String) params[2];
                    String pgCode = (String) params[3];
                    String amount = (String) params[4];
                    Class responseType = TorreDexChargeResponse.class;
                    PresenterListener target = (PresenterListener) params[5];
                    // The charge fields go to PointApi.requestCardDisconnect in the order
                    // received. The listener is passed twice to the relay.
                    PointApi.requestCardDisconnect(context, orderNumber, bankCode, pgCode, amount, new EventRelay(this, responseType, target, target));
                    break;
                }
            case 2:
                {
                    Context context = (Context) params[0];
                    ChargePgType pgType = (ChargePgType) params[1];
                    PgChargeCallback callback = (PgChargeCallback) params[2];
                    Map<String, String> param = new HashMap<>();
                    // The PG code is read through pgType.pgCode, so a null pgType or pgCode throws
                    // NullPointerException before any request is made.
                    String pgCode = pgType.pgCode.code;
                    short keyBase = (short) (KeyMask.get() ^ 0x3ad0);
                    short keyStep = (short) (KeyMask.get() ^ 0x4260);
                    // decode the request parameter name
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                        int offset = index * keyStep + keyBase;
                        // ~o & t | ~t & o is o ^ t, so each code point is shifted down by (index *
                        // keyStep + keyBase) ^ tableKey.
                        codes[index] = mapper.encode(value - (~offset & tableKey | ~tableKey & offset));
                        int carry = 1;
                        // Adds one to index by carry propagation. For index 1: 1 ^ 1 = 0 with
                        // carry 2, then 0 ^ 2 = 2 with carry 0, so index becomes 2.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // The body holds a single entry: the decoded parameter name mapped to the PG
                    // code.
                    param.put(new String(codes, 0, index), pgCode);
                    JSONObject body = new JSONObject(param);
                    // A new PointApi instance is made for each call. The callback is given twice
                    // to ItemEventBridge, matching the other two relays.
                    new PointApi().requestGiftCharge(context, body, new ItemEventBridge(this, TorreDexChargeResponse.class, callback, callback));
                    break;
                }
            case 3:
                {
                    Context context = (Context) params[0];
                    String password = (String) params[1];
                    PresenterListener listener = (PresenterListener) params[2];
                    ApiUrlV2 url = ApiUrlV2.PASSWORD_CHECK;
                    ApiUrlMethodType methodType = ApiUrlMethodType.POST;
                    int keySeed = KeySeed.get();
                    int stepSeed = KeySeed.get();
                    // POST to the password-check URL with a one-entry map from a run-time decoded
                    // key to the password. Collections.singletonMap makes that map immutable.
                    ApiClient.requestWithType(url, context, methodType,
                            Collections.singletonMap(StringCipher.decodeWithKeys("", (short) ((keySeed | 0x13a2) & (~keySeed | ~5026)),
                            (short) (~6135 & stepSeed | ~stepSeed & 0x17f7)), password), new ListenerAdapter(this, TorreDexChargeResponse.class, listener, listener));
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
