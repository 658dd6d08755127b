/*
 * Click handler that ignores the clicked view and opens a text screen with the guide text the
 * wrapped info view shows when clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGuideInfoView

class InvoiceGuideClickListener2(
    private val infoView: InvoiceGuideInfoView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 안내 뷰에 표시된 텍스트를 컨텍스트와 함께 전달
        ActivityLauncher7.openTextScreen(
            infoView.context,
            infoView.binding.guideText.text.toString()
        )
    }
}
