/*
 * Sends a collect log to the server when the LogCallback success method is called. onSuccess hands
 * type, level, action and key to sendCollectLog, which builds a form map from those values, the
 * userKey and token captured at construction, and two more values decoded at call time. Every map
 * key is decoded from an encoded literal. The map is then posted to the KAF_COLLECT_SEND_LOG_N
 * URL, with a SendLogResponseHandler wrapping the ChargeOrderSender.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class SendLogCallback implements LogCallback {
    public final ChargeOrderSender callback;
    public final Context context;
    public final String userKey;
    public final String token;

    public SendLogCallback(ChargeOrderSender callback, Context context, String userKey, String token) {
        this.callback = callback;
        this.context = context;
        this.userKey = userKey;
        this.token = token;
    }

    private Object sendCollectLog(int event, Object... args) {
        // The case comes from the remainder of the event number against a MersenneRandom-derived
        // divisor; case 8054 is an empty branch and case 620 sends the log.
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8054: {

                break;
            }
            case 620: {
                String type = (String) args[0];
                String level = (String) args[1];
                String action = (String) args[2];
                // The four casts assume the argument order used by onSuccess; an args array with
                // fewer than four entries throws ArrayIndexOutOfBoundsException.
                String key = (String) args[3];

                // The fields are final, so these locals always hold the values given to the
                // constructor.
                ChargeOrderSender sender = this.callback;
                Context context = this.context;
                String userKey = this.userKey;
                String token = this.token;

                new ApiRequests();

                // Wraps the ChargeOrderSender as the response handler for the request sent below.
                SendLogResponseHandler mLog = new SendLogResponseHandler(sender);

                int valueSeed = DecodeSeed.get();
                short valueKey = (short) (~-16272 & valueSeed | ~valueSeed & ~0x3f8f);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int codePoint = valueCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toValue(codePoint);
                    // sum starts at valueKey and gains valueKey twice through the two carry loops,
                    // giving 3 * valueKey. Each code point is then lowered by 3 * valueKey plus
                    // its index, so with key 2 at index 1 it drops by 7.
                    int sum = valueKey;
                    int carry = valueKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int addend = valueKey;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    valueCodes[valueLength] = codec.fromValue(code - ((sum & valueLength) + (sum | valueLength)));
                    int step = 1;
                    while (step != 0) {
                        int next = valueLength ^ step;
                        step = (valueLength & step) << 1;
                        valueLength = next;
                    }
                }
                String constantValue = new String(valueCodes, 0, valueLength);

                int trailingSeed = CipherSeed.get();
                short trailingKey = (short) (~-22125 & trailingSeed | ~trailingSeed & ~0x566c);
                int[] trailingCodes = new int["".length()];
                StringCursor trailingCursor = new StringCursor("");
                int trailingLength = 0;
                while (trailingCursor.hasNext()) {
                    int codePoint = trailingCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toValue(codePoint);
                    // sum becomes 2 * trailingKey and offset adds the index, so each code point
                    // rises by 2 * trailingKey plus its position.
                    int sum = trailingKey;
                    int carry = trailingKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = (sum & trailingLength) + (sum | trailingLength);
                    trailingCodes[trailingLength] = codec.fromValue((offset & code) + (offset | code));
                    trailingLength = (trailingLength & 1) + (trailingLength | 1);
                }
                String trailingValue = new String(trailingCodes, 0, trailingLength);

                // A HashMap keeps one entry per key, so if two decoded names matched, the later
                // put would replace the earlier value; insertion order is not kept.
                Map<String, String> paramNEW = new HashMap<>();
                short userKeyMask = (short) (MaskSeed.get() ^ 0xffffbbaf);
                int userKeySeed = MaskSeed.get();
                paramNEW.put(StringDecoder.decodeWithPair("", userKeyMask,
                        (short) (~-23861 & userKeySeed | ~userKeySeed & ~0x5d34)), userKey);

                int tokenSeed = ShiftSeed.get();
                int tokenSalt = ShiftSeed.get();
                paramNEW.put(TextDecoder.decode("", (short) ((tokenSeed | 0x215e) & (~tokenSeed | ~8542)),
                        (short) (~15314 & tokenSalt | ~tokenSalt & 0x3bd2)), token);
                int constantSeed = MersenneRandom.nextInt();
                paramNEW.put(KeyDecoder.decodeMasked("",
                        (short) ((constantSeed | 0xffffcd47) & (~constantSeed | ~-12985))), constantValue);
                paramNEW.put(NameDecoder.decode("", (short) (CipherSeed.get() ^ 0xffff8b6a)), type);
                int levelSeed = CipherSeed.get();
                paramNEW.put(StringDecoder.decodeWithKey("",
                        (short) ((levelSeed | 0xffffb106) & (~levelSeed | ~-20218))), level);
                int actionSeed = ShiftSeed.get();
                paramNEW.put(KeyDecoder.decodeShifted("",
                        (short) ((actionSeed | 0x71dd) & (~actionSeed | ~29149))), action);

                short keyNameKey = (short) (DecodeSeed.get() ^ 0xffffeff8);
                int[] keyNameCodes = new int["".length()];
                StringCursor keyNameCursor = new StringCursor("");
                int keyNameLength = 0;
                while (keyNameCursor.hasNext()) {
                    int codePoint = keyNameCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toValue(codePoint);
                    // sum starts at 2 * keyNameKey and the carry loop adds keyNameKey once more,
                    // so each code point rises by 3 * keyNameKey plus its index.
                    int sum = keyNameKey + keyNameKey;
                    int carry = keyNameKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = sum + keyNameLength;
                    keyNameCodes[keyNameLength] = codec.fromValue((offset & code) + (offset | code));
                    int step = 1;
                    while (step != 0) {
                        int next = keyNameLength ^ step;
                        step = (keyNameLength & step) << 1;
                        keyNameLength = next;
                    }
                }
                paramNEW.put(new String(keyNameCodes, 0, keyNameLength), key);

                short trailingNameKey = (short) (CipherSeed.get() ^ 0xffffbcd9);
                short trailingNameStep = (short) (CipherSeed.get() ^ 0xffff976e);
                int[] trailingNameCodes = new int["".length()];
                StringCursor trailingNameCursor = new StringCursor("");
                int trailingNameLength = 0;
                while (trailingNameCursor.hasNext()) {
                    int codePoint = trailingNameCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by trailingNameKey plus its index, then raised by
                    // trailingNameStep.
                    trailingNameCodes[trailingNameLength] = codec.fromValue(
                            codec.toValue(codePoint) - (trailingNameKey + trailingNameLength) + trailingNameStep);
                    trailingNameLength = (trailingNameLength & 1) + (trailingNameLength | 1);
                }
                paramNEW.put(new String(trailingNameCodes, 0, trailingNameLength), trailingValue);

                // The map, holding up to eight values, is sent as a POST to this URL, with mLog
                // handling the reply.
                String url = ApiEndpoints.COMMON_CODE_URL.KAF_COLLECT_SEND_LOG_N.getURL();
                new RequestParams3().sendRequest(context, RequestMethod.POST, url, paramNEW, "", mLog);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onSuccess(String type, String level, String action, String key) {
        sendCollectLog(1019540, type, level, action, key);
    }

    @Override
    public void onFail() {
        // Supplies an empty args array, which only the empty branch can take without indexing past
        // its end.
        sendCollectLog(845024);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return sendCollectLog(event, args);
    }
}
