package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

/**
 * Root content of [PaycoPointCardNamedUserSelectCardColorActivity], placed inside a
 * [Surface] with default settings.
 */
class CardColorScreenContent(val activity: PaycoPointCardNamedUserSelectCardColorActivity) {
  @Composable
  fun Content() {
    Surface {
      NamedUserCardColorContent(activity)
    }
  }
}
