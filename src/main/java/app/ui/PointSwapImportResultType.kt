/*
 * Gson TypeToken subclass keeping ApiResponse3<PointSwapMainImportResult> generic type for
 * parsing.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapMainImportResult

class PointSwapImportResultType: TypeToken<ApiResponse3<PointSwapMainImportResult>>()
