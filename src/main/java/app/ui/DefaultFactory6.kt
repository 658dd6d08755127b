/*
 * Singleton factory that returns a new PointCardSaveViewModel on every invoke call.
 */
package app.ui

object DefaultFactory6 : Function0<PointCardSaveViewModel> {
    override fun invoke(): PointCardSaveViewModel {
        return PointCardSaveViewModel()
    }
}
