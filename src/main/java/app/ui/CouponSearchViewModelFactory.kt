/*
 * Parameterless factory returning a new CouponSearchViewModel on every call.
 */
package app.ui

object CouponSearchViewModelFactory : () -> CouponSearchViewModel {
    override fun invoke(): CouponSearchViewModel {
        return CouponSearchViewModel()
    }
}
