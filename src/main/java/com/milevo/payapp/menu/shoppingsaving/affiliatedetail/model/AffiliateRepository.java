/*
 * Holds the state for one affiliate detail screen and sends its network requests. The context and
 * source id given at construction go into both requests, and theme and favorite are filled in
 * through setters. loadDetail requests the affiliate detail with a DetailCallback. loadFavorites
 * sends a favorite-setting request whose value depends on the stored theme's current favorite
 * flag, so setTheme has to be called first. All public methods pass a key to one private
 * dispatcher, and keys with no matching case return null.
 */
package com.milevo.payapp.menu.shoppingsaving.affiliatedetail.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;
import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DetailCallback;
import app.ui.ErrorLogger;
import app.ui.EventLogger;
import app.ui.FavoriteCallback;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.RequestSender;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider4;
import app.ui.StringDecoder2;
import app.ui.UrlBuilder;

public class AffiliateRepository {
    public static final String textValue;
    // Decodes the encoded string constant.
    static {
        int mask = 0x783790ca ^ 0x69a6abce;
        // The mask expression equals mask XOR -294730816, because 0xee6ec3c0 is the same 32-bit
        // value. That result is XORed with the SecretKeys value and cut to a short to form the
        // decoding key.
        textValue = IntMath2.decodeString("", (short) IntMath.xor(SecretKeys.get(), (~-294730816 & mask) | (~mask & 0xee6ec3c0)));
    }

    public Context context;
    public LoadCallback2<AffiliateInfoWithTheme> themeData;
    public LoadCallback2<FavoriteAffiliate> favoritesData;
    public int sourceId;
    public AffiliateInfoWithTheme theme;
    public FavoriteAffiliate favorite;

    public AffiliateRepository(Context context, int i) {
        this.context = context;
        this.sourceId = i;
    }

    public void loadDetail() {
        dispatchState(499202, new Object[0]);
    }

    public LoadCallback2<AffiliateInfoWithTheme> getThemeData() {
        return (ErrorLogger) dispatchState(622083, new Object[0]);
    }

    public void setTheme(AffiliateInfoWithTheme affiliateInfoWithTheme) {
        dispatchState(353285, affiliateInfoWithTheme);
    }

    public LoadCallback2<FavoriteAffiliate> getFavoriteData() {
        return (ErrorLogger) dispatchState(222724, new Object[0]);
    }

    public void setFavorite(FavoriteAffiliate favoriteAffiliate) {
        dispatchState(529926, favoriteAffiliate);
    }

    public void loadFavorites() {
        dispatchState(760321, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }

    // Routes calls by key.
    private Object dispatchState(int i, Object... objArr) {
        Object obj = null;
        // There is no default branch, so a key whose remainder matches none of the six cases
        // leaves obj null and returns null.
        switch (i % (0xA00FFC5F ^ SeedProvider.get())) {
            case 1:
                String url = ApiEndpoint.Url.AFFILIATE_DETAIL.getUrl();
                RequestSender.requestAffiliateDetail(this.context, this.sourceId, new RequestParams3(), new DetailCallback(this, url));
                break;
            case 2:
                // this.theme is dereferenced below, so running this case before setTheme throws
                // NullPointerException. The value sent is decoded from one of two literals, chosen
                // by the theme's current favorite flag.
                String str = null;
                String url2 = ApiEndpoint.Url.SETTING_FAVORITE.getUrl();
                if (!this.theme.isFavorite()) {
                    int key = SeedProvider4.get();
                    // (~c & k) | (~k & c) is k XOR c, so s is the SeedProvider4 value XOR 22160,
                    // cut to a short.
                    short s = (short) (((22160 ^ (-1)) & key) | ((key ^ (-1)) & 22160));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by IntMath.combine(s, s) plus its position
                        // before it is re-encoded.
                        codes[count] = codec.encode(codec.decode(codePoint) - (IntMath.combine(s, s) + count));
                        count = StringDecoder2.add(count, 1);
                    }
                    str = new String(codes, 0, count);
                } else {
                    short first = (short) (KeyProvider.get() ^ 10365);
                    short second = (short) IntMath2.xor(KeyProvider.get(), 10155);
                    int[] codes2 = new int[" ".length()];
                    CodePointIterator iterator2 = new CodePointIterator(" ");
                    int count2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint2 = iterator2.next();
                        CharCodec codec2 = CharCodec.of(codePoint2);
                        // In this branch each code point is raised by IntMath.combine of first and
                        // its position, then lowered by second.
                        codes2[count2] = codec2.encode((IntMath.combine(first, count2) + codec2.decode(codePoint2)) - second);
                        // (n & 1) + (n | 1) equals n + 1; for example, n = 2 gives 0 + 3 = 3.
                        count2 = (count2 & 1) + (count2 | 1);
                    }
                    str = new String(codes2, 0, count2);
                }
                // The affiliate name joined with the chosen value is logged before the request is
                // sent, whichever branch produced it.
                EventLogger.log(UrlBuilder.join(this.theme.getAffiliateName(), str));
                RequestSender.requestFavoriteSetting(this.context, this.sourceId, str, new RequestParams3(), new FavoriteCallback(this, url2));
                break;
            case 3:
                return this.themeData;
            case 4:
                return this.favoritesData;
            case 5:
                // Cases 5 and 6 store the argument exactly as given; the cast throws
                // ClassCastException if a caller passes another type.
                this.theme = (AffiliateInfoWithTheme) objArr[0];
                break;
            case 6:
                this.favorite = (FavoriteAffiliate) objArr[0];
                break;
        }
        return obj;
    }
}
