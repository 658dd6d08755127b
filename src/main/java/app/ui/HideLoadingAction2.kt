/*
 * Callback that hides the loading state by setting its visibility to false.
 */
package app.ui

class HideLoadingAction2(
    private val controller: MutableVisibilityState
) : () -> Unit {
    override fun invoke() {
        controller.setVisible(false)
    }
}
