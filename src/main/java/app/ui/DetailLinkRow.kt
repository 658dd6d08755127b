/*
 * Renders a 36dp square tappable chevron for an agreement item; a tap passes the item's tag and
 * detail URL to the supplied callback, but only when the URL is neither null nor blank. The
 * clickable box carries the accessibility action label, while the icon inside is hidden from
 * accessibility services.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The item is read on every composition for its title, and on each tap for its tag and URL, so
 * values reflect the item's state at that moment.
 */
public class DetailLinkRow(private val termsSource: AgreementItemBase, private val onLinkClick: (tag: String, url: String) -> Unit) {
    @Composable
    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("FunctionName", "ModifierComposed")
    public fun Content() {
        // Trigger area: 36dp
        val triggerModifier = Modifier
            .width(36.dp)
            .height(36.dp)
            .clip(AppShapes.defaultComponentShapes.large)

        // clickableのアクセシビリティのために、タイトルとリンク説明を繋げる
        val idLabel = stringResource(Res.string.pds_terms_show_detail_link_accessibility)
        // Recomputed on each recomposition, so a changed title or locale updates the announced
        // label.
        val fullLabel = termsSource.title() + "" + idLabel

        // Clipping comes before clickable, so the touch ripple follows the rounded shape.
        Box(
            modifier = triggerModifier.clickable(
                onClickLabel = fullLabel,
                onClick = {
                    termsSource.detailUrl().takeIf { !it.isNullOrBlank() }?.let { url -> onLinkClick(termsSource.tag(), url) }
                }
            )
        ) {
            // The 14dp icon centred in the 36dp box leaves an 11dp margin on each side.
            Image(
                painter = painterResource(Res.drawable.ic_pds_chevron_right_black_th20),
                contentDescription = null,
                modifier = Modifier.semantics { invisibleToUser() }
                    .width(14.dp)
                    .height(14.dp)
                    .align(Alignment.Center)
            )
        }
    }
}
