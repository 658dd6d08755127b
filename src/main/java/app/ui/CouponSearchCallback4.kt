/*
 * Declares callbacks for search text edits, clearing and coupon picks, plus a coded dispatch that
 * returns an untyped result.
 */
package app.ui

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord

interface CouponSearchCallback4 {
    fun onSearchTextChanged(text: String?)
    fun onSearchCleared()
    fun onCouponSelected(couponUrl: PaycoCouponSearchWord?)
    fun getReturnInt(
        androidJunior: Int,
        vararg key: Any?,
    ): Any?
}
