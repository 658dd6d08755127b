/*
 * A no-argument function that builds a new ProvidedViewModel on each call.
 */
package app.ui

object ProvidedViewModelFactory : Function0<Any> {
    override fun invoke(): Any = ProvidedViewModel()
}
