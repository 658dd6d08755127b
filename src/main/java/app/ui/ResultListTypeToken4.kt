/*
 * Captures ApiResponse3<TargetCouponResponse> as a full generic type so Gson can deserialize it
 * despite erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultListTypeToken4 : TypeToken<ApiResponse3<TargetCouponResponse>>()
