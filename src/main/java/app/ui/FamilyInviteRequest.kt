package app.ui

/** Carries the family sequence and the initial maximum selectable count. */
class FamilyInviteRequest(
    val familySeq: Long,
    val initialMaxSelectableCount: Int
) : FamilyInviteAction
