/*
 * Captures ApiResponse3<TargetCouponResponse> as a Gson TypeToken so the generic type survives
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PageResponseTypeToken :
    TypeToken<ApiResponse3<TargetCouponResponse>>()
