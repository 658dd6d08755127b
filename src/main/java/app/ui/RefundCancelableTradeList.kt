/*
 * Gson-mapped wrapper holding the mutable list read from the JSON key refundCancelableTradeList.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.point.refund.cancel.model.entity.RefundCancelableTrade

data class RefundCancelableTradeList(
    @SerializedName("refundCancelableTradeList")
    var refundCancelableTradeList: MutableList<RefundCancelableTrade>
)
