/*
 * Forwards dialog button clicks to two optional lambdas. Each button handler passes a fixed key to
 * dispatchButtonClick, where a remainder of 7879 runs positiveAction and a remainder of 7877 runs
 * negativeAction.
 */
package app.ui

class DialogButtonCallbacks(
    val positiveAction: (() -> Unit)?,
    val negativeAction: (() -> Unit)?
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        dispatchButtonClick(905499)
    }

    override fun onClickNegativeButton() {
        dispatchButtonClick(262607)
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return dispatchButtonClick(key, *args)
    }

    private fun dispatchButtonClick(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            7879 -> {
                // A null action is skipped without error, and every branch returns null.
                positiveAction?.invoke()
                return null
            }
            7877 -> {
                negativeAction?.invoke()
                return null
            }
        }
        return null
    }
}
