/*
 * Carries a point family creation result as a navigation event.
 */
package app.ui

import com.ixdatro.payco.point.family.intro.model.PointFamilyCreateResult

class PointFamilyCreateHolder(val result: PointFamilyCreateResult) : NavigationEvent4
