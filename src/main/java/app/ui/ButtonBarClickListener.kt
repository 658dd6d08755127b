/*
 * Forwards a click on the bar to its positive-button listener first and then to its default dialog
 * listener, skipping whichever is null.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

class ButtonBarClickListener(private val buttonBar: BottomActionButtonBar) : View.OnClickListener {
    override fun onClick(it: View) {
        buttonBar.bottomActionListener?.onClickPositiveButton()
        buttonBar.defaultDialogListener?.onClick(it)
    }
}
