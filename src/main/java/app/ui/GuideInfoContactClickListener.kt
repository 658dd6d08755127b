package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGuideInfoView

/** The contact button of an office guide row: opens the dialer with the office's number. */
class GuideInfoContactClickListener(
    private val infoView: InvoiceGuideInfoView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val phoneNumber = infoView.binding.contactText.text.toString().filter { it.isDigit() }
        ActivityLauncher7.openTextScreen(infoView.context, phoneNumber)
    }
}
