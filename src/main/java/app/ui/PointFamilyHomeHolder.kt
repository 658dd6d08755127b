/*
 * Wraps a PointFamilyHome as a UiModel and re-exports that type's $stable value as its own
 * constant.
 */
package app.ui

import com.ixdatro.payco.point.family.base.model.PointFamilyHome

class PointFamilyHomeHolder(
    val result: PointFamilyHome
) : UiModel {

    companion object {
        const val stable: Int = PointFamilyHome.`$stable`
    }
}
