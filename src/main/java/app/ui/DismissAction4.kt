/*
 * A reusable callback that hides the given loading state when invoked.
 */
package app.ui

class DismissAction4(private val loading: MutableVisibilityState): () -> Unit {

    override fun invoke() {
        loading.setVisible(false)
    }

}
