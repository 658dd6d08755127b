/*
 * Shows a message alert on the fragment's host activity each time it is invoked.
 */
package app.ui

class DialogDisplayAction(
    @JvmField
    val fragment: BaseReceiverListFragment
) : Function1<DialogContent, Unit> {

    override fun invoke(content: DialogContent) {
        PaycoAlertDialog.showMessage(
            fragment.requireActivity(),
            ""
        )
    }
}
