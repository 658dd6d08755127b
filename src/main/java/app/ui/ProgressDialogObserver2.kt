/*
 * Shows the activity's progress dialog on true and dismisses it on false.
 */
package app.ui

import androidx.lifecycle.Observer

import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class ProgressDialogObserver2(private val activity: PointAtmWithdrawAmountActivity) : Observer<Boolean> {
	override fun onChanged(value: Boolean?) {
		// A null value throws here.
		if (value!!) {
			activity.showProgressDialog()
		} else {
			activity.dismissProgressDialog()
		}
	}
}
