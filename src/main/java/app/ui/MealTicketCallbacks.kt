package app.ui

import com.milevo.payapp.model.mealticket.MealTicket

/**
 * Events a meal ticket card view sends to the home list (the members of MealTicketListener.2.kt,
 * with the parameter types that MealTicketPresenterView implements).
 */
interface MealTicketCallbacks {
    fun onTicketAdded(ticket: MealTicket)
    fun onTicketPrinted(ticket: MealTicket?)
    fun onTicketCancelled(ticket: MealTicket)
    fun onTicketRefunded(ticket: MealTicket?)
    fun onTicketMoved(ticket: MealTicket?)
    fun onTicketSelected(ticket: MealTicket?)
    fun onTicketSaved(ticket: MealTicket)
    fun onRefreshRequested()
    fun onTicketRenamed(title: String?, ticket: MealTicket?)
    fun onTicketLocked(ticket: MealTicket?)
    fun onTicketOpened(ticket: MealTicket)
    fun onTicketShared(ticket: MealTicket?)
    fun onListCleared()
    fun onTicketHidden(ticket: MealTicket?)
    fun onTicketReset(ticket: MealTicket?)
    fun onTicketDeleted(ticket: MealTicket?)
    fun onTicketUpdated(ticket: MealTicket?)
    fun onTicketExpired(ticket: MealTicket?)
    fun onTicketArchived(ticket: MealTicket?)
    fun onTicketUsed(ticket: MealTicket?)
    fun onTicketRenewed(ticket: MealTicket)
}
