/*
 * Subclasses Gson's TypeToken, so ApiResponse2<CouponPayload> stays available as a full generic
 * type at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class WrappedResultTypeToken3 : TypeToken<ApiResponse2<CouponPayload>>()
