/*
 * Click listener that dismisses the fragment's dialog, doing nothing when it has none.
 */
package app.ui

import android.view.View

class DialogDismissListener2(private val dialog: TooltipDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dialog?.dismiss()
    }
}
