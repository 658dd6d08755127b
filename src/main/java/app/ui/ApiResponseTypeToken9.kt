/*
 * Captures the full generic type ApiResponse3<CollectionListResponse> for Gson through a TypeToken
 * subclass.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken9 : TypeToken<ApiResponse3<CollectionListResponse>>()
