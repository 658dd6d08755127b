/*
 * Holds one composable that draws a WelfarePointCard from a fixed HomeWelfarePoint, passing shared
 * consumer and validator objects as its callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeWelfarePoint

object WelfarePointCardContent {
    @Composable
    fun renderContent() {
        // Padding comes before fillMaxWidth, so the card fills the width left after a 20 dp inset
        // on each side, which is 40 dp narrower than its parent.
        WelfarePointCard(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            welfarePoint = HomeWelfarePoint(
                welfarePointName = "",
                welfarePointAccessoryUrl = "",
                welfarePointUseUrl = "",
                welfarePointDetailUrl = "",
                accountNo = "",
                balance = ""
            ),
            onAppearance = HomeWelfarePointConsumer.instance,
            onWelfarePointReSyncRequest = HomeWelfarePointValidator
        )
    }
}
