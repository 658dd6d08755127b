/*
 * Keeps MemberItem's arguments so one family member row can be drawn again with the same modifier,
 * member and select and remove callbacks.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo
import kotlin.jvm.internal.Lambda

class FamilyMemberContentLambda(
    val modifier: Modifier,
    val memberInfo: PointFamilyMasterMemberInfo,
    val onSelect: (PointFamilyMasterMemberInfo) -> Unit,
    val onRemove: (PointFamilyMasterMemberInfo) -> Unit,
    val genRef: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // The expression always sets bit 0: genRef 4 gives 4 + 1 - 0 = 5, and genRef 5 gives 5 + 1
        // - 1 = 5.
        MemberItem(modifier, memberInfo, onSelect, onRemove, composer, updateChangedFlags(genRef + 1 - (genRef and 1)))
    }
}
