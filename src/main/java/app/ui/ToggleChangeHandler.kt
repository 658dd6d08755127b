/*
 * Boolean callback that applies a toggle change to its PointMainFragment owner.
 */
package app.ui

class ToggleChangeHandler constructor(
    private val owner: PointMainFragment
) : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) {
        value.onValueChanged()
    }

    fun Boolean.onValueChanged() {
        // Changes arriving while the owner is initializing are ignored.
        if (owner.isInitializing()) {
            return
        }
        PointMainFragment.applyToggleState(
            owner,
            this
        )
    }
}
