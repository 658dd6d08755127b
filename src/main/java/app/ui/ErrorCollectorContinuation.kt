/*
 * Resumes by calling authenticate on the held PassCodeFlow with null.
 */
package app.ui

class ErrorCollectorContinuation (
    private val scope: PassCodeFlow
) {
    suspend fun invokeSuspend() {
        scope.authenticate(null)
    }
}
