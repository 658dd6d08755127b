/*
 * Captures the full generic response type so Gson can deserialize coupon box filter results.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxFilterResult

internal class CouponBoxFilterTypeToken : TypeToken<ApiResponse40<CouponBoxFilterResult>>()
