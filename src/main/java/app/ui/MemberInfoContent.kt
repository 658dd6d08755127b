/*
 * Shows a member info section as a vertical column on a palette background, with a title row above
 * a member row built from the member info held by the class. Content must be called from a
 * composable context.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.master.model.PointFamilyMasterMemberInfo

internal class MemberInfoContent(
    private val memberInfo: PointFamilyMasterMemberInfo
) {

    @Composable
    fun Content() {
        // Children stack from the top and align to the start edge in declaration order, so the
        // title always sits above the member row.
        Column(
            Modifier.background(PaletteColors.paletteColor15),
            Arrangement.Top,
            Alignment.Start
        ) {
            MemberTitleItem(
                modifier = Modifier.padding(20.dp).fillMaxWidth(),
                // Title text is stored encoded and decoded at runtime with keys derived from the key table
                title = ReflectionHelper.decodeString(
                    "",
                    (KeyTable.getIntValue() xor 0x64dd).toShort(),
                    (KeyTable.getIntValue() xor 0x551).toShort()
                )
            )
            // Uses the same padding and full width as the title row so both rows line up.
            MemberItem(
                modifier = Modifier.padding(20.dp).fillMaxWidth(),
                info = memberInfo,
                onRemove = FamilyMemberInfoValidator,
                onSelect = MemberInfoValidator
            )
        }
    }
}
