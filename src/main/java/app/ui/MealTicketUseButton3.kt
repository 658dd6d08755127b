/*
 * Composes the meal-ticket use button. It checks the Compose change flags for the modifier and
 * skips all work when nothing changed and skipping is allowed. Otherwise it renders the button
 * with a click handler that is remembered until the callback or the ticket changes.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketUseButton3(
    @JvmField val onUse: (MealTicketInfo) -> Unit,
    @JvmField val ticket: MealTicketInfo
): (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var changed = changed

        // Zero low bits mean the modifier's state is unknown, so the composer is asked, and 0b100
        // (changed) or 0b010 (same) is recorded.
        if (changed and 0b1110 == 0) {
            changed = changed or if (composer.changed(modifier)) 0b0100 else 0b0010
        }

        // The body is skipped only when the masked flags equal 0b10010 (modifier same, lowest bit
        // clear) and the composer is skipping.
        if (changed and 0b1011011 != 0b10010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -590728094,
                    changed,
                    -1,
                    ByteUtils2.decodeWithKey(
                        "",
                        (BaseKeySeed.seed() xor -20715).toShort(),
                        (BaseKeySeed.seed() xor -24114).toShort()
                    )
                )
            }

            val mealticketCommonUse = stringResource(ResourceIds5.string.mealticket_common_use, composer, 0)
            composer.startReplaceGroup(-430068391)

            // This uses a plain or rather than ||, so both changed() calls run and the composer
            // records both values.
            val invalid =
                composer.changed(onUse) or composer.changed(ticket)

            var rememberedValue = composer.rememberedValue()

            // A new handler is created on first composition or when the inputs change; otherwise
            // the stored one is reused.
            if (invalid || rememberedValue == Composer.Empty) {
                rememberedValue = InfoCallbackInvoker(onUse, ticket)
                composer.updateRememberedValue(rememberedValue)
            }

            composer.endReplaceGroup()

            renderActionButton(
                modifier = modifier,
                text = mealticketCommonUse,
                leadingIcon = null,
                textColor = Color.Unspecified,
                backgroundColor = Color.Unspecified,
                onClick = rememberedValue as () -> Unit,
                `$composer` = composer,
                `$changed` = changed and 0b1110,
                `$default` = 28,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the previous output of this group is kept.
            composer.skipToGroupEnd()
        }
    }
}
