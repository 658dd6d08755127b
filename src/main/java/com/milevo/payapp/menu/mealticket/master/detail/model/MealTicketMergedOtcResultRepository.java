/*
 * Requests a merged meal-ticket barcode for a friend member and turns the received result into a
 * CardInfo. requestOtcResult builds a tracking map of seed-derived keys holding its three
 * arguments and hands it, with the URL, to a MergedOtcCallback passed to MealTicketApi. otcResult
 * and specialOtcResult are read here but not assigned in this file. buildResultModel returns null
 * until otcResult holds a value, so it is only useful after a result has been stored.
 */
package com.milevo.payapp.menu.mealticket.master.detail.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.MergeMealTicketOtcResult;

import java.util.Map;

import app.ui.ApiEndpoint;
import app.ui.CardInfo;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CoreUtil;
import app.ui.RequestParams3;
import app.ui.DeviceInfo;
import app.ui.DispatchSeed;
import app.ui.ErrorLogger;
import app.ui.IntMath;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.MealTicketApi;
import app.ui.MergedOtcCallback;
import app.ui.OffsetSeed;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

public class MealTicketMergedOtcResultRepository {

    public static final String STATIC_TEXT;

    /**
     * The same context is used for the API request and for the DeviceInfo read in
     * buildResultModel.
     */
    public final Context context;

    public MergeMealTicketOtcResult otcResult;
    public LoadCallback2<MergeMealTicketOtcResult> specialOtcResult;

    // Decodes the class constant at load time
    static {
        short key = (short) CoreUtil.mix(DispatchSeed.value(), 0x2d6f1eb0 ^ 0xd2908600);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each output code point is TextDecoder.add(key + key, key), plus the position, plus
            // the input's codec value.
            codes[index] = codec.fromValue(TextDecoder.add(key + key, key) + index + value);
            index = IntMath.add(index, 1);
        }
        STATIC_TEXT = new String(codes, 0, index);
    }

    public LoadCallback2<MergeMealTicketOtcResult> getResultHolder() {
        return specialOtcResult;
    }

    public MergeMealTicketOtcResult getOtcResult() {
        return otcResult;
    }

    public MealTicketMergedOtcResultRepository(Context context) {
        this.context = context;
    }

    public void requestOtcResult(final String friendMemberNo, final String friendId, final String lang) {

        final String url = ApiEndpoint.Path.MERGED_MEAL_TICKET_BARCODE.getUrl();

        // The map keys are derived at runtime, and the values are the arguments, unchanged.
        final Map<String, String> trackingParam = Maps.newHashMap();
        short memberNoKey = (short) IntMath.mix(OffsetSeed.value(), -25655);
        int offsetSeed = OffsetSeed.value();
        // 0xffff9588 is -27256, so (a | b) & (~a | ~b) makes this offsetSeed ^ -27256.
        short memberNoOffset = (short) ((offsetSeed | 0xffff9588) & (~offsetSeed | ~-27256));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output code point is the codec value minus (memberNoKey + index) minus
            // memberNoOffset.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (memberNoKey + index) - memberNoOffset);
            index = TextDecoder.add(index, 1);
        }
        trackingParam.put(new String(codes, 0, index), friendMemberNo);

        int keySeed = KeySeed.value();
        // This key is keySeed ^ 0x43dc (17372) by the same identity.
        trackingParam.put(KeyDecoder.decode("", (short) ((keySeed | 0x43dc) & (~keySeed | ~17372))), friendId);
        trackingParam.put(StringDecoder.decode("", (short) IntMath.mix(OffsetSeed.value(), -9821), (short) IntMath.mix(OffsetSeed.value(), -20412)), lang);

        MealTicketApi.requestMergedOtc(context, friendMemberNo, friendId, lang, new RequestParams3(), new MergedOtcCallback(this, url, trackingParam));
    }

    public CardInfo buildResultModel() {
        // Without a stored result there is nothing to build, and the caller receives null.
        if (otcResult == null) {
            return null;
        }

        CardInfo cardInfo = new CardInfo();

        // Device information is read fresh on every call. The barcode and validity seconds come
        // from the stored result.
        cardInfo.deviceInfo = DeviceInfo.of(context);
        cardInfo.barcode = otcResult.getBarcode();
        cardInfo.validSeconds = otcResult.mValidSecond;

        return cardInfo;
    }

    // Invokes the member selected by an operation code
    public Object dispatch(int code, Object... args) {
        // Routes by the remainder of the code modulo a seed-derived value. Case 1 needs three
        // String arguments, cases 2 to 4 return values, and unmatched codes return null.
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                requestOtcResult((String) args[0], (String) args[1], (String) args[2]);
                break;
            case 2:
                return getOtcResult();
            case 3:
                return getResultHolder();
            case 4:
                return buildResultModel();
            default:
                break;
        }
        return null;
    }

}
