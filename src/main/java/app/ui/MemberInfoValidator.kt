/*
 * Accepts member info and ignores it, so invoking does nothing.
 */
package app.ui

import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo

object MemberInfoValidator : (PointFamilyMasterMemberInfo) -> Unit {
    override fun invoke(p1: PointFamilyMasterMemberInfo) {
    }
}
