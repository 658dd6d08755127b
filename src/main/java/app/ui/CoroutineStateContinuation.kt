/*
 * Suspending wrapper that returns whatever fetchTradeListSummary yields for fixed arguments.
 */
package app.ui

internal suspend fun CoroutineStateContinuation(tradeApiRepository: TradeApiRepository): Any? {
    return tradeApiRepository.fetchTradeListSummary(null, "")
}
