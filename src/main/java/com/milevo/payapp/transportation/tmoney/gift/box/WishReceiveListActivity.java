/*
 * Shows the paged list of received wish entries by giving BaseGiftListActivity a
 * WishReceiveListAdapter and a per-page list request. Each overridden hook and the static
 * screen-name getter pass a fixed id to a dispatcher. The dispatcher reduces that id modulo a
 * value derived from DispatchKeyProvider.seed() and runs the matching case. Ids that match no case
 * go on to the superclass dispatcher. Because dispatch is overridden, ids coming from the
 * superclass reach this class's cases first.
 */
package com.milevo.payapp.transportation.tmoney.gift.box;

import android.os.Bundle;

import com.milevo.payapp.menu.gnb.SubGnbType;

import java.util.HashMap;
import java.util.Map;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DispatchKeyProvider;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.WishReceiveListAdapter;
import app.ui.WishReceiveListCallback;

public class WishReceiveListActivity extends BaseGiftListActivity {

    /**
     * Filled once by the static initializer and handed out only through the static dispatcher's
     * case 34.
     */
    public static String screenName;

    static {
        screenName = "";
        short key = (short) StringDecoder.mix(SecretKeys.seed(), -12672);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int mixed = StringDecoder3.mix(key, key);
            // (mixed & i) + (mixed | i) equals mixed + i, since a + b == (a & b) + (a | b); with
            // mixed 5 and i 2 it gives 0 + 7 = 7, so each code point is shifted by the mixed key
            // plus its position.
            chars[i] = codec.fromCode((mixed & i) + (mixed | i) + code);
            // The same identity with 1: for i = 2, (2 & 1) + (2 | 1) = 0 + 3 = 3, so i advances by
            // one and ends as the count of characters written.
            i = (i & 1) + (i | 1);
        }
        screenName = new String(chars, 0, i);
    }

    public static String getScreenName() {
        return (String) dispatchWishReceiveStatic(468514);
    }

    @Override
    public void createAdapter() {
        dispatchWishReceive(176642);
    }

    @Override
    public void loadPage(int page) {
        dispatchWishReceive(399368, page);
    }

    @Override
    public int getLayoutResId() {
        return (Integer) dispatchWishReceive(414732);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchWishReceive(714254);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchWishReceive(215075, savedInstanceState);
    }

    private Object dispatchWishReceive(int methodId, Object... args) {
        Object result = null;
        // The divisor comes from a run-time seed, so which case an id reaches depends on what
        // DispatchKeyProvider.seed() returns.
        int id = methodId % (0xa00ffc5f ^ DispatchKeyProvider.seed());
        switch (id) {
            case 2:
                adapter = new WishReceiveListAdapter(this);
                break;
            case 8:
                {
                    // args[0] must be a boxed Integer; a missing or null argument throws before
                    // any request is built.
                    int page = (Integer) args[0];
                    RequestParams3 loader = new RequestParams3();
                    // The callback is given this activity and the page number this request was
                    // made for.
                    WishReceiveListCallback callback = new WishReceiveListCallback(this, page);
                    // 목록 요청 파라미터
                    Map<String, String> params = new HashMap<>();
                    String pageValue = String.valueOf(page);
                    int seed = SeedProvider.seed();
                    int seed2 = SeedProvider.seed();
                    // The first entry's key is built from two SeedProvider values; its value is
                    // the page number as a decimal string.
                    params.put(StringDecoder.decode("", (short) ((seed | 0x77ad) & (~seed | ~30637)),
                            (short) (~22629 & seed2 | ~seed2 & 0x5865)), pageValue);
                    // The second entry's value is the constant 20 for every page.
                    String sizeValue = String.valueOf(20);
                    int seed3 = SeedProvider.seed();
                    params.put(IntMath2.decode("", (short) ((seed3 | 0x67b) & (~seed3 | ~1659))),
                            sizeValue);
                    int seed4 = SeedProvider2.seed();
                    short key = (short) (~14442 & seed4 | ~seed4 & 0x386a);
                    short key2 = (short) IntMath.mix(SeedProvider2.seed(), 7713);
                    // The array is sized by the source's char count, which is enough because code
                    // points never outnumber chars; only the first i slots are used.
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        chars[i] = codec.fromCode(StringDecoder2.add(IntMath.add(key, i), code) - key2);
                        i = (i & 1) + (i | 1);
                    }
                    String paramName = new String(chars, 0, i);
                    short key3 = (short) IntMath2.mix(SecretKeys.seed(), -3243);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int j = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (key3 & key3) + (key3 | key3) is key3 + key3, so each code point drops
                        // by twice key3 plus its index j.
                        chars2[j] = codec.fromCode(codec.toCode(codePoint) - ((key3 & key3) + (key3 | key3) + j));
                        j = StringDecoder2.add(j, 1);
                    }
                    params.put(paramName, new String(chars2, 0, j));
                    // Sends the three entries to the received-wish list address, together with the
                    // callback built above.
                    loader.load(this, 0, ApiEndpoint.PAYCO_TMONEY_URL.V2_WISH_LIST_RECEIVE.getURL(), params, "", callback);
                    break;
                }
            case 12:
                // Layout resource id; WishSendListActivity returns the same value.
                result = 2131493022;
                break;
            case 14:
                result = SubGnbType.TMONEY_GIFT_LIST_RECEIVE_WISH;
                break;
            case 35:
                super.onCreate((Bundle) args[0]);
                break;
            default:
                // Passes the reduced id, not the original methodId, to the superclass dispatcher.
                return super.dispatch(id, args);
        }
        return result;
    }

    public static Object dispatchWishReceiveStatic(int methodId, Object... args) {
        // Only remainder 34 is handled, and every other remainder yields null, so getScreenName
        // returns null unless its id reduces to 34.
        switch (methodId % (0xa00ffc5f ^ DispatchKeyProvider.seed())) {
            case 34:
                return screenName;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Sends every dispatched id, including ids from the base class, to this class's cases
        // before the base fallback.
        return dispatchWishReceive(methodId, args);
    }
}
