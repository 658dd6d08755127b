/*
 * Handles a CDD result and emits an auth-URL request on the owner's flow only when cddFlag is
 * true.
 */
package app.ui

internal class FlowEmitLambda(private val owner: OfflinePaymentViewModel) {
    suspend operator fun invoke(result: ApiResponse<CddResult>) {
        if (result.result.cddFlag) {
            // A null cddAuthUrl is still emitted, as an empty string.
            owner._authUrl.emit(AuthUrlRequest(result.result.cddAuthUrl ?: ""))
        }
    }
}
