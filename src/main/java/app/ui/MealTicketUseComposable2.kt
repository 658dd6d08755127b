/*
 * Renders a meal-ticket action button labeled with the localized use string, with an InfoNotifier
 * built from the given callback and ticket as its click handler. dispatch picks a branch from
 * switcher modulo a value derived from SwitchSeed and, on a match, calls invoke with the first
 * argument cast to Modifier.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Use button for a meal ticket.
 */
class MealTicketUseComposable2(
    private val onUseClick: (MealTicketInfo) -> Unit,
    private val mealTicketInfo: MealTicketInfo
) {


    @Composable
    fun dispatch(switcher: Int, vararg arguments: Any?): Any? {
        return when(switcher % (0x586c8949 xor SwitchSeed.value()))
        {
            1 -> {
                invoke(arguments[0] as Modifier)
                null
            }
            // Same effect as case 1; only the return value differs, Unit here instead of null.
            6665 -> {
                invoke(arguments[0] as Modifier)
                Unit
            }
            else -> null
        }
    }


    @Composable
    operator fun invoke(modifier: Modifier) {
        val text = stringResource(AppResources2.string.mealticket_common_use)

        // Recreated only when the callback or the ticket changes
        val onClickAction = remember(onUseClick, mealTicketInfo) {
            InfoNotifier(onUseClick, mealTicketInfo)
        }

        renderActionButton(
            modifier = modifier,
            text = text,
            onClick = onClickAction
        )
    }

}
