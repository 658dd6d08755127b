/*
 * Gson type token that keeps the generic importable point detail response type.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapImportablePointDetailResult

class PointSwapImportableDetailTypeToken : TypeToken<ApiResponse<PointSwapImportablePointDetailResult>>()
