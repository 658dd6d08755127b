/*
 * Captures ApiResponse3<OrderDetailResponse> as a full generic type for Gson.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken53 : TypeToken<ApiResponse3<OrderDetailResponse>>()
