/*
 * Wraps a meal-ticket send callback and its info as a composable taking a Modifier, rendering an
 * action button labeled with the send string.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class SendButtonLambda(private val onClick: (MealTicketInfo) -> Unit, private val info: MealTicketInfo) : @Composable (Modifier) -> Unit {
    @Composable
    fun SendButton(modifier: Modifier) {
        val text = stringResource(ResourceIds5.string.mealticket_common_send)
        // Keyed on both values, so the click wrapper is rebuilt only when the callback or the info
        // changes.
        val onClickLambda = remember(onClick, info) {
            MealTicketCallbackLambda(onClick, info)
        }
        renderActionButton(modifier, text, null, onClick = onClickLambda)
    }

    @Composable
    override fun invoke(modifier: Modifier) {
        SendButton(modifier)
    }
}
