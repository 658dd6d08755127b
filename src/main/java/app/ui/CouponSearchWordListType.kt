/*
 * Subclasses TypeToken so Gson can read the full List<PaycoCouponSearchWord> type.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord

class CouponSearchWordListType : TypeToken<List<PaycoCouponSearchWord>>() {
}
