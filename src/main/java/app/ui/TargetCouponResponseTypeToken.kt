/*
 * Gson type token that keeps the full generic type ApiResponse3<TargetCouponResponse> available at
 * run time for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class TargetCouponResponseTypeToken : TypeToken<ApiResponse3<TargetCouponResponse>>()
