/*
 * Takes a selected MealTicketInfo and calls setTicketVisible to write false into the shared
 * MutableState that holds the ticket's visibility.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MealTicketDismissAction2(
    @JvmField val state: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<MealTicketInfo, Unit> {
    override fun invoke(ticket: MealTicketInfo) {
        dispatch(819373, ticket)
    }

    fun dispatch(eventId: Int, vararg args: Any?): Any? {
        return when (eventId % (0x586c8949 xor KeyProvider.value())) {
            // Runs only when the id's remainder modulo the KeyProvider-derived divisor matches;
            // other ids return null rather than Unit.
            6663 -> {
                val selectedTicket = args[0] as MealTicketInfo
                setTicketVisible(state, false)
                Unit
            }

            else -> null
        }
    }
}
