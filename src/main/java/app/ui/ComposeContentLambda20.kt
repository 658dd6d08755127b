/*
 * Content lambda that skips work when Compose allows it. Otherwise it renders one item with a
 * decoded label and an action bound to the owning view model, inside optional trace events.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ComposeContentLambda20(
    private val owner: MealTicketViewModel
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        int: Int
    ) {
        // 변경이 없으면 재구성을 건너뛴다
        if ((int and 11) == 2 && composer.skipping) {
            // Mask 11 keeps bits 0, 1 and 3, so a value of 2 means no forced or changed input; for
            // example 6 and 11 gives 2, which skips only while composer.skipping holds.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // This start is paired with the end call below by the same trace check.
            traceEventStart(
                -1386322847,
                int,
                -1,
                StringCodec.decode("", (RandomGenerator.getSeedInt() xor -27190).toShort())
            )
        }
        // A new action capturing the view model is built on every composition that is not skipped.
        val action: () -> Unit = SwapExportRefreshAction(owner)
        PayScreenSelectedListener(
            AppUtils2.decodeWithOffset(
                "",
                (RandomGenerator.getSeedInt() xor -26935).toShort(),
                (RandomGenerator.getSeedInt() xor -15338).toShort()
            ),
            action,
            null,
            0L,
            0.0f,
            composer,
            6,
            28
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
