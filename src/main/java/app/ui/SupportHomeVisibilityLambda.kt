package app.ui

import com.milevo.payapp.menu.support.home.CustomerSupportHomeActivity

class SupportHomeVisibilityLambda(private val activity: CustomerSupportHomeActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            EventHub.showProgress(activity)
            return
        }
        EventHub.dismissProgress()
    }
}
