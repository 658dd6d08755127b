/*
 * Carries a family sequence number as a FamilyInviteAction; KIND is zero.
 */
package app.ui

class FamilySeqKey(val familySeq: Long) : FamilyInviteAction {
    companion object {
        const val KIND = 0
    }
}
