/*
 * Composable that forwards every parameter unchanged to FamilyTransferInfoSection, adding no
 * state, layout or logic of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus

/**
 * 패밀리 입력 폼 람다 wrapper.
 */
@Composable
fun FamilyInputLambda(
    modifier: Modifier,
    info: PointFamilyInputTransferInfo,
    memberStatus: PointFamilyMemberStatus,
    familyStatus: PointFamilyStatus,
    onAction: () -> Unit
) {
    // Named arguments keep each value paired with the same-named section parameter, and onAction
    // is passed as the same lambda, not wrapped.
    FamilyTransferInfoSection(
        modifier = modifier,
        info = info,
        memberStatus = memberStatus,
        familyStatus = familyStatus,
        onAction = onAction
    )
}
