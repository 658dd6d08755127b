/*
 * Draws one horizontal row with a tappable title-and-chevron group on the left and a rounded
 * logout button pushed to the right edge. The title and chevron share one interaction source and
 * both call onRowClick, while the logout box calls onLogoutClick. Both callbacks always receive an
 * empty string.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * A null or empty titleStr shows an empty title with no underline. The caller's modifier applies
 * only to the outer row.
 */
@Composable
fun LogoutRow(
    modifier: Modifier,
    titleStr: String?,
    onRowClick: (String) -> Unit,
    onLogoutClick: (String) -> Unit
) {
    // Remembered so the same source survives recomposition. The title's clickable emits its
    // presses into this source, and the chevron's indication reads it, so pressing the title also
    // shows the chevron's ripple.
    val interaction = remember { MutableInteractionSource() }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indication is null here, so the title area draws no ripple of its own.
        Row(
            modifier = Modifier.clickable(
                interactionSource = interaction,
                indication = null,
                onClickLabel = "",
                onClick = { onRowClick("") }
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The title is only underlined when there is text to show
            Text(
                modifier = Modifier.underline(!titleStr.isNullOrEmpty(), UnderlineStyle(thickness = 2.dp)),
                text = titleStr ?: "",
                color = PaletteColors.highlightColor,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.titleTextStyle
            )


            // The padding after clickable insets the icon inside the clipped 16dp touch circle.
            // With 2dp on each side, the drawn chevron gets 16 - 2*2 = 12dp.
            Image(
                painter = painterResource(Res.drawable.resources_flexible_pds_icons_ic_pds_chevron_right_black_th_20),
                contentDescription = null,
                modifier = Modifier
                    .semantics { }
                    .padding(start = 4.dp)
                    .size(16.dp)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = interaction,
                        indication = LocalIndication.current,
                        onClickLabel = "",
                        onClick = { onRowClick("") }
                    )
                    .padding(2.dp),
                contentScale = ContentScale.FillBounds
            )

        }
        // Weight 1f takes all leftover width, pushing the logout box to the row's end. For
        // example, if the other children use 200dp of a 360dp row, the spacer takes 160dp.
        Spacer(modifier = Modifier.weight(1f))
        // Clip comes before background and clickable so both the fill and the press ripple follow
        // the 10dp corners. The click label and Role.Button describe the box to accessibility
        // services.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(PaletteColors.paletteColor02)
                .clickable(
                    onClickLabel = stringResource(Res.string.my_home_logout),
                    role = Role.Button,
                    onClick = { onLogoutClick("") }
                )


        ) {

            // This padding sets the button's size: the text's width plus 24dp by its height plus
            // 18dp.
            Text(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                text = stringResource(Res.string.my_home_logout),
                color = PaletteColors.paletteColor04,
                style = AppTypography.buttonTextStyle

            )
        }



    }

}

@Preview
@Composable
fun LogoutRowPreview() {
    AppTheme {
    }
}
