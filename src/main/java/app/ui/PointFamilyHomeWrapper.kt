/*
 * Holds a PointFamilyHome result and tags it as MarkerInterface3.
 */
package app.ui

import com.ixdatro.payco.point.family.base.model.PointFamilyHome

class PointFamilyHomeWrapper(
    val result: PointFamilyHome,
) : MarkerInterface3
