/*
 * Captures the full generic type ApiResponse3<CouponPayload> so Gson can deserialize responses of
 * that parameterized type.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken20 : TypeToken<ApiResponse3<CouponPayload>>() {



}
