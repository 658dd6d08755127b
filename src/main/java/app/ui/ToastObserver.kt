/*
 * Shows each posted request's message as a notice.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.test.kotlin.ui.coroutine.KotlinTestMainActivity4

class ToastObserver(private val activity: KotlinTestMainActivity4) : Observer<ConfirmRequest> {
    override fun onChanged(dialogMessage: ConfirmRequest) {
        // A null message throws here.
        DialogHelper2.showNotice(activity, dialogMessage.message!!)
    }
}
