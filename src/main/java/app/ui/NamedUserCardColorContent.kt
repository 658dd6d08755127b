/*
 * Composable content for the captured activity. Unless it is skipped, it renders ShowCardSelection
 * at full width and height, using the activity's view model and two handler objects built from the
 * activity. Trace start and end calls wrap the render only while tracing is active.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

class NamedUserCardColorContent(
    val activity: PaycoPointCardNamedUserSelectCardColorActivity
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    private fun renderContent(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3. For example, changed = 2 gives 2 and allows
        // skipping, while changed = 3 gives 3 and forces a render.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val seed = SeedSource.getSeedInt()
            // The decode key here is seed xor -32092, cut to 16 bits.
            traceEventStart(
                1653201075,
                changed,
                -1,
                StringDecoder.decode("", (((-32092).inv() and seed) or (seed.inv() and 0x7d5b.inv())).toShort())
            )
        }
        ShowCardSelection(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            viewModel = PaycoPointCardNamedUserSelectCardColorActivity.accessViewModel(activity),
            cardColorSelectHandler = CardColorSelectLambda(activity),
            cardNameSubmitEvent = CardNameSubmitHandler(activity),
            composer,
            70,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
