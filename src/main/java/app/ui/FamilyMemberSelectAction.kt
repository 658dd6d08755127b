/*
 * Posts a navigation key for a family member when one is selected, using the member captured at
 * construction rather than the argument passed to invoke. The key type depends on whether that
 * member is still in INVITED status.
 */
package app.ui

import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus
import kotlin.jvm.functions.Function1

class FamilyMemberSelectAction(
    private val memberInfo: PointFamilyMasterMemberInfo,
    private val controller: FamilyHomeViewModel
) : Function1<PointFamilyMasterMemberInfo, Unit> {

    override fun invoke(info: PointFamilyMasterMemberInfo) {
        if (memberInfo.getMemberStatus() == PointFamilyMemberStatus.INVITED) {
            val name = memberInfo.memberTitle ?: ""
            // A missing home falls back to family sequence 0, so a key is still posted; invited
            // members also carry their title, and a null title is replaced before posting.
            val familySeq = controller.getHome()?.familySeq ?: 0L
            controller.postResult(FamilyMemberKey(name, familySeq, memberInfo.familyMemberSeq))
        } else {
            val familySeq = controller.getHome()?.familySeq ?: 0L
            controller.postResult(FamilyMemberKey2(familySeq, memberInfo.familyMemberSeq))
        }
    }
}
