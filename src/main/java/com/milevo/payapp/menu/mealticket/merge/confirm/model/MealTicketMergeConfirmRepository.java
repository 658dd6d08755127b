/*
 * Requests the detail of a meal ticket merge and keeps the fields that hold its outcome.
 * requestMergeConfirmDetail and getMergeConfirmResponse both route through handleMergeConfirm,
 * which reduces its selector modulo a value derived from PrimarySeedProvider.seed() before
 * choosing a case. The request case builds three parameter names with code-point loops and pairs
 * them with aiKey, inputKey and negoDoc in a map. It passes the same strings, plus a
 * MergeConfirmCallback built from this repository, the URL and the map, to
 * ApiClient.confirmMergeDetail. Another case returns mergeResponse; this class neither reads nor
 * writes mergeResult.
 */
package com.milevo.payapp.menu.mealticket.merge.confirm.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult;

import java.util.Map;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.StringDecoder;
import app.ui.ResponseParser;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.ApiClient;
import app.ui.SecondarySeedProvider;
import app.ui.PrimarySeedProvider;
import app.ui.StringDecoder2;
import app.ui.MergeConfirmCallback;

public class MealTicketMergeConfirmRepository {
    public Context context;

    public MealTicketMergeConfirmRepository(Context context) {
        this.context = context;
    }

    /* 식권 병합 상세 정보 */
    public MealTicketMergeResult mergeResult;

    /* 식권 병합 상세 결과 */
    public LoadCallback2<MealTicketMergeResult> mergeResponse;

    public static final String key;

    // decodes the hidden constant at class load
    static {
        int mask = IntMath2.combine(SecretKeys.seed(), 1311728142);
        int seed = PrimarySeedProvider.seed();
        // (seed | mask) & (~seed | ~mask) is seed XOR mask, truncated to 16 bits by the short
        // cast.
        short shift = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int doubled = IntMath.add(shift, shift);
            // (doubled & shift) + (doubled | shift) equals doubled + shift, because the AND counts
            // shared bits once and the OR counts every set bit once; with doubled 6 and shift 3
            // this is 2 + 7 = 9.
            int sum = (doubled & shift) + (doubled | shift);
            int index = length;
            // adds index to sum with carry propagation
            while (index != 0) {
                int carryless = sum ^ index;
                index = (sum & index) << 1;
                sum = carryless;
            }
            // Each output code point is its input minus the computed amount.
            codes[length] = codec.fromCode(code - sum);
            length = IntMath.add(length, 1);
        }
        key = new String(codes, 0, length);
    }

    private Object handleMergeConfirm(int t, Object... v) {
        switch (t % (0xa00ffc5f ^ PrimarySeedProvider.seed())) {
            case 1:
                /**
                 * 식권 병합 상세정보 확인
                 */
                String url = ApiEndpoint.Api.MERGE_CONFIRM_DETAIL.getUrl();
                Map<String, String> map = Maps.newHashMap();
                short base = (short) IntMath.mix(SecondarySeedProvider.seed(), 27758);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int sum = base;
                    int index = length;
                    // adds index to sum with carry propagation
                    while (index != 0) {
                        int carryless = sum ^ index;
                        index = (sum & index) << 1;
                        sum = carryless;
                    }
                    codes[length] = codec.fromCode(code - sum);
                    // Increments length by one with the same carry loop; for length 3 the pairs
                    // (length, carry) run (2,2), (0,4), (4,0), ending at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int carryless = length ^ carry;
                        carry = (length & carry) << 1;
                        length = carryless;
                    }
                }
                map.put(new String(codes, 0, length), (String) v[0]);
                int seed = SecondarySeedProvider.seed();
                // 7354 is 0x1cba in decimal, so this expression is seed XOR 0x1cba, cast to 16
                // bits.
                short shift = (short) ((seed | 0x1cba) & (~seed | ~7354));
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    secondCodes[secondLength] = codec.fromCode(StringDecoder2.add(StringDecoder2.add(StringDecoderD.mix(StringDecoder2.add(shift, shift), shift), secondLength), code));
                    secondLength = StringDecoder2.add(secondLength, 1);
                }
                map.put(new String(secondCodes, 0, secondLength), (String) v[1]);
                map.put(StringDecoder.decode("", (short) IntMath2.combine(SecretKeys.seed(), -9781), (short) (SecretKeys.seed() ^ 0xffffeb06)),
                        (String) v[2]);
                // The same three strings go into the map and into the call, so the map handed to
                // the callback matches the arguments of the request.
                ApiClient.confirmMergeDetail(context, (String) v[0], (String) v[1], (String) v[2], new ResponseParser(), new MergeConfirmCallback(this, url, map));
                break;
            case 2:
                /**
                 * 식권 병합 확인 결과
                 */
                return mergeResponse;
        }
        // Reached after the request branch and for any remainder that matches no case.
        return null;
    }

    /**
     * 식권 병합 상세정보 확인
     */
    public void requestMergeConfirmDetail(String aiKey, String inputKey, String negoDoc) {
        handleMergeConfirm(698881, aiKey, inputKey, negoDoc);
    }

    /**
     * 식권 병합 상세정보 결과
     */
    public LoadCallback2<MealTicketMergeResult> getMergeConfirmResponse() {
        return (LoadCallback2<MealTicketMergeResult>) handleMergeConfirm(645122);
    }

    public Object dispatch(int t, Object... v) {
        return handleMergeConfirm(t, v);
    }
}
