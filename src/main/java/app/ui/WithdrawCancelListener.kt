/*
 * Ends the withdraw account bottom sheet activity whenever its dialog is cancelled, so dismissing
 * the dialog closes the whole screen.
 */
package app.ui

import android.content.DialogInterface

import com.milevo.payapp.menu.sendmoney.withdraw.WithdrawAccountBottomSheetActivity

class WithdrawCancelListener(val activity: WithdrawAccountBottomSheetActivity) :
    DialogInterface.OnCancelListener {
    // Calls are routed by their remainder against a divisor computed at runtime.
    private fun dispatch(i: Int, vararg x: Any?): Any? {
        when (i % (0x586C8949 xor DispatchKey.value())) {
            // The activity finishes only for a remainder of 7830; dispatch returns null in every
            // case, and onCancel ignores that result.
            7830 -> {
                val dialogInterface = x[0] as DialogInterface?
                (activity as WithdrawAccountBottomSheetActivity).finish()
            }
        }
        return null
    }

    override fun onCancel(dialogInterface: DialogInterface?) {
        dispatch(0xB9852, dialogInterface)
    }

    fun callById(i: Int, vararg x: Any?): Any? = dispatch(i, *x)
}
