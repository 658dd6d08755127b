/*
 * Looks up the description TextView inside a credit-info summary header shortcut view each time it
 * is called, returning null when no view has that id.
 */
package app.ui

import app.AppResources5
import android.widget.TextView

import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoStateSummaryHeaderShortcutView

class SummaryDescViewLookup(
    val view: CreditInfoStateSummaryHeaderShortcutView
) : () -> TextView? {
    override fun invoke(): TextView? = this.view.findViewById(AppResources5.id.desc_textview)
}
