/*
 * Forwards the stored PersonalInfo to the ScreenHost when the coroutine runs.
 */
package app.ui

class CoroutineAction(
    private val repository: ScreenHost,
    private val request: PersonalInfo
) {
    suspend fun dispatchCoroutine() {
        repository.handlePersonalInfo(request)
    }
}
