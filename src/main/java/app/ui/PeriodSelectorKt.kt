/*
 * Draws a tappable period label with a trailing chevron; both the row and the chevron call the
 * same onClick. The label text comes from the selection's cacheKey, and its color switches on
 * whether a selection exists. The row and chevron share one interaction source, so their press
 * states are not tracked separately.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.input.model.PeriodType

@Composable
fun PeriodSelector(
    modifier: Modifier,
    period: PeriodSelection? = null,
    onClick: () -> Unit,
) {
    // Shared by the row and the chevron so both react to the same press
    val interactionSource =
        remember { MutableInteractionSource() }
    // The caller's modifier sizes and places this box, and the row is pinned to its top-start
    // corner.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // Descendant semantics are merged so accessibility services treat the whole row as one
        // node; the row itself draws no press indication.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel = "",
                    onClick = onClick
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // With no selection the label falls back to an empty string and the palette color; any
            // non-null selection uses the highlight color.
            Text(
                text = period?.cacheKey() ?: "",
                style = AppTextStyle.styleB,
                color = if (period == null) {
                    AppColor.paletteColor09
                } else {
                    AppColor.highlightColor
                }
            )

            Text(
                text = "",
                style = AppTextStyle.styleB,
                color = AppColor.paletteColor04
            )
            // The chevron's unbounded 10dp ripple watches the shared source, so pressing anywhere
            // on the row also shows the ripple here.
            Image(
                modifier = Modifier
                    .size(14.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = false, radius = 10.dp),
                        onClick = onClick
                    ),
                painter = painterResource(id = PdsResources.drawable.pds_ic_28_chevron_down_black_th30),
                contentDescription = null
            )
        }
    }
}

/**
 * The annotation renders this preview in both light and dark themes.
 */
@PreviewLightDark
@Composable
fun PeriodSelectorPreview() {
    // Builds a cycle-type sample selection with cycle 1.
    PeriodSelection(
        type = PeriodType.Cycle,
        period = PeriodDetailByCycle(
            cycle = 1,
        ),
    ).let {
        AppTheme {
        }
    }
}
