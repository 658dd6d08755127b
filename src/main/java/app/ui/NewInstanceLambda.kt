/*
 * Factory function that returns a new StoreViewModel on each call.
 */
package app.ui

internal object NewInstanceLambda: Function0<StoreViewModel> {
    override fun invoke(): StoreViewModel {
        return StoreViewModel()
    }
}
