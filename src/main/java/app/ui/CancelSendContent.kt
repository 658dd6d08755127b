/*
 * Renders the meal ticket cancel-send button as a composable function object. It shows the
 * localized cancel label in two palette colors. A click passes the held info to onCancel.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class CancelSendContent(
    val onCancel: (MealTicketInfo) -> Unit,
    val info: MealTicketInfo,
) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var flags = changed
        // Record whether the modifier argument changed since the last composition
        if ((flags and 0xe) == 0) {
            flags = flags or (if (composer.changed(modifier)) 4 else 2)
        }
        // The button is skipped only when the masked flags show no change and the composer allows
        // skipping. Otherwise the label, colors and click action are rebuilt.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val s2 = stringResource(AppResources2.string.mealticket_common_cancel_send, composer, 0)
            val yl = PaletteColors.paletteColor31
            val ql = PaletteColors.paletteColor26
            composer.startReplaceGroup(1866674289)
            val invalid = composer.changed(onCancel) or composer.changed(info)
            var function0 = composer.rememberedValue()
            // The click action is rebuilt only when onCancel or info changed, or when nothing was
            // remembered yet. Otherwise the button keeps the same action instance across
            // recompositions.
            if (invalid || function0 === Composer.Empty) {
                function0 = MealTicketInfoClickAction(onCancel, info)
                composer.updateRememberedValue(function0)
            }
            composer.endReplaceGroup()
            // Only the modifier's change bits from flags are forwarded, combined with a fixed
            // value.
            renderActionButton(
                modifier,
                s2,
                null,
                yl,
                ql,
                function0 as Function0<Unit>,
                composer,
                (flags and 0xe) or 384,
                0
            )
        }
    }
}
