/*
 * Wraps SelectCardColorContent2 in AppTheme, passing the activity through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

class SelectCardColorContent(private val activity: PaycoPointCardAnonymousUserSelectCardColorActivity) {
    @Composable
    fun Content() {
        // A new SelectCardColorContent2 is built on each recomposition, since it is not
        // remembered.
        AppTheme { SelectCardColorContent2(activity).Content() }
    }
}
