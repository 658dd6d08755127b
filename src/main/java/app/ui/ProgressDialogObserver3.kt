/*
 * Shows or hides the host fragment's activity progress dialog according to an observed Boolean.
 * onChanged and dispatch both reach runProgressAction, which returns null on every path.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.base.compat.PaycoCompatActivity

class ProgressDialogObserver3(
    @JvmField val host: ReceiverAccountInputFragment,
) : Observer<Any?> {

    // Selects the action by the dispatch code.
    private fun runProgressAction(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor DispatchKey.value())) {
            7854 -> {
                // The value must be a non-null Boolean and host.activity must be a
                // PaycoCompatActivity, otherwise the casts throw.
                val isVisible = args[0] as Boolean
                if (isVisible) {
                    (host.activity as PaycoCompatActivity).showProgressDialog()
                } else {
                    (host.activity as PaycoCompatActivity).dismissProgressDialog()
                }
                return null
            }

            else -> return null
        }
    }

    override fun onChanged(value: Any?) {
        // Every change is sent under one fixed code, so whether the dialog toggles depends only on
        // that code's remainder.
        runProgressAction(226194, value)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = runProgressAction(i, *args)
}
