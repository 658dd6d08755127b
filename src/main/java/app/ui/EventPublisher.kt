/*
 * Emits one captured ActionEvent2 into the repository's eventFlow.
 */
package app.ui

class EventPublisher(
    private val repository: TicketViewModel,
    private val event: ActionEvent2,
) {
    /**
     * Suspends for as long as the emit call suspends.
     */
    suspend fun dispatchSuspend() {
        repository.eventFlow.emit(event)
    }
}
