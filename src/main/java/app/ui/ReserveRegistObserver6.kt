package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

/**
 * Shows an alert with the request's title, falling back to the default alert title.
 */
internal class ReserveRegistObserver6(private val activity: SendmoneyReserveRegistActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        dispatch(735654, value)
    }

    // The handler is selected by the call code reduced modulo the runtime dispatch key.
    private fun showTitleDialog(i: Int, vararg o: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
        7854 -> {
            val request = o[0] as ConfirmRequest
            val context: Context = activity
            val title: String = request.title ?: activity.getString(R.string.alertdialog_title)
            PaycoAlertDialog.showAlert(context, title, cancelable = true, finishOnDismiss = false)
            null
        }

        else -> null
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = showTitleDialog(i, *o)
}
