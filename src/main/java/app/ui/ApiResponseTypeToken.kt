/*
 * Captures ApiResponse3<RewardPointInfo2> as a full generic type for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken : TypeToken<ApiResponse3<RewardPointInfo2>>()
