/*
 * Renders the padded button content inside the app theme for a sample family member whose text
 * fields are mostly empty.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo

@Composable
fun PointFamilyInputContent2() {
    // The transfer info takes an empty string, 1 and 200000L in that model's constructor order.
    val transferInfo = PointFamilyInputTransferInfo("", 1, 200000L)
    val memberInfo = FamilyMemberInfo(
        profileImageUrl = "",
        id = "",
        pointAmount = "",
        name = "",
        memType = "",
        memPersonId = ByteUtils2.decodeWithKey("", (KeySeed.value() xor 0xD1AE).toShort(), (KeySeed.value() xor 0xBFBF).toShort()),
        relation = "",
        transferInfo = transferInfo
    )
    AppTheme { PaddedButtonContent3(memberInfo) }
}
