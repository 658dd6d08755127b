/*
 * Reacts to a chosen order type by checking orderView, unchecking otherOrderView and passing the
 * type on to the onSelected callback.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import com.milevo.payapp.menu.point.swap.customview.PointSwapExportSelectSwapOrderView
import com.milevo.payapp.menu.point.swap.customview.PointSwapExportSwapOrderTypeView

/** 환전 주문방식 선택 처리. */
internal class SwapOrderTypeSelector(
    private val selectView: PointSwapExportSelectSwapOrderView,
    private val onSelected: (pointType: PointSwapExportOrderType) -> Unit
) : (PointSwapExportOrderType) -> Unit {

    override fun invoke(pointType: PointSwapExportOrderType) {
        // Ignores repeated taps: if orderView is already checked, neither view changes and
        // onSelected is not called again.
        if (selectView.binding.orderView.state == PointSwapExportSwapOrderTypeView.State.CHECKED) return

        selectView.binding.otherOrderView.setChecked(PointSwapExportSwapOrderTypeView.State.UNCHECKED)
        selectView.binding.orderView.setChecked(PointSwapExportSwapOrderTypeView.State.CHECKED)
        onSelected(pointType)
    }
}
