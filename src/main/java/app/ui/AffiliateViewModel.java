/*
 * Holds the state for one affiliate screen and sends its two server requests: loading the
 * affiliate detail and changing the favorite setting. The theme given to setTheme decides which
 * value the favorite request sends, so it must be set before requestFavoriteSetting runs. Both
 * requests use the stored context and request code, and each hands its endpoint URL to its result
 * callback. dispatch exposes the same members by numeric selector.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;
import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate;

public class AffiliateViewModel {
    public static final String KEY;

    static {
        // Decoded once when the class loads and shared by all instances.
        KEY = CertificateUtil.decodeStringB("", (short) (SecureSeed.randomInt() ^ 26565));
    }

    public FavoriteAffiliate affiliate;
    public LoadCallback2<FavoriteAffiliate> affiliateLiveData;
    public Context context;
    /**
     * Passed with the context to both requests.
     */
    public int requestCode;
    public AffiliateInfoWithTheme theme;
    public LoadCallback2<AffiliateInfoWithTheme> themeLiveData;

    public AffiliateViewModel(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    public LoadCallback2<AffiliateInfoWithTheme> getThemeLiveData() {
        return this.themeLiveData;
    }

    public void setTheme(AffiliateInfoWithTheme theme) {
        this.theme = theme;
    }

    public LoadCallback2<FavoriteAffiliate> getAffiliateLiveData() {
        return this.affiliateLiveData;
    }

    public void setAffiliate(FavoriteAffiliate affiliate) {
        this.affiliate = affiliate;
    }

    public void requestAffiliateDetail() {
        String sendUrl = ApiEndpoints.SHOPPING_SAVING.AFFILIATE_DETAIL.getUrl();
        // The URL goes only to the callback; SavingRequests chooses the request itself.
        SavingRequests.requestAffiliateDetail(this.context, this.requestCode, new RequestParams3(), new AffiliateDetailCallback(this, sendUrl));
    }

    public void requestFavoriteSetting() {
        String sendUrl = ApiEndpoints.SHOPPING_SAVING.SETTING_FAVORITE.getUrl();
        String value;
        // theme must be non-null here or this throws NullPointerException; its current favorite
        // state picks which value is sent.
        if (this.theme.isFavorite()) {
            value = StringDecoderU.transformString("", (short) (RandomGenerator.getSeedInt() ^ -27262));
        } else {
            // Each code point is shifted by a key derived from its position
            short key = (short) (KeypadIndexKey.value() ^ -28199);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointShifter shifter = CodePointShifter.of(codePoint);
                codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) + key + key + index);
                index++;
            }
            value = new String(codePoints, 0, index);
        }
        // The slogan and the chosen value are reported as a pair before the request goes out.
        GaTracker.trackError(MessageFactory.pairOf(this.theme.getMallAdvertisingSlogan(), value));
        SavingRequests.requestSettingFavorite(this.context, this.requestCode, value, new RequestParams3(), new FavoriteAffiliateResultHandler(this, sendUrl));
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Remainders 1 to 6 reach the two requests, the two getters and the two setters in that
        // order; any other remainder returns null.
        switch (selector % (0x586c8949 ^ KeypadIndexKey.value())) {
            case 1:
                requestAffiliateDetail();
                return null;
            case 2:
                requestFavoriteSetting();
                return null;
            case 3:
                return getThemeLiveData();
            case 4:
                return getAffiliateLiveData();
            case 5:
                setTheme((AffiliateInfoWithTheme) args[0]);
                return null;
            case 6:
                setAffiliate((FavoriteAffiliate) args[0]);
                return null;
            default:
                return null;
        }
    }
}
