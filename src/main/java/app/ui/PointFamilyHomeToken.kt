package app.ui

import com.google.gson.reflect.TypeToken
import com.ixdatro.payco.point.family.base.model.PointFamilyHome

/**
 * Subclassing TypeToken keeps the full generic type ApiResponse3<PointFamilyHome> available to
 * Gson.
 */
class PointFamilyHomeToken : TypeToken<ApiResponse3<PointFamilyHome>>() {
}
