package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.test.kotlin.ui.coroutine.KotlinTestMainActivity4

class ToastObserver(private val activity: KotlinTestMainActivity4) : Observer<DialogMessage> {
    override fun onChanged(dialogMessage: DialogMessage) {
        DialogHelper2.showNotice(activity, dialogMessage.message!!)
    }
}
