/*
 * Captures the type ApiResponse<CollectionListResponse> so Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class CollectionListTypeToken : TypeToken<ApiResponse<CollectionListResponse>>()
