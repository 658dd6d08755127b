package app.ui

import android.view.View

/**
 * Click listener that dismisses the dialog and reports the
 * entered text to the given callback.
 */
class DialogConfirmClickListener(
    private val owner: InputTextDialog,
    private val callback: (String) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = owner.dialog
        dialog.dismiss()
        callback.invoke(owner.binding.txtView.text.toString())
    }
}
