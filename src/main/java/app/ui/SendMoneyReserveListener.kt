/*
 * Declares callbacks through which an implementer learns of AutoTradeAlarm selection, reservation
 * outcomes with status and message, and changes to the item list.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.ReserveStatusType

interface SendMoneyReserveListener {
    fun onItemSelected(reserveItem: AutoTradeAlarm)
    fun onReserveResult(
        isSuccess: Boolean,
        reserveStatusType: ReserveStatusType,
        message: String,
        item: AutoTradeAlarm
    )
    fun onListAdded(items: ArrayList<AutoTradeAlarm>)
    fun onListRefreshed(items: ArrayList<AutoTradeAlarm>)
    fun onCleared()
    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
