package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financemydata.widget.PaycoMainFinanceMyDataUnavailableView

/**
 * Click on the manage button of the MyData "service unavailable" card: opens the asset management link
 * through the section listener.
 */
class UnavailableClickListener(private val view: PaycoMainFinanceMyDataUnavailableView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.listener?.onClickManageAssetLink(view.manageAssetLink)
    }
}
