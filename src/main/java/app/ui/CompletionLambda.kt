/*
 * Reports success to the analyzer's listener, and skips the call when listener is null.
 */
package app.ui

internal class CompletionLambda(private val owner: QrCodeAnalyzer) {
    suspend fun runSuspend() {
        owner.listener?.onSuccess()
    }
}
