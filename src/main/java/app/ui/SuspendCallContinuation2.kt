package app.ui

/**
 * Runs [LogSender.awaitResult] and hands back its result.
 */
class SuspendCallContinuation2(
    val repository: LogSender
) {
    suspend fun runSuspendStep(): Any? {
        return repository.awaitResult()
    }
}
