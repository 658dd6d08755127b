/*
 * Gson TypeToken that captures the generic type of a list of coupon search words, so a JSON array
 * can be deserialized into that list. It also keeps a reference to a SearchWordHistory.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;

import java.util.List;

public class CouponSearchWordToken extends TypeToken<List<PaycoCouponSearchWord>> {
    public final SearchWordHistory history;

    public CouponSearchWordToken(SearchWordHistory history) {
        this.history = history;
    }
}
