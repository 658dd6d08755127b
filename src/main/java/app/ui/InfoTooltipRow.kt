/*
 * Shows a text label next to a small clickable information icon in one row, and passes taps on the
 * icon to the caller's onInfoClick callback. The label and the icon are placed side by side, with
 * no state of their own beyond the icon's interaction source.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.ripple
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text

/**
 * 레이블 + 인포 아이콘 버튼
 */
@Composable
fun InfoTooltipRow(label: String, onInfoClick: () -> Unit) {
    // Both children are centred vertically with a fixed 6 dp gap, so the 16 dp icon lines up with
    // the label text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The icon has no contentDescription, so this label is the row's only readable text. The
        // icon's ripple is unbounded with a 14 dp radius, which reaches past the 16 dp image. Its
        // interaction source is remembered so it survives recomposition.
        Text(
            text = label,
            style = TextStyles.labelStyle,
            color = PaletteColors.highlightColor,
        )
        // 인포 아이콘
        Image(
            painter = painterResource(PdsResources.drawable.pds_ic_24_information_outline_th20),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 14.dp),
                    onClick = onInfoClick,
                )
                .size(16.dp),
            alpha = 0.6f,
        )
    }
}
