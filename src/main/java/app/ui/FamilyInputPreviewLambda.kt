/*
 * Compose preview that renders MemberInfoContent in AppTheme with a fixed member whose nested
 * transfer info carries 1 and 30,000L, and empty strings elsewhere.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo

@Preview(showBackground = true)
@Composable
fun FamilyInputPreviewLambda() {
    val masterInfo = PointFamilyInputTransferInfo("", 1, 30_000L)
    val memberInfo = PointFamilyMasterMemberInfo("", "", 111111, "", "", masterInfo)
    AppTheme {
        MemberInfoContent(memberInfo)
    }
}
