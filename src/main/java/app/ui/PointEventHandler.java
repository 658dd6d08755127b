/*
 * Fills the point summary views of a PointInfoView from API responses. onEventStart and onEventEnd
 * pass the response to handle under their own fixed ids. One case builds a text from code points
 * shifted by a DispatchSeed key and shows it as the total and expiry info. The other parses a
 * successful body with Gson into a PointSummaryResponse and shows total, saving and charge points,
 * the refresh animation and the expiry message, falling back to a computed text when the response
 * fails or cannot be used.
 */
package app.ui;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class PointEventHandler extends BaseEventHandler {
    public final PointInfoView presenter;
    public final Context context;

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    PointInfoView view = this.presenter;
                    // The output text has one code point per input code point, each shifted by a
                    // value derived from this key and its position.
                    short key = (short) (DispatchSeed.value() ^ 0xffffdb43);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = key;
                        int carry = key;
                        // Adds carry into sum without the + operator: XOR gives the bits without
                        // carries and AND shifted left gives the carries, repeated until none
                        // remain. Starting from key and key this doubles it; for key 3 the steps
                        // are (3,3) to (0,6) to (6,0), giving 6.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (a & b) + (a | b) equals a + b, so shifted is 2·key + key + index; for
                        // key 3 at index 2 it is 11.
                        int shifted = (sum & key) + (sum | key) + index;
                        // The same identity adds the input value, so the output code is the input
                        // code plus 3·key plus its position.
                        codes[index] = codec.fromValue((shifted & value) + (shifted | value));
                        // (i & 1) + (i | 1) equals i + 1, so index advances by one per code point
                        // and ends as the text length.
                        index = (index & 1) + (index | 1);
                    }
                    String text = new String(codes, 0, index);
                    PointInfoView.showPoint(view, view.totalPointText, text);
                    PointInfoView.showExpireInfo(this.presenter, this.context, text);
                    return null;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Only a successful response is parsed. A failed response, a body Gson cannot
                    // parse or a summary whose isSuccess is false falls through to the fallback
                    // text below; a successful summary with a null result returns without touching
                    // the views.
                    if (response.success) {
                        try {
                            PointSummaryResponse summaryResponse = new GsonBuilder().create().fromJson(response.body, PointSummaryResponse.class);
                            if (summaryResponse != null && summaryResponse.isSuccess()) {
                                PointSummary summary = summaryResponse.result;
                                if (summary != null) {
                                    PointInfoView.showPoint(this.presenter, this.presenter.totalPointText, summary.totalAmount);
                                    // Saving points are total minus charge, each parsed with 0.0
                                    // as the default and truncated to int; total 1500 with charge
                                    // 400 shows 1100, and an unparseable charge counts as 0.
                                    PointInfoView.showPoint(this.presenter, this.presenter.savingPointText, Integer.toString((int) (NumberUtils.toDouble(summary.totalAmount, 0.0d) - NumberUtils.toDouble(summary.chargeAmount, 0.0d))));
                                    PointInfoView.showPoint(this.presenter, this.presenter.chargePointText, summary.chargeAmount);
                                    PointInfoView.startRefreshAnimation(this.presenter);
                                    PointInfoView.showExpireInfo(this.presenter, this.context, summary.expireMessage);
                                    return null;
                                }
                                return null;
                            }
                        } catch (Exception e) {
                            // a response that cannot be parsed is shown like a failed one
                        }
                    }
                    int cipherSeed = CipherSeed.value();
                    // (s | c) & (~s | ~c) is s XOR c, so the key is the CipherSeed value XORed
                    // with a constant, cut to a short.
                    short key = (short) ((cipherSeed | 0xffffee44) & (~cipherSeed | ~-4540));
                    short step = (short) (CipherSeed.value() ^ 0xffff9d78);
                    int[] codes = new int["!".length()];
                    CodePointIterator iterator = new CodePointIterator("!");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is lowered by key plus its position, and step is then
                        // added with the XOR-and-carry loop below.
                        int value = codec.toValue(codePoint) - (key + index);
                        int carry = step;
                        while (carry != 0) {
                            int partial = value ^ carry;
                            carry = (value & carry) << 1;
                            value = partial;
                        }
                        codes[index] = codec.fromValue(value);
                        index++;
                    }
                    String text = new String(codes, 0, index);
                    // The fallback text fills the total point field and is also passed as the
                    // expiry info.
                    PointInfoView.showPoint(this.presenter, this.presenter.totalPointText, text);
                    PointInfoView.showExpireInfo(this.presenter, this.context, text);
                    return null;
                }
            default:
                return null;
        }
    }

    public PointEventHandler(PointInfoView presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(72781, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(181952, response);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
