/*
 * Wraps the card-color screen for the given activity in AppTheme, so one call to content() renders
 * the whole screen with that theme applied.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

class CardColorSelectContent(
    private val activity: PaycoPointCardNamedUserSelectCardColorActivity
) {
    @Composable
    fun content() {
        renderBody()
    }

    @Composable
    private fun renderBody() {
        AppTheme {
            CardColorScreenContent(activity = activity)
        }
    }
}
