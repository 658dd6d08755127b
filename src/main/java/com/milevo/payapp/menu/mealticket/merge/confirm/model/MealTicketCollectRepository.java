/*
 * Sends a request to collect merged meal tickets and exposes the holder for its result. Every
 * public method funnels into handleCollect with a fixed selector number. The handler reduces that
 * number modulo a value derived from PrimarySeedProvider.seed(), and the remainder picks either
 * the request branch or the branch that returns the response field. The request branch builds
 * three map keys with code-point loops and pairs them with the three caller strings. It then hands
 * those strings, a ResponseParser and a CollectCallback holding this repository, the URL and the
 * map to ApiClient. The static key is built once, when the class loads.
 */
package com.milevo.payapp.menu.mealticket.merge.confirm.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.google.common.collect.Maps;

import java.util.Map;

import app.ui.CharCodec;
import app.ui.CollectResult;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.StringDecoder;
import app.ui.CollectCallback;
import app.ui.ResponseParser;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.ApiClient;
import app.ui.SecondarySeedProvider;
import app.ui.PrimarySeedProvider;
import app.ui.StringDecoder2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;

/**
 * 병합 식권 회수 모델
 */
public class MealTicketCollectRepository {
    public Context context;

    public MealTicketCollectRepository(Context context) {
        this.context = context;
    }

    /**
     * 병합 식권 회수 결과
     */
    public LoadCallback2<CollectResult> response;

    /**
     * Set only by the static initializer below, which applies a seed-dependent shift to each code
     * point of a source string.
     */
    public static final String key;

    // decodes the hidden constant at class load
    static {
        int mask = IntMath2.combine(SecretKeys.seed(), StringDecoder.mix(857572494, -2100463047));
        short shift = (short) IntMath.mix(KeyProvider.seed(), mask);
        // Sized to the source string's char count, which is never below its code point count, so
        // every code point fits; new String later reads only the first length slots.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Each output code is the input code plus shift plus its position, so equal input
            // characters at different positions give different outputs.
            codes[length] = codec.fromCode(StringDecoder2.add(IntMath.add(shift, length), code));
            length++;
        }
        key = new String(codes, 0, length);
    }

    private Object handleCollect(int t, Object... v) {
        // A negative selector gives a remainder of zero or less, which matches no case, so the
        // call returns null.
        switch (t % (0xa00ffc5f ^ PrimarySeedProvider.seed())) {
            case 1:
                /**
                 * 병합 식권 회수
                 */
                String url = ApiEndpoint.Api.COLLECT_MERGED_MEAL_TICKET.getUrl();
                Map<String, String> map = Maps.newHashMap();
                short base = (short) IntMath.mix(SeedProvider2.seed(), 8772);
                short offset = (short) (SeedProvider2.seed() ^ 0x6862);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int sum = base + length;
                    // adds code to sum with carry propagation
                    while (code != 0) {
                        int carryless = sum ^ code;
                        code = (sum & code) << 1;
                        sum = carryless;
                    }
                    codes[length] = codec.fromCode(sum - offset);
                    // (length & 1) + (length | 1) equals length + 1; for example 2 gives 0 + 3 = 3
                    // and 3 gives 1 + 3 = 4.
                    length = (length & 1) + (length | 1);
                }
                // v must hold at least three Strings here; a shorter array or a non-String
                // argument throws before the request is sent.
                map.put(new String(codes, 0, length), (String) v[0]);
                map.put(StringDecoder2.decode("", (short) IntMath.mix(SecondarySeedProvider.seed(), 6686)), (String) v[1]);
                map.put(IntMath2.decode("",
                        (short) (KeyProvider2.seed() ^ 0xffffd0a9), (short) (KeyProvider2.seed() ^ 0xffffbe3e)), (String) v[2]);
                ApiClient.collectMergedMealTicket(context, (String) v[0], (String) v[1], (String) v[2], new ResponseParser(), new CollectCallback(this, url, map));
                break;
            case 2:
                /**
                 * 병합 식권 회수 결과
                 */
                return response;
        }
        return null;
    }

    /**
     * 병합 식권 회수 요청
     */
    public void collectMergedMealTicket(String aiKey, String inputKey, String negoDoc) {
        handleCollect(215041, aiKey, inputKey, negoDoc);
    }

    /**
     * 병합 식권 회수 결과
     */
    public LoadCallback2<CollectResult> getCollectResponse() {
        return (LoadCallback2<CollectResult>) handleCollect(368642);
    }

    public Object dispatch(int t, Object... v) {
        return handleCollect(t, v);
    }

}
