/*
 * Binds one member info object to a callback so it can run later as a no-argument action.
 */
package app.ui

import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo

internal class MemberInfoCallbackInvoker(
    private val callback: (PointFamilyMasterMemberInfo) -> Unit,
    private val info: PointFamilyMasterMemberInfo,
) : () -> Unit {
    override fun invoke() {
        callback(info)
    }
}
