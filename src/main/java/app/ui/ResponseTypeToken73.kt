/*
 * Captures the generic type ApiResponse3 of PointSummary3 so Gson can deserialize it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken73 : TypeToken<ApiResponse3<PointSummary3>>() {
}
