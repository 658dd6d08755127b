/*
 * Captures the full generic type ApiResponse<CouponBoxListResult> so Gson can deserialize it
 * despite type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxListResult

class CouponBoxListTypeToken : TypeToken<ApiResponse<CouponBoxListResult>>( ) {
                
}
