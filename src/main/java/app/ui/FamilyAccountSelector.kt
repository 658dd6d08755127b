/*
 * Jetpack Compose building blocks for an account-picking sheet: a selectable row that reports its
 * value when tapped and marks itself when checked, a plus-icon button for adding an account, and a
 * bordered, clickable item showing an account's image, name and a chevron. None of these
 * composables hold state; the caller passes `isChecked` and click callbacks and decides what
 * changes. Three previews render each piece inside `AppTheme`, and the row preview keeps its own
 * checked flag to show the toggle.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@ThemePreview
@Composable
fun PreviewSelectedAccount() = AppTheme {
    // The row cannot remember its checked state, so the preview keeps it here and flips it in the
    // selection callback.
    var isChecked by remember { mutableStateOf(false) }
    SelectableAccountRow(
        modifier = Modifier.fillMaxWidth(),
        imageUrl = "",
        title = "우리들의 금고1",
        subtitle = "",
        value = 1L,
        isChecked = isChecked
    ) {
        // This ignores the value passed in, so every tap alternates between checked and unchecked.
        isChecked = !isChecked
    }
}

@ThemePreview
@Composable
fun PreviewFamilyAccountSheet() {
    // The result is the first constructor argument below. The two short keys come from xor-ing
    // `Kd.lR()` with constants.
    val leadingText = IntMath.decode("", (Kd.lR() xor 0x43bf).toShort(), (Kd.lR() xor 0x557b).toShort())

    // Decodes the sample text placed in the fourth field of the preview option
    val baseKey = (TJ.lR() xor 0x1f73.inv()).toShort()
    // Both keys are cut to `Short` after the xor and then widened back to `Int` in the arithmetic
    // at the loop body.
    val stepKey = (TJ.lR() xor 0xffffddea.toInt()).toShort()
    val codes = IntArray("".length)
    val reader = CodePointIterator("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val glyph = CharCodec.of(codePoint)
        val glyphValue = glyph.toCode(codePoint)
        // The table key repeats by position modulo the table size, so the input can be longer than
        // the table.
        val tableKey = Vl.lR[count % Vl.lR.size]
        // The offset is `baseKey + baseKey + count * stepKey`, xor-ed with the table key and added
        // to the glyph value. For example, baseKey 1, stepKey 2, position 3 and table key 0 give 1
        // + 1 + 6 = 8, xor 0, which is 8.
        codes[count] = glyph.fromCode(((baseKey + baseKey + count * stepKey) xor tableKey.toInt()) + glyphValue)
        count++
    }
    val middleText = String(codes, 0, count)

    val trailingText = mCQ.XR("", (Wd.lR() xor 0x3e2).toShort())

    // The arguments are positional, so their order must match the `FamilyAccountInfo` constructor:
    // `middleText` is fourth and `trailingText` is eighth.
    val paymentMethod = FamilyAccountInfo(
        leadingText,
        123123132L,
        "",
        middleText,
        "",
        "",
        "",
        trailingText,
        1.111111E06,
        true
    )

    AppTheme {
        FamilyAccountItem(
            modifier = Modifier.fillMaxWidth(),
            paymentMethod = paymentMethod
        ) { }
    }
}

@ThemePreview
@Composable
fun PreviewAddAccountButton() = AppTheme {
    AddAccountButton(
        modifier = Modifier.fillMaxWidth(),
    ) { }
}

@Composable
fun SelectableAccountRow(
    modifier: Modifier,
    imageUrl: String?,
    title: String,
    subtitle: String?,
    value: Long?,
    isChecked: Boolean,
    onSelected: (Long) -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        // The lambda is rebuilt only when `onSelected` or `value` changes. A null `value` makes
        // the tap a no-op.
        val onCheckClick = remember(onSelected, value) {
            {
                if (value != null) onSelected.invoke(value)
            }
        }
        Row(
            modifier = Modifier
                .clickable(onClick = onCheckClick)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // On a null or empty URL the image slot is dropped and the title moves to the start
            // edge.
            if (!imageUrl.isNullOrEmpty()) {
                AsyncImageWithCallbacks(
                    model = imageUrl,
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(36.dp)
                )
            }
            // `weight(1f)` gives the title all leftover width, which pushes the check mark to the
            // end edge.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = PaletteColors.highlightColor,
                style = if (isChecked) TextStyles.emphasisText else TextStyles.normalText
            )
            // There is no placeholder when the row is unchecked, so the check icon's 28dp appears
            // and disappears with the state.
            if (isChecked) {
                val resId = PdsResources.drawable.pds_checkbox_check_enabled_selected
                Image(
                    painter = painterResource(resId),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp)
                )
            }
        }
    }
}

@Composable
fun AddAccountButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // `clickable` is on the inner `Row`, not this `Box`, so only the icon and label respond to
    // taps, even when the caller's modifier fills the width.
    Box(modifier = modifier) {
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val resId = PdsResources.drawable.pds_ic_28_plus_black_th30
            Image(
                painter = painterResource(resId),
                contentDescription = null,
                modifier = Modifier.size(size = 16.dp)
            )
            val addString = stringResource(ResourceIds.string.point_family_account_sheet_register)
            Text(
                text = addString,
                color = PaletteColors.highlightColor,
                style = TextStyles.actionText
            )
        }
    }
}

@Composable
fun FamilyAccountItem(
    modifier: Modifier,
    paymentMethod: FamilyAccountInfo,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // The modifier order matters. Clipping before `clickable` keeps the ripple inside the 18dp
        // rounded shape, and padding after `clickable` places the padding inside the tap area.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(18.dp))
                .border(
                    width = 1.dp,
                    color = PaletteColors.paletteColor05,
                    shape = RoundedCornerShape(18.dp)
                )
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike the selectable row, the image is drawn whatever `biImageUrl` holds.
            AsyncImageWithCallbacks(
                model = paymentMethod.biImageUrl,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(36.dp)
            )

            Text(
                text = paymentMethod.paymentMethodName,
                modifier = Modifier.weight(1f),
                color = PaletteColors.paletteColor04,
                style = TextStyles.emphasisText
            )

            Image(
                painter = painterResource(PdsResources.drawable.pds_ic_28_chevron_down_black_th30),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}
