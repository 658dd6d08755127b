/*
 * Supplies a new AllMenuViewModel on every call, acting as a factory.
 */
package app.ui

object ObjectFactoryAction2 : () -> AllMenuViewModel {
    override fun invoke(): AllMenuViewModel {
        return AllMenuViewModel()
    }
}
