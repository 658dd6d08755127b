/*
 * Launches a dynamic menu from link info, mapping its link type to a menu type and passing the
 * URL, login type and title; a null link is ignored.
 */
package app.ui

import com.milevo.payapp.menu.payment.detail.PaymentDetailActivity
import com.milevo.payapp.model.cms.DynamicMenuType

class DynamicMenuClickHandler(private val activity: PaymentDetailActivity) : (ExternalLinkInfo?) -> Unit {

    override fun invoke(p1: ExternalLinkInfo?) {
        p1?.let {
            DynamicMenuLauncher.launch(activity, DynamicMenuLauncher.Where.None, DynamicMenuType.getDynamicMenuType(it.linkType), it.url, it.loginType, it.title, null)
        }
    }
}
