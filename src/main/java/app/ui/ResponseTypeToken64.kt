/*
 * Captures the full generic type ApiResponse2<CollectionListResponse> so Gson can deserialize it
 * at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken64 : TypeToken<ApiResponse2<CollectionListResponse>>() {
}
