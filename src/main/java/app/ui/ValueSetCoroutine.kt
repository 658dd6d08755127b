/*
 * Suspending step that resets the view model's mutable state to NoneState's shared instance.
 */
package app.ui

class ValueSetCoroutine(
    private val state: PointFamilyInputViewModel
) {
    suspend fun invokeSuspend() {
        this.state.mutableState.value = NoneState.instance
    }
}
