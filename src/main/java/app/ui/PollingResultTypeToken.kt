/*
 * Keeps the full generic response type so Gson can deserialize the polling result despite type
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllPollingResult

internal class PollingResultTypeToken : TypeToken<ApiResponse3<PointSwapImportAllPollingResult>>()
