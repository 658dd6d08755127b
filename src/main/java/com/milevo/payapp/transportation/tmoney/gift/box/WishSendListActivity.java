/*
 * Shows the paged list of sent wish entries by giving BaseGiftListActivity a WishSendListAdapter
 * and a per-page list request with three entries. Each overridden hook and the static screen-name
 * getter forward a fixed id to a dispatcher. The dispatcher reduces that id modulo a value derived
 * from DispatchKeyProvider.seed() to pick a case. Unmatched ids are passed, reduced, to the
 * superclass dispatcher. The structure matches WishReceiveListActivity; only the adapter,
 * callback, address, navigation type and key derivation differ.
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
import app.ui.KeyProvider2;
import app.ui.SaltProvider;
import app.ui.SeedProvider2;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoder3;
import app.ui.WishSendListAdapter;
import app.ui.WishSendListCallback;

public class WishSendListActivity extends BaseGiftListActivity {

    /**
     * Set once in the static initializer from two keys derived from DispatchKeyProvider.seed(),
     * and read only through the static dispatcher.
     */
    public static String screenName;

    static {
        screenName = "";
        screenName = IntMath2.decodePaired("", (short) StringDecoder.mix(DispatchKeyProvider.seed(), -23234),
                (short) IntMath.mix(DispatchKeyProvider.seed(), -8589));
    }

    public static String getScreenName() {
        return (String) dispatchWishSendStatic(307234);
    }

    @Override
    public void createAdapter() {
        dispatchWishSend(115202);
    }

    @Override
    public void loadPage(int page) {
        dispatchWishSend(652808, page);
    }

    @Override
    public int getLayoutResId() {
        return (Integer) dispatchWishSend(184332);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchWishSend(38414);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchWishSend(591395, savedInstanceState);
    }

    private Object dispatchWishSend(int methodId, Object... args) {
        Object result = null;
        // The divisor depends on a run-time seed, so the case an id lands on changes with
        // DispatchKeyProvider.seed().
        int id = methodId % (0xa00ffc5f ^ DispatchKeyProvider.seed());
        switch (id) {
            case 2:
                adapter = new WishSendListAdapter(this);
                break;
            case 8:
                {
                    // args[0] must be a boxed Integer; a missing or null argument throws before
                    // the request is built.
                    int page = (Integer) args[0];
                    RequestParams3 loader = new RequestParams3();
                    // The callback carries this activity and the page number the request was made
                    // for.
                    WishSendListCallback callback = new WishSendListCallback(this, page);
                    // 목록 요청 파라미터
                    Map<String, String> params = new HashMap<>();
                    String pageValue = String.valueOf(page);
                    short key = (short) IntMath.mix(KeyProvider2.seed(), -3997);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point loses the combined key value plus its index i, so equal
                        // source characters at different positions give different results.
                        chars[i] = codec.fromCode(codec.toCode(codePoint) - (StringDecoder2.add(key + key, key) + i));
                        i++;
                    }
                    params.put(new String(chars, 0, i), pageValue);
                    // The second entry's value is the constant 20, the same for every page.
                    String sizeValue = String.valueOf(20);
                    short key2 = (short) StringDecoder.mix(SaltProvider.seed(), 22455);
                    int[] chars2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int j = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars2[j] = codec.fromCode(codec.toCode(codePoint) - StringDecoder3.mix(key2, j));
                        // The carry loop adds 1 to j bitwise; for j = 3 it goes sum 2, carry 2,
                        // then sum 0, carry 4, then sum 4, carry 0, leaving j = 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = j ^ carry;
                            carry = (j & carry) << 1;
                            j = sum;
                        }
                    }
                    params.put(new String(chars2, 0, j), sizeValue);
                    int seed = SaltProvider.seed();
                    // The third entry's key comes from one SaltProvider seed value, and its value
                    // is built by the loop below.
                    String paramName = IntMath.decode("", (short) ((seed | 0x19ac) & (~seed | ~6572)));
                    short key3 = (short) StringDecoder.mix(SeedProvider2.seed(), 29671);
                    short key4 = (short) StringDecoder.mix(SeedProvider2.seed(), 5306);
                    int[] chars3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int k = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // The same carry loop adds k to key3; with key3 6 and k 3 it runs 5/4,
                        // then 1/8, then 9/0, giving offset 9.
                        int offset = key3;
                        int carry = k;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // Each code point therefore drops by key3 + k + key4.
                        chars3[k] = codec.fromCode(code - offset - key4);
                        k = IntMath.add(k, 1);
                    }
                    params.put(paramName, new String(chars3, 0, k));
                    // Sends the three entries to the sent-wish list address with the callback
                    // built above.
                    loader.load(this, 0, ApiEndpoint.PAYCO_TMONEY_URL.V2_WISH_LIST_SEND.getURL(), params, "", callback);
                    break;
                }
            case 12:
                // Layout resource id; WishReceiveListActivity returns the same value.
                result = 2131493022;
                break;
            case 14:
                // Sub navigation type for this screen; it is the only value that differs here from
                // the received-wish case 14.
                result = SubGnbType.TMONEY_GIFT_LIST_SEND_WISH;
                break;
            case 35:
                super.onCreate((Bundle) args[0]);
                break;
            default:
                // The reduced id, not methodId, reaches the superclass dispatcher.
                return super.dispatch(id, args);
        }
        return result;
    }

    public static Object dispatchWishSendStatic(int methodId, Object... args) {
        // Only remainder 34 returns screenName; all other remainders give null.
        switch (methodId % (0xa00ffc5f ^ DispatchKeyProvider.seed())) {
            case 34:
                return screenName;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Routes every dispatched id, base-class calls included, into this class's cases first.
        return dispatchWishSend(methodId, args);
    }
}
