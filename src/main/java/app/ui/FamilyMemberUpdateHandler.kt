package app.ui

import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo

/**
 * Builds the member key from the captured member info and the current family home
 * and posts it to the [FamilyHomeViewModel].
 */
class FamilyMemberUpdateHandler(
    @JvmField val viewModel: FamilyHomeViewModel,
    @JvmField val memberInfo: PointFamilyMasterMemberInfo,
) : (PointFamilyMasterMemberInfo) -> Unit {

    override fun invoke(member: PointFamilyMasterMemberInfo) {
        val memberTitle = memberInfo.memberTitle ?: ""
        val familySeq = viewModel.getHome()?.familySeq ?: 0L
        viewModel.postResult(
            FamilyMemberKey(
                memberTitle = memberTitle,
                familySeq = familySeq,
                familyMemberSeq = memberInfo.familyMemberSeq
            )
        )
    }
}
