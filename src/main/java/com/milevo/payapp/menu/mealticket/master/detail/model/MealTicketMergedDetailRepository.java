/*
 * Requests the merged meal-ticket detail for a friend member. requestDetail resolves the endpoint
 * URL, builds a tracking map of seed-derived keys holding the three arguments, and hands
 * everything to MealTicketApi with a MergedDetailCallback that holds this repository, the URL and
 * the map. detail and detailResult are read through getTotalPrice and getDetailResult, but nothing
 * in this file assigns them. dispatch exposes the same members by code.
 */
package com.milevo.payapp.menu.mealticket.master.detail.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail;

import java.util.Map;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CoreUtil;
import app.ui.RequestParams3;
import app.ui.DispatchSeed;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.MaskSeed;
import app.ui.MealTicketApi;
import app.ui.MergedDetailCallback;
import app.ui.OffsetSeed;
import app.ui.SaltSeed;
import app.ui.TextDecoder;

public class MealTicketMergedDetailRepository {

    public static final String STATIC_TEXT;

    public Context context;

    public LoadCallback2<MealTicketMergedDetail> detailResult;
    /**
     * While this is null, getTotalPrice reports 0.
     */
    public MealTicketMergedDetail detail;

    // Decodes the class constant at load time
    static {
        int mixed = CoreUtil.mix(456246727, 1111114328);
        // 0xa6f4646c is -1493932948 as an int, so ~b & m | ~m & b gives masked = mixed ^
        // 0xa6f4646c.
        int masked = ~-1493932948 & mixed | ~mixed & 0xa6f4646c;
        int offsetSeed = OffsetSeed.value();
        // Uses the same XOR identity, so key is masked ^ offsetSeed, narrowed to 16 bits.
        short key = (short) (~masked & offsetSeed | ~offsetSeed & masked);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output code point is the input's codec value minus the value of
            // TextDecoder.add(key + key, index).
            codes[index] = codec.fromValue(codec.toValue(codePoint) - TextDecoder.add(key + key, index));
            index = IntMath.add(index, 1);
        }
        STATIC_TEXT = new String(codes, 0, index);
    }

    public LoadCallback2<MealTicketMergedDetail> getDetailResult() {
        return detailResult;
    }

    public int getTotalPrice() {
        // Returns 0 rather than failing when no detail has been received.
        return detail == null ? 0 : detail.mTotalPrice;
    }

    public MealTicketMergedDetailRepository(Context context) {
        this.context = context;
    }

    public void requestDetail(final String friendMemberNo, final String friendId, final String lang) {

        final String url = ApiEndpoint.Path.MERGED_DETAIL_FOR_MASTER.getUrl();

        // The map keys are derived from seeds at runtime, and the values are the arguments,
        // unchanged.
        final Map<String, String> trackingParam = Maps.newHashMap();
        short memberNoKey = (short) IntMath.mix(KeySeed.value(), 15984);
        int keySeed = KeySeed.value();
        // The second short is keySeed ^ 0x6041 (24641), written as ~b & s | ~s & b.
        trackingParam.put(CoreUtil.decodePair("", memberNoKey, (short) (~24641 & keySeed | ~keySeed & 0x6041)), friendMemberNo);

        short friendIdKey = (short) (SaltSeed.value() ^ 0x22ae);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Three times the key, recomputed on each pass, with the position added through
            // IntMath.add before it is subtracted.
            int tripledKey = friendIdKey + friendIdKey + friendIdKey;
            codes[index] = codec.fromValue(value - IntMath.add(tripledKey, index));
            index = KeyDecoder.add(index, 1);
        }
        trackingParam.put(new String(codes, 0, index), friendId);

        int maskSeed = MaskSeed.value();
        // Since ~-4096 is 0xfff, this expression is maskSeed ^ -4096. After narrowing to short,
        // the low 16 bits are maskSeed's low bits XOR 0xf000.
        trackingParam.put(TextDecoder.decode("", (short) (~-4096 & maskSeed | ~maskSeed & ~0xfff)), lang);

        MealTicketApi.requestDetail(context, friendMemberNo, friendId, lang, new RequestParams3(), new MergedDetailCallback(this, url, trackingParam));

    }

    // Invokes the member selected by an operation code
    public Object dispatch(int code, Object... args) {
        // Routes by the remainder of the code modulo a seed-derived value. Case 3 returns the
        // total price boxed as an Integer, and unmatched codes return null.
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                requestDetail((String) args[0], (String) args[1], (String) args[2]);
                break;
            case 2:
                return getDetailResult();
            case 3:
                return getTotalPrice();
            default:
                break;
        }
        return null;
    }
}
