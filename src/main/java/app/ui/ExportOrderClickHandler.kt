/*
 * Handles the choice of an export order type by logging an analytics event, then either showing a
 * short toast or opening the change-order completion screen with the chosen type. It notifies the
 * fragment's view model in both cases. The choice depends on the view model's current order info,
 * and a null order info is treated as no order type in use.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Intent
import android.widget.Toast
import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import com.milevo.payapp.menu.point.swap.main.export.PointSwapExportChangeOrderCompleteActivity

/**
 * Implementing the function type lets an instance be passed directly wherever a callback taking an
 * order type is expected.
 */
class ExportOrderClickHandler(
    val fragment: PointSwapExportFragment
) : (PointSwapExportOrderType) -> Unit {

    override fun invoke(orderType: PointSwapExportOrderType) {
        handleClick(orderType)
    }

    private fun handleClick(orderType: PointSwapExportOrderType) {
        val orderTypeLabel = if (orderType == PointSwapExportOrderType.FREE) {
            ""
        } else {
            ""
        }

        val eventName = "" + orderTypeLabel + ""

        Analytics.logEventWithParams(eventName, null)

        // 사용 중인 주문 유형이 있으면 토스트 표시
        val changedOk = fragment.viewModel.orderInfo?.useOrderType != null

        if (changedOk) {
            Toast.makeText(
                fragment.requireActivity(),
                fragment.getString(
                    R.string.point_swap_export_change_swap_order_snack_bar_format,
                    if (orderType == PointSwapExportOrderType.FREE) "" else ""
                ),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // 없으면 완료 액티비티로 이동 (+ orderType 전달)
            val intent = Intent(
                fragment.requireActivity(),
                PointSwapExportChangeOrderCompleteActivity::class.java
            ).apply {
                putExtra("", orderType)
            }
            fragment.startActivity(intent)
        }

        // Runs after either branch, so the view model is notified on both the toast path and the
        // navigation path.
        fragment.viewModel.onOrderTypeSelected()
    }
}
