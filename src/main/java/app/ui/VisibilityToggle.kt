/*
 * Shows or hides a view taken from PointMainFragment's binding, based on a nullable Boolean.
 * setVisible, invoke and dispatch all enter handleVisibility with a number, and one branch calls
 * setVisible again.
 */
package app.ui

import android.view.View

class VisibilityToggle(
    val owner: PointMainFragment,
) : Function1<Boolean?, Unit> {
    private fun handleVisibility(event: Int, vararg args: Any?): Any? {
        return when (event % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                setVisible(args[0] as Boolean?)
                Unit
            }

            1 -> {
                // Returns early once the fragment's view is destroyed, so the binding is not read
                // then; a null flag makes !! throw.
                val isVisible = args[0] as Boolean?
                if (owner.isViewDestroyed()) {
                    return null
                }
                // The value used is the binding's viewModel member, cast to View.
                val binding = PointMainFragment.getBinding(owner).viewModel
                ViewVisibility.setVisible(binding as View, isVisible!!)
                null
            }

            else -> {
                null
            }
        }
    }

    fun setVisible(visible: Boolean?) {
        handleVisibility(1091701, visible)
    }

    override fun invoke(visible: Boolean?) {
        handleVisibility(225003, visible)
    }

    fun dispatch(event: Int, vararg args: Any?): Any? {
        return handleVisibility(event, *args)
    }
}
