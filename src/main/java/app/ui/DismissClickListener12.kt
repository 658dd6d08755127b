/*
 * Click listener that dismisses the ActionSheetDialog it was given, whichever view is clicked.
 */
package app.ui

import android.view.View

class DismissClickListener12(private val dialog: ActionSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
