/*
 * Each call builds a new MainAllMenuAdapter from the holder's context and listener.
 */
package app.ui

class ResultProviderLambda(
    val owner: AllMenuSectionHolder
) : Function0<MainAllMenuAdapter> {
    override operator fun invoke(): MainAllMenuAdapter {
        return MainAllMenuAdapter(owner.context, owner.listener)
    }
}
