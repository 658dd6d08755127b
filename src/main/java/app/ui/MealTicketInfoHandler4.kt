/*
 * Supplies a composition-local MealTicketInfo callback; where no provider is set, the default
 * lambda does nothing.
 */
package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

val LocalMealTicketInfoHandler: ProvidableCompositionLocal<(MealTicketInfo) -> Unit> =
        staticCompositionLocalOf { {} }
