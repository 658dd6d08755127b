/*
 * Forwards positive dialog clicks to the host callback as event -1 with no data, and ignores
 * negative clicks.
 */
package app.ui

class ConfirmDialogListener3(
    private val host: ConfirmDialogHost
) : DialogListener  {
        override fun onClickPositiveButton() {
            host.callback?.onEvent(-1, null)
        }

        override fun onClickNegativeButton() {

        }
    }
