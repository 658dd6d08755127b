/*
 * Shows an underlined, highlighted see-detail label that calls onClick when tapped.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun SeeDetailLinkContent(onClick: () -> Unit) {
    Text(
        text = stringResource(id = AppResources2.string.meal_ticket_detail_see_label),
        modifier = Modifier.clickable(onClick = onClick),
        color = PaletteColors.highlightColor,
        textDecoration = TextDecoration.Underline,
        style = TextStyles.detailLinkStyle
    )
}
