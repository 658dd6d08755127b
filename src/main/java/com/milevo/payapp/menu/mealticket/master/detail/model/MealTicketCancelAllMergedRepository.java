/*
 * Sends the request that cancels all merges for a friend member. requestCancelAllMerged resolves
 * the endpoint URL and builds a tracking map whose keys are derived at runtime and whose values
 * are the three arguments. It passes the arguments, fresh request params and a CancelAllCallback
 * that holds this repository, the URL and the map to MealTicketApi. The result field is exposed
 * through getResult and dispatch, but nothing in this file assigns it.
 */
package com.milevo.payapp.menu.mealticket.master.detail.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.google.common.collect.Maps;

import java.util.Map;

import app.ui.ApiEndpoint;
import app.ui.CancelAllCallback;
import app.ui.CancelAllResult;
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
import app.ui.ShiftSeed;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

public class MealTicketCancelAllMergedRepository {

    /**
     * Computed once, when the class loads.
     */
    public static final String STATIC_TEXT;

    public LoadCallback2<CancelAllResult> result;

    public Context context;

    // Decodes the class constant at load time
    static {
        int mixed = CoreUtil.mix(StringDecoder.mix(918363602, 348060219), 570680227);
        // The key is KeySeed.value() XORed with a mixed constant and narrowed to 16 bits.
        short key = (short) (KeySeed.value() ^ mixed);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each output code point comes from the value of KeyDecoder.add on the key, plus the
            // position and the input's codec value.
            codes[index] = codec.fromValue(KeyDecoder.add(key, key) + index + value);
            index++;
        }
        // Only the first index entries of codes are used.
        STATIC_TEXT = new String(codes, 0, index);
    }

    public LoadCallback2<CancelAllResult> getResult() {

        return result;
    }

    public MealTicketCancelAllMergedRepository(Context context) {

        this.context = context;
    }

    public void requestCancelAllMerged(final String friendMemberNo, final String friendId, final String lang) {

        String url = ApiEndpoint.Path.SEPARATE_ALL.getUrl();

        // The map keys are derived from seeds at runtime. The values are the caller's arguments,
        // unchanged.
        final Map<String, String> trackingParam = Maps.newHashMap();
        short memberNoKey = (short) (MaskSeed.value() ^ 0xffffcb7a);
        int maskSeed = MaskSeed.value();
        // The second key is maskSeed XOR -25030 written out bitwise, since (a | b) & (~a | ~b)
        // equals a ^ b and 0xffff9e3a is -25030.
        trackingParam.put(StringDecoder.decode("", memberNoKey, (short) ((maskSeed | 0xffff9e3a) & (~maskSeed | ~-25030))), friendMemberNo);
        int shiftSeed = ShiftSeed.value();
        // ~b & s | ~s & b is s ^ b, so this key is the shift seed XOR 0x5441 (21569).
        trackingParam.put(CoreUtil.decode("", (short) (~21569 & shiftSeed | ~shiftSeed & 0x5441)), friendId);

        int langSeed = ShiftSeed.value();
        // langKey is the shift seed XOR 0x4a05 (18949), by the same identity.
        short langKey = (short) (~18949 & langSeed | ~langSeed & 0x4a05);
        short langOffset = (short) (ShiftSeed.value() ^ 0x29d7);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each output code point comes from IntMath.add applied to TextDecoder.add(langKey,
            // index) and the codec value, minus langOffset.
            codes[index] = codec.fromValue(IntMath.add(TextDecoder.add(langKey, index), value) - langOffset);
            index++;
        }
        trackingParam.put(new String(codes, 0, index), lang);

        // The arguments go to the API both directly and inside the tracking map, and the URL is
        // handed only to the callback.
        MealTicketApi.requestCancelAllMerged(context, friendMemberNo, friendId, lang, new RequestParams3(), new CancelAllCallback(this, url, trackingParam));

    }

    // Invokes the member selected by an operation code
    public Object dispatch(int code, Object... args) {
        // Routes by the remainder of the code modulo a seed-derived value. Case 1 needs three
        // String arguments. Case 2 returns result, and every other path returns null.
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                requestCancelAllMerged((String) args[0], (String) args[1], (String) args[2]);
                break;
            case 2:
                return getResult();
            default:
                break;
        }
        return null;
    }

}
