/*
 * Gson type token that keeps the full CommonLncCouponSharePointHome type for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointHome

class CouponSharePointHomeTypeToken : TypeToken<CommonLncCouponSharePointHome>()
