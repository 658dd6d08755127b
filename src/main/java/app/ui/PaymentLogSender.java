/*
 * Sends received error information to a remote log collection endpoint. onInfoReceived passes its
 * four strings to dispatch, and the handling case builds a parameter map and POSTs it. The map
 * pairs token, userKey, errorType, title, message and errorCode with keys decoded from literals at
 * run time. The response goes to a KafSendResponseHandler that wraps listener. The case runs only
 * when the remainder of the operation number modulo a value mixed from MersenneRandom.nextInt()
 * matches; otherwise dispatch returns null and nothing is sent.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class PaymentLogSender implements ResultCallback49 {
    /**
     * Handed to the response handler rather than called here.
     */
    public final KafLogSender2 listener;
    public final Context context;
    public final String token;
    public final String userKey;

    public PaymentLogSender(KafLogSender2 listener, Context context, String token, String userKey) {
        this.listener = listener;
        this.context = context;
        this.token = token;
        this.userKey = userKey;
    }

    @Override
    public void onInfoReceived(String errorType, String title, String message, String errorCode) {
        // Argument order matters, because the case reads errorType, title, message and errorCode
        // by index 0 to 3.
        dispatch(1116580, errorType, title, message, errorCode);
    }

    public Object dispatch(int operation, Object... arg){switch(operation%(0x586c8949^MersenneRandom.nextInt())){

        case 620:
            {
                // 수신 받은 데이터 KAF 에 전달
                String errorType = (String) arg[0];
                String title = (String) arg[1];
                String message = (String) arg[2];
                String errorCode = (String) arg[3];

                new RequestHelper();
                // Receives the outcome of the POST for listener.
                KafSendResponseHandler handler = new KafSendResponseHandler(listener);

                // Set up the parameters
                Map<String, String> paramsMap = new HashMap<>();
                short key = (short) (SecureSeed.randomInt() ^ 0xffffe4d8);
                short key1 = (short) (SecureSeed.randomInt() ^ 0xffffc6bc);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                    int mask = index * key1 + key;
                    // (a | b) & (~a | ~b) is a XOR b. Each code is lowered by the KeyTable entry
                    // XOR (index*key1 + key).
                    codes[index] = codec.fromCode(code - ((tableKey | mask) & (~tableKey | ~mask)));
                    // Equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                paramsMap.put(new String(codes, 0, index), token);

                int seed = DispatchSeed.get();
                short key2 = (short) (~20961 & seed | ~seed & 0x51e1);
                int seed1 = DispatchSeed.get();
                short key3 = (short) ((seed1 | 0x3404) & (~seed1 | ~13316));
                int[] codes1 = new int["".length()];
                CharIterator iterator1 = new CharIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int ch = iterator1.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short tableKey = KeyTable.keys[index1 % KeyTable.keys.length];
                    int doubled = key2;
                    int carry = key2;
                    // Adds key2 to itself, so doubled is 2*key2.
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int step = index1 * key3;
                    int mask = (doubled & step) + (doubled | step);
                    int mixed = ~mask & tableKey | ~tableKey & mask;
                    // mixed is (2*key2 + index1*key3) XOR the KeyTable entry, and (a & b) + (a |
                    // b) adds it to the code.
                    codes1[index1] = codec.fromCode((mixed & code) + (mixed | code));
                    index1 = (index1 & 1) + (index1 | 1);
                }
                paramsMap.put(new String(codes1, 0, index1), userKey);

                // The next three keys come from decoder helpers with seed-mixed short keys.
                paramsMap.put(StringDecoder4.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x7e13)), errorType);
                int seed2 = SeedGenerator.getCachedInt();
                int seed3 = SeedGenerator.getCachedInt();
                paramsMap.put(StringDecoder5.decodeWithKeys("", (short) ((seed2 | 0x874) & (~seed2 | ~2164)),
                        (short) (~31073 & seed3 | ~seed3 & 0x7961)), title);
                int seed4 = MersenneRandom.nextInt();
                paramsMap.put(StringDecoder6.decode("", (short) (~-4213 & seed4 | ~seed4 & ~0x1074)), message);

                int seed5 = PcgRandom.nextInt();
                short key4 = (short) ((seed5 | 0xffff9494) & (~seed5 | ~-27500));
                int seed6 = PcgRandom.nextInt();
                short key5 = (short) ((seed6 | 0xffffb98e) & (~seed6 | ~-18034));
                int[] codes2 = new int["".length()];
                CharIterator iterator2 = new CharIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int ch = iterator2.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // total starts at key4 + index2. The carry loop adds the code, and key5 is
                    // subtracted afterwards.
                    int total = key4 + index2;
                    while (code != 0) {
                        int sum = total ^ code;
                        code = (total & code) << 1;
                        total = sum;
                    }
                    codes2[index2] = codec.fromCode(total - key5);
                    int one = 1;
                    // The carry loop adds 1 to index2.
                    while (one != 0) {
                        int sum = index2 ^ one;
                        one = (index2 & one) << 1;
                        index2 = sum;
                    }
                }
                paramsMap.put(new String(codes2, 0, index2), errorCode);

                // POSTs the map to the collect-send-log URL with an empty string argument. The
                // result is delivered to handler.
                new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.KAF_COLLECT_SEND_LOG.getURL(), paramsMap, "", handler);// HTTP_POST
                return null;
            }

        default:return null;}}
}
