/*
 * Keeps the generic type ApiResponse3<PointSwapExportablePointDetailResult> at runtime so Gson can
 * parse into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapExportablePointDetailResult

class ResponseTypeToken18 : TypeToken<ApiResponse3<PointSwapExportablePointDetailResult>>()
