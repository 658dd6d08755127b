package app.ui

/** Events of MealTicketCountingView: the count changed, or a toast should explain why it cannot change. */
interface MealTicketCountListener {
    fun onChangedCountValue(count: Int)

    fun onShowEventsMealTicketToastMessage()

    fun onShowMealTicketDetailToastMessage(count: Int)

    fun onShowMaxMealTicketToastMessage()
}
