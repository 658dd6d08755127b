/*
 * Declares a lookup that turns a detail id and an exportable point detail result into a
 * CouponApplyResult.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapExportablePointDetailResult

interface PointSwapDetailSource  {
    fun fetchPointDetail(detailId: Long, result: PointSwapExportablePointDetailResult): CouponApplyResult
}
