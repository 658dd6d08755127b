/*
 * Sends two ATM charge requests, one to issue a charge number and one to look up charge info,
 * through a single private dispatcher that picks a branch from an integer id. Each branch wraps
 * the caller's listener or callback in a response handler typed to the expected response class. It
 * then logs the request JSON as a warning and posts the JSON to its endpoint URL with
 * RequestParams3. No state is kept between calls, and invoke reaches the same dispatcher with raw
 * arguments.
 */
package app.ui;

import android.content.Context;

import org.json.JSONObject;

/**
 * ATM 충전 API 요청
 */
public class AtmChargeApi {
    
    /**
     * atm충전번호 발급 요청
     */
    public void requestIssueCode(Context context, JSONObject jsonObj, TermsListener listener) {
        
        // Arguments travel as Object varargs in the order context, JSON, listener, and the
        // dispatcher casts them back by position, so this order must match what the branch
        // expects.
        this.dispatch(363902, context, jsonObj, listener);
    }

    /**
     * atm충전정보 조회 요청
     */
    public void requestSearchInfo(Context context, JSONObject jsonObj, SearchInfoCallback callback){

        this.dispatch(1043181, context, jsonObj, callback);
    }

    /**
     * The branch is chosen by the remainder of i divided by the XOR of a constant with
     * MersenneRandom.nextInt(). An id whose remainder matches no case does nothing, and every path
     * returns null.
     */
    private Object dispatch(int i, Object... objs) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                Context ctx = (Context)objs[0];
                Object[] logArgs = new Object[1];
                JSONObject req = (JSONObject)objs[1];
                SearchInfoCallback cb = (SearchInfoCallback)objs[2];
                new PointApi();
                // The same callback fills both listener slots of the handler, so success and error
                // results reach one object.
                SearchInfoRequestHandler handler =
                new SearchInfoRequestHandler(this, ApiMessageResponse.class, cb, cb);
                // The JSON text sits in a one-element array because warnf takes its format
                // arguments as an array.
                logArgs[0] = req.toString();

                int seed = SecureSeed.randomInt();
                // (seed | 0x1603) & (~seed | ~5635) equals seed XOR 0x1603, since 0x1603 is 5635,
                // and the result is truncated to a short.
                short key = (short) ((seed | 0x1603) & (~seed | ~5635));
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each code point is shifted by twice the key plus its index, so every
                    // character's offset depends on both the seed and its position.
                    codes[n] = codec.fromInt(key + key + n + codec.toInt(c));
                    n++;
                }
                String tag = new String(codes, 0, n);

                int seed2 = SecureSeed.randomInt();
                short key2 = (short) ((seed2 | 0x789e) & (~seed2 | ~30878));
                int seed3 = SecureSeed.randomInt();
                short step = (short) ((seed3 | 0x4d2f) & (~seed3 | ~19759));
                int[] codes2 = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int m = 0;
                while (it2.hasNext()) {
                    int c = it2.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes2[m] = codec.fromInt(codec.toInt(c) - (m * step ^ key2));
                    m++;
                }
                // The two strings built above serve as the log tag and the format, with the
                // request JSON as the only argument.
                ErrorLogger.warnf(tag, new String(codes2, 0, m), logArgs);
                new RequestParams3().sendRequest(ctx, 
                ApiUrls.PAYCO_POINT_MILEAGE_URL.ATM_CHARGE_SEARCH_INFO.getURL(), req, "", true, 
                handler);
                break;
            }
            case 2: {
                Context ctx = (Context)objs[0];
                Object[] logArgs = new Object[1];
                JSONObject req = (JSONObject)objs[1];
                TermsListener listener = (TermsListener)objs[2];
                new PointApi();
                RequestHandler handler =
                new RequestHandler(this, IssueVerificationCodeResponse.class, listener, listener);
                logArgs[0] = req.toString();

                // XOR with a fresh random int gives a key that differs per call.
                short key = (short) (SecureSeed.randomInt() ^ 0x6eca);
                int seed = SecureSeed.randomInt();
                short offset = (short) ((seed | 0x7cd1) & (~seed | ~31953));
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each code point is lowered by the key plus its index plus the offset.
                    codes[n] = codec.fromInt(codec.toInt(c) - (key + n) - offset);
                    n++;
                }
                String tag = new String(codes, 0, n);

                int seed2 = SecureSeed.randomInt();
                short key2 = (short) ((seed2 | 0x20aa) & (~seed2 | ~8362));
                int[] codes2 = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int m = 0;
                while (it2.hasNext()) {
                    int c = it2.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // The added amount is the key XORed with the index, so it varies per position
                    // rather than growing linearly.
                    codes2[m] = codec.fromInt((key2 ^ m) + codec.toInt(c));
                    m++;
                }
                ErrorLogger.warnf(tag, new String(codes2, 0, m), logArgs);
                new RequestParams3().sendRequest(ctx, 
                ApiUrls.PAYCO_POINT_MILEAGE_URL.ATM_CHARGE_ISSUE_CODE.getURL(), req, "", true, 
                handler);
                break;
            }
        }
        return null;
    }

    public Object invoke(int n, Object... arrobject) {
        return this.dispatch(n, arrobject);
    }

}
