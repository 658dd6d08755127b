/*
 * Subclassing TypeToken keeps the full generic type ApiResponse3<ItemListResponse> for Gson
 * deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken56 : TypeToken<ApiResponse3<ItemListResponse>>()
