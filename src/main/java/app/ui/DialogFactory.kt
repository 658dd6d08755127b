/*
 * Builds a confirmation dialog, shows it at once and returns it; the button labels and callbacks
 * pass through ConfirmSheetBuilder into ButtonGroup.build, whose result becomes the dialog's
 * button set.
 */
package app.ui

import android.content.Context

object DialogFactory {
    @JvmStatic
    fun showDialog(
        context: Context,
        title: CharSequence,
        message: CharSequence?,
        cancelable: Boolean,
        buttonPositive: String,
        buttonNegative: String?,
        iBuilder: ProgressController3?,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?
    ): VerticalDialog {
        val ok = ButtonGroup.build(
            ConfirmSheetBuilder(
                buttonNegative,
                context,
                buttonPositive,
                onPositive,
                onNegative
            )
        )
        val dialog = VerticalDialog(context, title, message, null, ok, iBuilder)
        dialog.setCancelable(cancelable)
        dialog.show()
        // Returned already showing, so the caller can keep or dismiss it.
        return dialog
    }
}
