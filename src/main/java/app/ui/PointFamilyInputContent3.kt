/*
 * Renders FamilyTransferInfoSection with fixed sample data inside a coloured Box: an active
 * family, the viewer as a member, one allowed family transfer and a 50000-point limit.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus

internal object PointFamilyInputContent3 {
    @Composable
    public fun Content() {
        // TopStart places the section at the top-start corner of the Box.
        Box(modifier = Modifier.background(PaletteColors.paletteColor21), contentAlignment = Alignment.TopStart) {
            // Padding adds 20dp on every side before fillMaxWidth, and params is decoded at
            // runtime from a key read through KeyTable rather than written inline.
            FamilyTransferInfoSection(modifier = Modifier
                .padding((20)
                .dp).fillMaxWidth(), transferInfo = PointFamilyInputTransferInfo(params = StringDecoder.decode("", (KeyTable.getIntValue() xor 0xe4d).toShort()), maxFamilyTransferLimitCount = 1, maxTransferLimitPoint = 50000L), myFamilyMemberStatus = PointFamilyMemberStatus.MEMBER, familyStatus = PointFamilyStatus.ACTIVE, onClickTransferShow = EmptyUnitLambda4)
        }
    }
}
