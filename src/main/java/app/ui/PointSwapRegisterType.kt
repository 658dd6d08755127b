/*
 * Gson TypeToken subclass that captures the full generic type
 * ApiResponse3<PointSwapImportAllRegisterResult> for deserialisation.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllRegisterResult

class PointSwapRegisterType : TypeToken<ApiResponse3<PointSwapImportAllRegisterResult>>()
