/*
 * Draws an invite card: a rounded, colored panel with a centered message and, 40 dp below it,
 * full-width text styled as a button. The caller supplies the outer modifier and the click action.
 * The card keeps no state, so each recomposition rereads the two string resources. A preview
 * renders the card inside the app theme with horizontal margins and a no-op click.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun InviteContent(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The background comes before the padding, so the 20 dp rounded fill spans the full width
        // and the 24 dp padding only insets the children.
        Column(
            verticalArrangement = Arrangement.spacedBy(40.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(PaletteColors.paletteColor21, RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .padding(24.dp)
        ) {
            // The 16 dp top padding adds to the column's 24 dp padding, so the message sits 40 dp
            // below the panel's top edge.
            Text(
                text = stringResource(id = ResourceIds.string.point_family_master_member_detail_invite_message_default),
                color = PaletteColors.paletteColor04,
                textAlign = TextAlign.Center,
                style = TextStyles.bodyText,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
            )
            // The clip comes before clickable, so the touch ripple is cut to the 12 dp corners;
            // the padding comes last, so the whole padded area is both filled and tappable.
            Text(
                text = stringResource(id = ResourceIds.string.point_family_master_member_detail_invite_button),
                color = PaletteColors.paletteColor26,
                textAlign = TextAlign.Center,
                style = TextStyles.buttonText,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(
                        onClick = onClick
                    )
                    .background(PaletteColors.highlightColor, RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 15.dp)
            )
        }
    }
}

@Composable
@Preview
fun InvitePreview() {
    AppTheme() {
        InviteContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.horizontalMarginVal,
                ),
            onClick = {})
    }
}
