/*
 * Captures the generic type ApiResponse3<CouponPayload> for Gson, which needs a TypeToken subclass
 * to keep type arguments past erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken69 : TypeToken<ApiResponse3<CouponPayload>>()
