package app.ui

/**
 * 어떤 이벤트에도 아무 동작을 하지 않는 [MealTicketListener] 구현체.
 */
class EventListener() : MealTicketListener {
    override fun onDetailLoaded(status: Int) {}
    override fun onError(messageRes: Int) {}
    override fun onRetry(messageRes: Int) {}
    override fun onCautionsChanged(count: Int) {}
}
