/*
 * Maps a boolean to the activity's progress dialog: true shows it, passing false, and false
 * dismisses it.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.standalonecollection.BenefitStandaloneCollectionActivity

/**
 * 显示或隐藏进度弹窗
 */
class ProgressDialogToggle2(private val activity: BenefitStandaloneCollectionActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) activity.showProgressDialog(false)
        else activity.dismissProgressDialog()
    }
}
