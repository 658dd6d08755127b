/*
 * Adapts an optional no-argument lambda to a two-button dialog listener: the positive button runs
 * it when present and the negative button does nothing.
 */
package app.ui

class ClickCallbackAdapter(
    val action: (() -> Unit)?,
) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        action?.invoke()
    }

    override fun onClickNegativeButton() {
        // no-op
    }

    // Routes an operation code to the matching member.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor PairingUtil.poll0())) {
            7877 -> onClickNegativeButton()
            7879 -> onClickPositiveButton()
        }
        return null
    }
}
