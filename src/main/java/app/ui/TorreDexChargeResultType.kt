/*
 * Subclassing TypeToken keeps the full generic type ApiResponse3<TorreDexChargeResult> at runtime,
 * so Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.point.TorreDexChargeResult

internal class TorreDexChargeResultType : TypeToken<ApiResponse3<TorreDexChargeResult>>()
