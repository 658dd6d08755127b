/*
 * Opens the dynamic menu target of an external link item when the footer's dot text view is
 * rendered. The link type, url, login type and title all come from menuItem, and the footer view
 * supplies the context.
 */
package app.ui

import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptFooterView
import com.milevo.payapp.model.cms.DynamicMenuType
import com.milevo.payapp.widget.DotTextView

class PaymentReceiptFooterBinder(
    @JvmField val footerView: PaymentReceiptFooterView,
    @JvmField val menuItem: ExternalLinkInfo
) : DotViewRenderer {
    /**
     * Only a remainder of 468 starts the launch; the passed DotTextView is read but not used.
     */
    private fun dispatchFooter(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        468 -> {
            val textView = os[0] as DotTextView?
            DynamicMenuLauncher.launch(footerView.context, DynamicMenuLauncher.Where.None,
                DynamicMenuType.getDynamicMenuType(menuItem.linkType),
                menuItem.url, menuItem.loginType, menuItem.title, null)
            null
        }
        else -> null
    }

    /**
     * The dispatcher's result is ignored, so this always returns Unit.
     */
    override fun renderDots(view: DotTextView?) { dispatchFooter(631228, view) }
    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchFooter(i, *os)
}
