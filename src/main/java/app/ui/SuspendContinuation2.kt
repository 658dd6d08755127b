/*
 * Holds resume state for a suspended call. When resumed, it stores the incoming result, sets the
 * high bit of label and calls fetchTradeList with all arguments null.
 */
package app.ui

internal class SuspendContinuation2(
    private val delegate: TradeApiRepository
) {
    private var pendingResult: Any? = null
    /**
     * OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so 0 becomes
     * -2147483648.
     */
    private var label = 0
    private var outerResult: Any? = null

    suspend fun continueSuspend(result: Any?): Any {
        pendingResult = result
        // Marks the continuation as resumed before re-entering the suspended call
        label = label or Int.MIN_VALUE
        return delegate.fetchTradeList(
            token = null,
            startDate = null,
            endDate = null,
            pageSize = null,
            pageToken = null
        )
    }
}
