/*
 * Captures the full generic type of the response model for Gson, which would otherwise be lost to
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken3 : TypeToken<ApiResponse2<CouponSharePointCqrsV2UploadResultModel>>()
