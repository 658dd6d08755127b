/*
 * Finds the banner view's title text view by id, or returns null when no such child exists.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTopBannerView

internal class TitleViewProvider(private val view: CreditInfoTopBannerView) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return view.findViewById(R.id.title_textview)
    }
}
