/*
 * Observer that shows a delete-complete toast, sets the activity result and closes the search
 * screen whenever the observed value changes.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.R
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveSearchDeleteObserver(
    val activity: SendmoneyReserveSearchActivity
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // The emitted value is not checked, so false or null also finishes the screen.
        ToastUtil.makeToast(activity.baseContext, R.string.sendmoney_reserve_search_delete_complete, 0).show()
        // -1 equals Activity.RESULT_OK.
        activity.setResult(-1)
        activity.finish()
    }
}
