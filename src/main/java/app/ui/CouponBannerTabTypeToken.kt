/*
 * Subclassing TypeToken keeps the generic type ApiResponse<ResponseData> available at runtime for
 * Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class CouponBannerTabTypeToken : TypeToken<ApiResponse<ResponseData>>()
