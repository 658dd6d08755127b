/*
 * TypeToken subclass that keeps ApiResponse3<MerchantListResponse> available to Gson at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ListTypeToken6 : TypeToken<ApiResponse3<MerchantListResponse>>()
