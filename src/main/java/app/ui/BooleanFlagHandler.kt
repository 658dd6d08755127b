/*
 * Forwards a progress flag to the fragment's toggleProgress unless the fragment reports itself
 * invalid.
 */
package app.ui

internal class BooleanFlagHandler(
    private val target: FinanceHomeFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(isProgress: Boolean?) {
        if (target.isInvalid()) return
        FinanceHomeFragment.toggleProgress(target, isProgress!!)
    }
}
