/*
 * Callback that hides the captured MutableVisibilityState by setting it to not visible.
 */
package app.ui

class ProgressHideLambda(val m: MutableVisibilityState) : () -> Unit {
    override fun invoke() {
        m.setVisible(false)
    }
}
