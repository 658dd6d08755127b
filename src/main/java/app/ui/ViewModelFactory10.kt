/*
 * Supplies a new PointDetailViewModelImpl each time it is invoked.
 */
package app.ui

object ViewModelFactory10 : () -> PointDetailViewModelImpl {

    override fun invoke(): PointDetailViewModelImpl {
        return PointDetailViewModelImpl()
    }
}
