/*
 * Issues a meal ticket merge request and exposes two result holders. Both getters and the request
 * method pass fixed selector numbers to handleDelivery, which reduces them modulo a value derived
 * from PrimarySeedProvider.seed(). The remainder chooses between sending the request, returning
 * deliveryResult and returning deliveryResponse. The request case builds two parameter names with
 * code-point loops and a third through IntMath2.decode, and maps them to aiKey, inputKey and
 * negoDoc. It then calls ApiClient.issueMerge with a DeliveryCallback that holds this repository,
 * the URL and that map. The static key is computed once, at class load.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.delivery.AfterDeliveryMealTicketResult;

import java.util.Map;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.DeliveryCallback;
import app.ui.StringDecoder;
import app.ui.TertiarySeedProvider;
import app.ui.ResponseParser;
import app.ui.IntMath;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.StringDecoderD;
import app.ui.ApiClient;
import app.ui.SecondarySeedProvider;
import app.ui.PrimarySeedProvider;
import app.ui.StringDecoder2;

/**
 * 식권 병합 요청하기 모델
 */
public class MealTicketDeliveryRepository {

    public Context context;

    public MealTicketDeliveryRepository(Context context) {
        this.context = context;
    }

    /* 식권 병합 요청 결과 */
    public AfterDeliveryMealTicketResult deliveryResult;

    /* 식권 병합 요청 결과 */
    public LoadCallback2<AfterDeliveryMealTicketResult> deliveryResponse;

    public static final String key;

    // decodes the hidden constant at class load
    static {
        // The first argument is 0x66933dcf XOR 0x50d33ed3, written as (a | b) & (~a | ~b) with the
        // second pair given in decimal.
        int mask = StringDecoder.mix((0x66933dcf | 0x50d33ed3) & (~1720925647 | ~1356021459), 910190551);
        short shift = (short) (SecondarySeedProvider.seed() ^ mask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (shift & length) + (shift | length) equals shift + length, so each code point is
            // offset by shift plus its position.
            codes[length] = codec.fromCode(StringDecoder2.add((shift & length) + (shift | length), codec.toCode(codePoint)));
            length++;
        }
        key = new String(codes, 0, length);
    }

    private Object handleDelivery(int t, Object... v) {
        switch (t % (0xa00ffc5f ^ PrimarySeedProvider.seed())) {
            case 3:
                /**
                 * 식권 병합 요청
                 */
                Map<String, String> map = Maps.newHashMap();
                short base = (short) IntMath.mix(KeyProvider2.seed(), -28253);
                short offset = (short) IntMath2.combine(KeyProvider2.seed(), -29450);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Uses the index before the increment; the carry loop below then moves length
                    // on to the next slot.
                    codes[length] = codec.fromCode(StringDecoderD.mix(base + length, codec.toCode(codePoint)) - offset);
                    // increments length with carry propagation
                    int carry = 1;
                    while (carry != 0) {
                        int carryless = length ^ carry;
                        carry = (length & carry) << 1;
                        length = carryless;
                    }
                }
                map.put(new String(codes, 0, length), (String) v[0]);
                int seed = TertiarySeedProvider.seed();
                // ~-8241 is 0x2030, so this is (seed & 0x2030) | (~seed & ~0x2030), the bitwise
                // complement of seed XOR 0x2030, cast to 16 bits.
                short shift = (short) (~-8241 & seed | ~seed & ~0x2030);
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    secondCodes[secondLength] = codec.fromCode(codec.toCode(codePoint) - StringDecoderD.mix(StringDecoderD.mix(shift, shift), secondLength));
                    secondLength = StringDecoder2.add(secondLength, 1);
                }
                map.put(new String(secondCodes, 0, secondLength), (String) v[1]);
                map.put(IntMath2.decode("", (short) StringDecoder.mix(SeedProvider.seed(), 29529), (short) (SeedProvider.seed() ^ 0x2e2d)), (String) v[2]);
                // The URL is fetched after the map is built and is passed only to the callback,
                // together with the map.
                String url = ApiEndpoint.Api.MERGE_ISSUE.getUrl();
                ApiClient.issueMerge(context, (String) v[0], (String) v[1], (String) v[2], new ResponseParser(), new DeliveryCallback(this, url, map));
                break;
            // Returns deliveryResult as stored, which may be null, since nothing in this class
            // assigns it.
            case 1:
                /**
                 * 식권 병합 결과
                 */
                return deliveryResult;
            // Returns deliveryResponse unchanged; no assignment to it appears in this class.
            case 2:
                return deliveryResponse;
        }
        return null;
    }

    /**
     * 식권 병합 요청
     */
    public void requestMergeIssue(String aiKey, String inputKey, String negoDoc) {
        handleDelivery(637443, aiKey, inputKey, negoDoc);
    }

    /**
     * 식권 병합 결과
     */
    public AfterDeliveryMealTicketResult getDeliveryResult() {
        return (AfterDeliveryMealTicketResult) handleDelivery(76801);
    }

    public LoadCallback2<AfterDeliveryMealTicketResult> getDeliveryResponse() {
        return (LoadCallback2<AfterDeliveryMealTicketResult>) handleDelivery(284162);
    }

    public Object dispatch(int t, Object... v) {
        return handleDelivery(t, v);
    }

}
