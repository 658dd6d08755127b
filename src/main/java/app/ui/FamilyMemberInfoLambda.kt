/*
 * Wraps one member record as a (Composer, Int) lambda that draws TransferAmountText with the
 * stored change flags plus bit 1, ignoring the force argument it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo

class FamilyMemberInfoLambda(
    private val memberInfo: PointFamilyMasterMemberInfo,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Recomposes with the caller's change flags, marked as forced
        TransferAmountText(memberInfo, composer, updateChangedFlags(changed or 1))
    }
}
