package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

class ProgressVisibilityHandler2(private val activity: PaycoHomeSelectorActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
            // A null value leaves the progress dialog as it is
            if (p1 == true) activity.showProgressDialog() else if (p1 == false) activity.dismissProgressDialog()
    }
}
