/*
 * Gson TypeToken for ApiResponse3 of PointSwapMainExportResult, which keeps the generic type past
 * erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapMainExportResult

class PointSwapMainExportResultType : TypeToken<ApiResponse3<PointSwapMainExportResult>>()
