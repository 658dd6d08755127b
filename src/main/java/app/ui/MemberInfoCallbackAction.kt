/*
 * A no-argument action that passes the stored member info to the callback when invoked.
 */
package app.ui

import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo

class MemberInfoCallbackAction(
    val callback: (PointFamilyMasterMemberInfo) -> Unit, val memberInfo: PointFamilyMasterMemberInfo
) : Function0<Unit> {
    override fun invoke() {
        callback(memberInfo)
    }
}
