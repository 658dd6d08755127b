/*
 * Callback that sets the owner's visibility to false each time it is invoked.
 */
package app.ui

class DismissFlagAction(
    @JvmField val owner: MutableVisibilityState
) :() -> Unit{
    private fun dismiss(): Any? {
        owner.setVisible(false)
        return Unit
    }

    override fun invoke() {
        dismiss()
    }
}
