/*
 * On every Bundle change, even null, the activity's view model reloads its current request.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class SendmoneyReserveRegistObserver(
    val activity: SendmoneyReserveRegistActivity,
) : Observer<Bundle?> {
    override fun onChanged(value: Bundle?) {
        activity.getViewModel().reload(activity.getViewModel().currentRequest)
    }
}
