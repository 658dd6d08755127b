/*
 * Forwards a click to the bar's bottomActionListener as a positive-button press, then to its
 * defaultDialogListener, skipping whichever is null.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

internal class BottomBarClickListener(private val bar: BottomActionButtonBar) : View.OnClickListener {
    override fun onClick(view: View) {
        bar.apply {
            bottomActionListener?.onClickPositiveButton()
            defaultDialogListener?.onClick(view)
        }
    }
}
