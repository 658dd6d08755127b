package app.ui

import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity

class ProgressDialogToggle8(val activity: CampusRewardHistoryActivity) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        if (value == true) activity.showProgressDialog()
        else if (value == false) activity.dismissProgressDialog()
    }
}
