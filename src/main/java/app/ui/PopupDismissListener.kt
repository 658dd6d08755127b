/*
 * Dismisses the popup if it is still showing, then forwards the list to the controller's
 * mDialogBuilder when that is non-null.
 */
package app.ui

class PopupDismissListener(
    val popup: DialogType2,
    val controller: TermsBottomSheetController
) : ListResultListener {

    override fun onListResult(list: List<*>) {
        if (popup.isShowing()) {
            popup.dismiss()
        }
        val listener = controller.mDialogBuilder
        if (listener != null) {
            listener.onListResult(list)
        }
    }
}
