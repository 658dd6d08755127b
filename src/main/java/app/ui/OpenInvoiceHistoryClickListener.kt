/*
 * Click listener bound to an InvoiceRegistWaitingActivity. The click goes through handleClick,
 * where one branch opens the invoice history screen. The clicked view is ignored.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistWaitingActivity
import com.milevo.payapp.menu.invoice.main.view.v2.history.InvoiceHistoryActivity

/**
 * 클릭 시 청구서 내역 화면을 연다
 */
class OpenInvoiceHistoryClickListener(val activity: InvoiceRegistWaitingActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        handleClick(214082, v)
    }

    /**
     * Lets callers reach handleClick with an arbitrary opcode.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? = handleClick(opcode, *args)

    private fun handleClick(opcode: Int, vararg args: Any?): Any? {
        val key = opcode % (0x586c8949 xor DispatchKey.value())
        when (key) {
            7872 -> {
                // The explicit intent carries no extras or flags, so the history screen gets
                // nothing from this listener. It is started from the held activity.
                val intent = Intent(activity, InvoiceHistoryActivity::class.java)
                activity.startActivity(intent)
                return null
            }
        }
        return null
    }
}
