/*
 * Click listener that dismisses the given VerticalDialog on every click.
 */
package app.ui

import android.view.View

class DismissClickListener2(private val dialog: VerticalDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
