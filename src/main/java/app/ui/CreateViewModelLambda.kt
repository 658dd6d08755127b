/*
 * Function object that creates a new MainAllMenuAdapter from the PagerMenuView's context and
 * listener on each call.
 */
package app.ui

class CreateViewModelLambda(private val source: PagerMenuView) : () -> MainAllMenuAdapter {
    override fun invoke(): MainAllMenuAdapter {
        return MainAllMenuAdapter(
            source.context,
            source.listener
        )
    }
}
