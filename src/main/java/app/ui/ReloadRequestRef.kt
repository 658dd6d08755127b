/*
 * Callback that asks the fragment's main view model to reload.
 */
package app.ui

class ReloadRequestRef(private val receiver: CampusMainFragment2) : () -> Unit {
    override fun invoke() {
        CampusMainFragment2.getMainViewModel(receiver).reload()
    }
}
