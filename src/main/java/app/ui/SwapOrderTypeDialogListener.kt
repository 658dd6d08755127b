/*
 * A dialog listener whose positive click resubmits the view model job when the shared order type
 * differs from the one captured at construction.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import kotlin.jvm.internal.Ref

class SwapOrderTypeDialogListener(
    private val orderType: PointSwapExportOrderType,
    private val currentOrderType: Ref.ObjectRef<PointSwapExportOrderType>,
    private val viewModel: PointSwapExportFragment,
) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        // Only resubmit when the selected order type changed
        if (orderType != currentOrderType.element) {
            // The Ref is read at click time, so selections made after construction are submitted.
            PointSwapExportFragment.getViewModelOf(viewModel).submitJob(currentOrderType.element)
        }
    }

    override fun onClickNegativeButton() {
    }
}
