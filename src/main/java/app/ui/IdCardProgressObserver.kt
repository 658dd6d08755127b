package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistInfoActivity

/**
 * LiveData observer that shows or dismisses the activity's progress dialog.
 */
class IdCardProgressObserver(private val activity: FdsIdCardRegistInfoActivity) :
    Observer<Boolean> {

    override fun onChanged(isInProgress: Boolean) {
        if (isInProgress) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }
}
