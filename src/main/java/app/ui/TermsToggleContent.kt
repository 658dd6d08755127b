/*
 * Draws a header row of a terms label and a chevron above a block that expands and collapses. Both
 * states belong to the caller: the chevron angle comes from chevronRotation and the block's
 * visibility from CompanyTermsView.isExpanded(expanded), so changing either redraws this content.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun TermsToggleContent(
    chevronRotation: State<Float>,
    expanded: MutableState<Boolean>
) {
    // The hex padding values are 24dp horizontally and 20dp vertically.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(
            horizontal = 0x18.dp,
            vertical = 0x14.dp
        ),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the label all row width the 16dp chevron leaves, keeping the
            // chevron at the row's end.
            StyledText(
                text = stringResource(ResourceIds.string.auth_biz_company_term_button),
                color = PaletteColors.highlightColor,
                style = TextStyles.body,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
            )
            // rotate takes degrees, so 180f turns the down chevron upward.
            Image(
                painter = painterResource(IconResources.drawable.ic_resources_flexible_pds_icons_ic_pds_chevron_down_black_th_20),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .rotate(chevronRotation.value),
                contentScale = ContentScale.FillBounds,
                alpha = 0.8f
            )
        }

        // Entering uses an underdamped spring (damping 0.5) that overshoots before settling; exit
        // uses the default spring, same stiffness, no bounce.
        AnimatedVisibility(
            visible = !CompanyTermsView.isExpanded(expanded),
            enter = expandVertically(
                animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500.0f)
            ),
            exit = shrinkVertically(
                animationSpec = spring()
            ),
            content = ComposableHolder4.termsContent
        )
    }
}
