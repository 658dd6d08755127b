/*
 * On click, opens the dynamic menu that a footer's banner link describes, using the footer view's
 * context.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptFooterView
import com.milevo.payapp.model.cms.DynamicMenuType

class ReceiptFooterClickListener(
    val footerView: PaymentReceiptFooterView,
    val item: BannerLink,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The link type string is first mapped to a DynamicMenuType, and every click passes
        // Where.None and a trailing null.
        DynamicMenuLauncher.launch(
            footerView.context,
            DynamicMenuLauncher.Where.None,
            DynamicMenuType.getDynamicMenuType(item.linkType),
            item.url,
            item.loginType,
            item.title,
            null
        )
    }
}
