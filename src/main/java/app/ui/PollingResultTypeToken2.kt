package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllPollingResult

/**
 * Gson TypeToken for ApiResponse3<PointSwapImportAllPollingResult>.
 */
class PollingResultTypeToken2 : TypeToken<ApiResponse3<PointSwapImportAllPollingResult>>()
