/*
 * Gson TypeToken subclass that keeps the full generic type ApiResponse3<MerchantListResponse> for
 * deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken17 : TypeToken<ApiResponse3<MerchantListResponse>>()
