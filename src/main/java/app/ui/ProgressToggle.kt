/*
 * Each call sets the model visible. It never hides it.
 */
package app.ui

internal class ProgressToggle(
    private val model: MutableVisibilityState,
) : () -> Unit {
    override fun invoke() {
        model.setVisible(true)
    }
}
