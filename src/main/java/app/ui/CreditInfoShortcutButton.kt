/*
 * Each call looks up the shortcut button's FrameLayout inside the given header view; the non-null
 * assertion throws a NullPointerException if the view lacks that id.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.FrameLayout

import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoStateSummaryHeaderShortcutView

class CreditInfoShortcutButton(private val view: CreditInfoStateSummaryHeaderShortcutView) : kotlin.jvm.functions.Function0<FrameLayout> {
    override fun invoke(): FrameLayout {
        return view.findViewById<FrameLayout>(R.id.btn_go_shortcut)!!
    }
}
