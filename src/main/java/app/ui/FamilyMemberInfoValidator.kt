package app.ui

import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo

/**
 * No-op callback that accepts a family member info and returns `Unit`.
 */
object FamilyMemberInfoValidator : (PointFamilyMasterMemberInfo) -> Unit {
    override fun invoke(info: PointFamilyMasterMemberInfo) { }
}
