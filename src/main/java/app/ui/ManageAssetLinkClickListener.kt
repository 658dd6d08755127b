package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.financemydata.widget.PaycoMainFinanceMyDataManageAssetLinkButtonView

/**
 * Click on the asset management link button of the MyData section: opens the link through the section listener.
 */
class ManageAssetLinkClickListener(private val view: PaycoMainFinanceMyDataManageAssetLinkButtonView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.listener?.onClickManageAssetLink(view.manageAssetLink)
    }
}
