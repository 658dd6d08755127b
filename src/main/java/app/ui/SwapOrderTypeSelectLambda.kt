/*
 * Handles order-type selection for the export view: it checks the primary option, unchecks the
 * secondary option and passes the type to the callback.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import com.milevo.payapp.menu.point.swap.customview.PointSwapExportSelectSwapOrderView
import com.milevo.payapp.menu.point.swap.customview.PointSwapExportSwapOrderTypeView

class SwapOrderTypeSelectLambda(private val view: PointSwapExportSelectSwapOrderView, private val callback: (PointSwapExportOrderType) -> Unit) :
	Function1<PointSwapExportOrderType, Unit> {
	override fun invoke(type: PointSwapExportOrderType) {
		with(view.binding) {
			// Does nothing if primary is already checked, so repeated calls do not fire the
			// callback again; the given type never changes which option is checked.
			if (primaryOrderType.state != PointSwapExportSwapOrderTypeView.State.CHECKED) {
				primaryOrderType.setChecked(PointSwapExportSwapOrderTypeView.State.CHECKED)
				secondaryOrderType.setChecked(PointSwapExportSwapOrderTypeView.State.UNCHECKED)
				callback(type)
			}
		}
	}
}
