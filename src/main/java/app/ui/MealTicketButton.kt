/*
 * Binds one MealTicketInfo to a composable action button whose label comes from a string resource.
 * A click passes that bound info back to the callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal class MealTicketButton(
    private val onClick: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo
) {
    @Composable
    fun showTicketButton(modifier: Modifier) {
        val text = stringResource(AppResources2.string.mealticket_common_bundle)

        renderActionButton(
            modifier = modifier,
            text = text,
            null,
            onClick = { onClick(info) }
        )
    }
}
