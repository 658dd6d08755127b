/*
 * Relays a click to the bar's action-button listener first, then to its default dialog listener; a
 * null listener is skipped.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.VerticalBottomActionButtonBar

class ActionButtonBarClickListener(
    @JvmField val buttonBar: VerticalBottomActionButtonBar
) : View.OnClickListener {

    override fun onClick(view: View?) {
        buttonBar.verticalBottomActionButtonListener?.onActionButtonClick()
        buttonBar.defaultDialogListener?.onClick(view)
    }

}
