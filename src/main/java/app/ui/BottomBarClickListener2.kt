/*
 * Forwards a click first to the bar's negative-button action listener, then to its default dialog
 * listener, skipping whichever is null.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

class BottomBarClickListener2(private val buttonBar: BottomActionButtonBar) : View.OnClickListener {
    override fun onClick(view: View) {
        this.buttonBar.bottomActionListener?.onClickNegativeButton()
        this.buttonBar.defaultDialogListener?.onClick(view)
    }
}
