/*
 * Posts an invite request built from the view model's current home; nothing is posted while home
 * is null.
 */
package app.ui

import com.ixdatro.payco.point.family.base.model.PointFamilyHome

class FamilyInviteLambda(private val owner: FamilyHomeViewModel) : () -> Unit {
    override fun invoke() {
        val home: PointFamilyHome? = owner.home
        if (home != null) {
            val ownerHomeInfo = home.ownerHomeInfo
            // Missing owner info yields a maximum invite count of zero.
            owner.postResult(
                FamilyInviteRequest(
                    home.familySeq,
                    ownerHomeInfo?.maxInviteMemberCount ?: 0
                )
            )
        }
    }
}
