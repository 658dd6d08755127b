/*
 * Posts an invite request with the family sequence and the invite limit, but only when a home is
 * loaded.
 */
package app.ui

class FamilyInviteAction(
    private val owner: FamilyHomeViewModel
) : () -> Unit {
    override fun invoke() {
        val home = owner.home
        if (home != null) {
            val ownerHome = home.ownerHomeInfo
            owner.postResult(
                FamilyInviteRequest(
                    home.familySeq,
                    ownerHome?.maxInviteMemberCount ?: 0
                )
            )
        }
    }
}
