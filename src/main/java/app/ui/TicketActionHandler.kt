package app.ui

object TicketActionHandler : Function3<String, String, ButtonItem, Unit> {
    // Intentionally ignores the action.
    override fun invoke(p1: String, p2: String, p3: ButtonItem) {}
}
