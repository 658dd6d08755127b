/*
 * Captures ApiResponse2<TargetCouponResponse> as a Gson TypeToken so that generic type survives
 * for deserializing.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken32 : TypeToken<ApiResponse2<TargetCouponResponse>>()
