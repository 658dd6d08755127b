/*
 * Draws a popover bubble holding a text message and a tappable close icon, with a small arrow on
 * one side of it. The shared PopupPositioner drives the layout: its upwardState picks whether the
 * arrow goes above the bubble, pointing up, or below it, pointing down. Its offsetXState sets how
 * far along the horizontal axis the arrow sits. A preview function wraps a fresh positioner in the
 * app theme.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only one arrow is emitted, because the two branches test opposite values of upwardState. Both
 * states are read during composition, so changing either one recomposes the popover with the arrow
 * moved. The padding argument must match the horizontal inset the caller uses, because it is
 * subtracted from the arrow offset.
 */
@Composable
fun arrowPopover(
    modifier: Modifier,
    positioner: PopupPositioner,
    text: String,
    horizontal: Alignment.Horizontal = Alignment.Start,
    padding: Dp = 24.dp,
    onClose: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In a Column, emitting the arrow before the Row places it above the bubble.
            if (!positioner.upwardState.value) {
                // The pixel offset is truncated to whole pixels and then converted to dp. For
                // example, 301.7px at density 2 gives 301px, which is 150.5dp; with the default
                // 24dp padding the arrow then starts at 150.5 - 30 = 120.5dp.
                val offsetOffsetXDp = with(LocalDensity.current) { positioner.offsetXState.value.toInt().toDp() }
                // Arrow sits at the anchor's x, shifted back by the padding and half its own width
                Image(
                    painter = painterResource(AppResources.drawable.ic_popover_arrow_up_black_12dp),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(offsetOffsetXDp - (padding + 6.dp))
                        .width(12.dp)
                        .height(6.dp)
                )
            }

            // The bubble is capped at 274dp wide, and the horizontal parameter aligns it within
            // the full-width column.
            Row(
                modifier = Modifier
                    .align(horizontal)
                    .background(
                        color = PaletteColors.highlightColor,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .widthIn(max = 274.dp)
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The weight lets the text take the width left over after the icon and spacing, so
                // long messages wrap instead of pushing the icon out.
                Text(
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .weight(1f),
                    text = text,
                    color = PaletteColors.paletteColor26,
                    style = TextStyles.textStyle,
                )
                // The end padding is applied before clickable, so only the 16dp icon itself
                // responds to taps.
                Image(
                    painter = painterResource(AppResources3.drawable.pds_ic_28_close_black_th30),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .clickable(onClick = onClose)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(
                        color = PaletteColors.paletteColor26,
                    ),
                )
            }

            // Emitting the arrow after the Row puts it under the bubble, using the same offset
            // math as the upper arrow.
            if (positioner.upwardState.value) {
                val offsetOffsetXDp = with(LocalDensity.current) { positioner.offsetXState.value.toInt().toDp() }
                Image(
                    painter = painterResource(AppResources.drawable.ic_popover_arrow_down_black_12),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(offsetOffsetXDp - (padding + 6.dp))
                        .width(12.dp)
                        .height(6.dp)
                )
            }
        }
    }
}

@Composable
fun arrowPopoverPreview() {
    val positioner = PopupPositioner(false)

    AppTheme {
        ComposeContent(positioner = positioner)
    }
}
