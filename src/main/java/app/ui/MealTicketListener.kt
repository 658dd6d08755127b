/*
 * Callback contract for meal ticket screens. There is one method per ticket event, and each of
 * these receives the affected MealTicket. There are also hooks for a toggle change, a launch-menu
 * choice, an error payload and a retry request.
 */
package app.ui

import com.milevo.payapp.model.mealticket.MealTicket
import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu

interface MealTicketListener {
    fun onTicketAdded(item: MealTicket)
    fun onTicketDeleted(item: MealTicket)
    fun onTicketMoved(item: MealTicket)
    fun onTicketUpdated(item: MealTicket)
    fun onTicketClosed(item: MealTicket)
    fun onTicketRefunded(item: MealTicket)
    fun onTicketCancelled(item: MealTicket)
    fun onTicketReset(item: MealTicket)
    fun onTicketExpired(item: MealTicket)
    fun onTicketShared(item: MealTicket)
    fun onTicketDetailsOpened(item: MealTicket)
    fun onTicketTitleChanged(title: String, item: MealTicket)
    fun onToggleChanged(isChecked: Boolean)
    fun onTicketUsed(item: MealTicket)
    fun onTicketLoaded(mealTicket: MealTicket)
    fun onLaunchMenuSelected(launchingMenu: MealTicketLaunchingMenu)
    fun onErrorReceived(storeInfo2: StoreInfo2)
    fun onRetryRequested()
    fun onTicketSelected(mealTicket: MealTicket)
    fun onTicketRegistered(mealTicket: MealTicket)
    fun onTicketRenewed(ticket: MealTicket)
    fun onTicketPaused(ticket: MealTicket)
    fun onTicketFavorited(ticket: MealTicket)
    /**
     * Generic entry taking a numeric code and arguments, in the same form as the dispatch methods
     * on the other classes here; implementers decide what each code does.
     */
    fun dispatch(code: Int, vararg args: Any?): Any?
}
