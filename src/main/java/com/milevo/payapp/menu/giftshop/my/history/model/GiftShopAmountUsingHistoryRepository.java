/*
 * Starts a request for the amount-usage history of a gift-shop coupon item. requestHistory and
 * dispatch both go through handle, which selects a branch by the remainder of the id modulo a
 * value XORed with SeedProviderDispatch.seed(). The only branch builds the history URL from the
 * item id and passes it, with this repository, to a UseHistoryCallback. handle always returns
 * null, so any result can only come back through that callback.
 */
package com.milevo.payapp.menu.giftshop.my.history.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.giftshop.history.GiftShopUseHistoryInfo;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.ErrorLogger;
import app.ui.GiftShopApi;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.IntMix;
import app.ui.KeyProvider2;
import app.ui.SeedProvider2;
import app.ui.SeedProviderDispatch;
import app.ui.SeedSource;
import app.ui.UseHistoryCallback;

public class GiftShopAmountUsingHistoryRepository {
    public static final String TAG;

    public Context context;

    public GiftShopUseHistoryInfo useHistoryInfo;
    public LoadCallback2<GiftShopUseHistoryInfo> historyResult;

    // Decodes the tag string when the class is loaded.
    static {
        int seed = KeyProvider2.seed();
        int mask = SeedSource.seed() ^ 0xea48c4c;
        // (seed | c) & (~seed | ~c) is seed ^ c, so offset is a SeedProvider2 seed XORed with that
        // value, truncated to 16 bits.
        short offset = (short) (SeedProvider2.seed() ^ (seed | 0xb1d0b422) & (~seed | ~-1311722462));
        short shift = (short) IntMath2.combine(SeedProvider2.seed(), mask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value is lowered by a per-position term IntMix.mix(offset, index) plus the
            // fixed shift, then mapped back through the same CharCodec chosen for that code point.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - IntMix.mix(offset, index) - shift);
            index = IntMath.add(index, 1);
        }
        TAG = new String(codes, 0, index);
    }

    public GiftShopAmountUsingHistoryRepository(Context context) {
        this.context = context;
    }

    // Routes a call by the remainder of its id.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ SeedProviderDispatch.seed())) {
            case 1:
                String str = (String) objArr[0];
                GiftShopApi.fetchAmountUsingHistoryInfo(this.context, str,
                    new RequestParams3(), new UseHistoryCallback(this, String.format(
                    ApiEndpoint.GIFT_SHOP_URL.AMOUNT_USING_HISTORY.getApiUrl(), str)));
                break;
        }
        return null;
    }

    public void requestHistory(String couponItemId) {
        handle(660481, couponItemId);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
