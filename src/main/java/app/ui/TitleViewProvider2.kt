/*
 * Looks up the title TextView inside a shortcut header view on demand. Each call repeats
 * findViewById and returns null when no such child exists.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoStateSummaryHeaderShortcutView
import kotlin.jvm.functions.Function0

internal class TitleViewProvider2(private val view: CreditInfoStateSummaryHeaderShortcutView) :
    Function0<TextView?> {
    override fun invoke(): TextView? {
        return view.findViewById(R.id.title_textview)
    }
}
