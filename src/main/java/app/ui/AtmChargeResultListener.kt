/*
 * Dialog button listener for the ATM charge screen: a positive click asks the activity's presenter
 * to launch an app with the ATM's type code and the result's search URL, while a negative click
 * does nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.atm.view.PointAtmChargeMainActivity

class AtmChargeResultListener2(
    private val activity: PointAtmChargeMainActivity,
    private val atmInfo: AtmInfo,
    private val data: ApiResult4
) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        activity.presenter.launchAppWithParams(activity, atmInfo.atmTypeCode, data.searchUrl)
    }

    override fun onClickNegativeButton() {
        // do nothing
    }
}
