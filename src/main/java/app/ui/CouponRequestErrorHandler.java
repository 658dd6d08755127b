/*
 * Turns a coupon request response into a callback result. onEventEnd parses a successful body with
 * Gson and hands the first issued coupon to onResponse. onEventStart and every failing path log a
 * warning to Nelo under MY_COUPON and call onFailure. Log text joins fixed pieces, built at run
 * time from character codes, with the request id, response fields and body.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class CouponRequestErrorHandler extends BaseEventHandler {


    public final String logTag;
    public final String requestId;
    public final ResponseListener4 callback;

    public CouponRequestErrorHandler(String logTag, String requestId, ResponseListener4 callback) {

        this.logTag = logTag;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The message starts with a decoded prefix followed by the response code, then gains more
        // decoded text, the message, another decoded piece and the body.
        StringBuilder builder = new StringBuilder(ByteUtils2.decodeWithShift("",
                (short) (RegisterBank.computeIntHash() ^ 0xffffdc7c))).append(response.code);

        // obfuscated text decoded inline
        short key = (short) (KeyTable.getIntValue() ^ 0x5d51);
        // The array is sized to the source length, so each source character yields one code: its
        // mapper code plus key plus its index.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharMapper mapper = CharMapper.forChar(ch);
            codes[length] = mapper.fromCode(key + length + mapper.toCode(ch));
            length++;
        }
        NeloLogger.warnNelo(logTag, NeloThrowableEnum.MY_COUPON,
                builder.append(new String(codes, 0, length)).append(response.message)
                        .append(TextDecoder.decodeWithShift("", (short) (SeedGenerator.getCachedInt() ^ 0x6a94)))
                        .append(response.body).toString());
        // onEventStart calls onFailure no matter what the response contains.
        callback.onFailure();
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // obfuscated text decoded inline
        short key = (short) (KeyTable.getIntValue() ^ 0x2129);
        short offset = (short) (KeyTable.getIntValue() ^ 0x75e1);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Each code becomes its mapper code minus (key + index) plus offset; for example, at
            // index 2 it is code - (key + 2) + offset.
            codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + length) + offset);
            length++;
        }
        // The separator is reused in every log message below, placed just before the response
        // body.
        String separator = new String(codes, 0, length);
        try {
            boolean success = response.success;
            String prefix = CharDecoder.decodeWithKeys("",
                    (short) (SeedProvider.getValue() ^ 0xffffdf48), (short) (SeedProvider.getValue() ^ 0xffffd340));
            // A success flag with a null body is handled the same way as an unsuccessful response.
            if (success && response.body != null) {
                Gson gson = new GsonBuilder().create();
                IssueListResponse result = gson.fromJson(response.body, IssueListResponse.class);
                // A body that parses to null, has no issueList or has an empty one is logged with
                // the raw body and reported as a failure.
                if (result == null || result.issueList == null || result.issueList.isEmpty()) {
                    NeloLogger.warnNelo(logTag, NeloThrowableEnum.MY_COUPON,
                            new StringBuilder(prefix).append(requestId).append(separator).append(response.body).toString());
                    callback.onFailure();
                } else {
                    // Only the first coupon is passed on, and any further entries are ignored.
                    CouponInfo coupon = result.issueList.get(0);
                    callback.onResponse(coupon);
                }
            } else {
                NeloLogger.warnNelo(logTag, NeloThrowableEnum.MY_COUPON,
                        new StringBuilder(prefix).append(requestId).append(separator).append(response.body).toString());
                callback.onFailure();
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder(StringDecoder.decodeWithKeys("",
                    (short) (RandomGenerator.getSeedInt() ^ 0x7387), (short) (RandomGenerator.getSeedInt() ^ 0x4d8b)))
                    .append(requestId);
            NeloLogger.reportSimple(logTag, NeloThrowableEnum.MY_COUPON,
                    builder.append(TextDecoder.decodeWithKeys("",
                            (short) (HashSeed.getValue() ^ 0x31d7), (short) (HashSeed.getValue() ^ 0x2713)))
                            .append(e.getMessage()).append(separator).append(response.body).toString());
            callback.onFailure();
        }
    }
}
