/*
 * Renders one row for a single term: a checkbox image with the term's description, plus a chevron
 * icon that appears only when the term has a detail URL. Tapping anywhere on the checkbox-and-text
 * part runs a CheckedToggleLambda built from checkChanged and the term. Tapping the chevron runs a
 * PointFamilyTermAction built from termAction and the term.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.intro.PointFamilyTerm

/**
 * Neither callback is called directly here; each is wrapped in a handler object and passed as an
 * onClick.
 */
@Composable
fun TermItemView(
    modifier: Modifier,
    term: PointFamilyTerm,
    checkChanged: (check: Boolean) -> Unit,
    termAction: (termId: String, term: String) -> Unit
) {
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Keyed on both the callback and the term, so the same click handler is reused across
            // recompositions until either one changes.
            val toggleableModifier = remember(checkChanged, term) {
                CheckedToggleLambda(checkChanged, term)
            }
            // This clickable covers the checkbox and description together; the chevron inside the
            // row has its own clickable and handles its own taps.
            Row(
                modifier = Modifier
                    .clickable(
                        onClick = toggleableModifier
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The checkbox image is chosen from this value, read when the row composes.
                val isCheck = term.isChecked()

                // weight(1f) gives this group all the width the chevron leaves, so a long
                // description wraps instead of pushing the chevron off the row.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    SwitchableImage(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(24.dp),
                        isActive = isCheck,
                        isActiveImage = painterResource(R.drawable.pds_checkbox_check_enabled_selected),
                        inactiveImage = painterResource(R.drawable.pds_checkbox_check_enabled_unselected)
                    )

                    Text(
                        text = term.description,
                        modifier = Modifier
                            .padding(vertical = 2.5.dp)
                            .weight(1f),
                        color = PaletteColors.paletteColor04,
                        style = TextStyles.descriptionStyle
                    )
                }
                // A null or "" detailUrl hides the chevron, while any other string, even blank
                // spaces, shows it.
                val showLaunchIcon = !term.detailUrl.isNullOrEmpty()
                if (showLaunchIcon) {
                    val detailTermModifier = Modifier
                        .padding(start = 11.dp, end = 11.dp, top = 5.dp)
                        .clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = rememberRipple(
                                bounded = false,
                                radius = 10.dp
                            ),
                            onClickLabel = "",
                            onClick = remember(termAction, term) {
                                // Rebuilt only when termAction or the term changes.
                                PointFamilyTermAction(
                                    termAction = termAction,
                                    item = term
                                )
                            }
                        )
                        .size(14.dp)
                    Image(
                        painter = painterResource(id = R.drawable.ic_pds_chevron_right_black_th20),
                        contentDescription = null,
                        modifier = detailTermModifier
                    )
                }
            }
        }
    }
}
