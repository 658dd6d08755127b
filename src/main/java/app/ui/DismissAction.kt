/*
 * Callback that dispatches IdentityToken to the owning SheetViewModel.
 */
package app.ui

internal class DismissAction(private val owner: SheetViewModel) : () -> Unit {
    override fun invoke() {
        owner.dispatch(IdentityToken)
    }
}
