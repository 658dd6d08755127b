/*
 * Configures a bottom action button bar style for submitting a point-swap export order change.
 * invoke delegates to configureButton, which sets a confirm-only filled button and picks its title
 * from the order type. It then attaches a SwapOrderTypeDialogListener built from the same order
 * type, resource provider and ObjectRef.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import kotlin.jvm.internal.Ref

class PointSwapSubmitAction(
    private val swapOrderType: PointSwapExportOrderType,
    private val resourceProvider: FragmentHost,
    private val orderTypeRef: Ref.ObjectRef<PointSwapExportOrderType>
) : Function1<BannerStyle, Unit> {
    
    override fun invoke(style: BannerStyle) {
        configureButton(style)
    }
    
    fun configureButton(style: BannerStyle) {
        style.type = BottomActionButtonBar.TYPE.CONFIRM_ONLY
        style.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
        style.title = getButtonTitle()
        style.payload = createDialogListener()
    }
    
    // The first two order types share the "change" label.
    private fun getButtonTitle(): String = when (swapOrderType.ordinal) {
        // Titles are matched by ordinal, so reordering the PointSwapExportOrderType constants
        // changes which title appears.
        0,
        1 -> {
            resourceProvider.getString(ResourceIds6.string.point_swap_export_change_swap_order_submit_change)
        }
        else -> {
            resourceProvider.getString(ResourceIds6.string.point_swap_export_change_swap_order_submit_default)
        }
    }
    
    /**
     * A new listener is built on each configureButton call, but every listener receives the same
     * orderTypeRef instance.
     */
    private fun createDialogListener() = SwapOrderTypeDialogListener(
        swapOrderType,
        orderTypeRef,
        resourceProvider
    )
}
