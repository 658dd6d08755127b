package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financev2.widget.shortssul.FinanceHomeShortSsulView

/** Opens the short-ssul header link through the view's event listener when the link is not empty. */
internal class ShortSsulClickListener(private val view: FinanceHomeShortSsulView) : View.OnClickListener {
    override fun onClick(v: View) {
        val header = view.shortSsul?.header ?: return
        if (header.url.isNotEmpty()) {
            view.eventListener?.openUrl(header.url)
        }
    }
}
