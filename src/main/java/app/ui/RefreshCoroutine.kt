/*
 * Suspending step that forwards the stored error message to the screen host.
 */
package app.ui

class RefreshCoroutine(
    private val repository: ScreenHost,
    private val params: ErrorInfo3
) {
    suspend fun invokeSuspend() {
        this.repository.handleMessage(this.params.message)
    }
}
