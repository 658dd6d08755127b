/*
 * Shows a saving-history icon button followed by a themed link button, forwarding each click to
 * the matching caller callback.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ixdatro.payco.pds.compose.theme.ThemeColor

@Composable
fun SavingHistoryContent(color: ThemeColor, onHistoryClick: () -> Unit, onInfoClick: () -> Unit) {
    PainterIconButton(
        painter = painterResource(R.drawable.ic_24_shopping_saving_history),
        text = stringResource(R.string.shopping_saving_history),
        onClick = { onHistoryClick() }
    )
    // Emitted after the history button, so the parent lays it out second.
    ThemedLinkButton({ onInfoClick() })
}
