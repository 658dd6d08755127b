/*
 * Click listener on the point card cancel screen that opens the reissuance popup, handing it that
 * activity and its resultLauncher.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity

class PointCardCancelClickListener(private val activity: PointCardCancelActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        PaycoPointCardReIssuancePopupActivity.launch(activity, activity.resultLauncher)
    }

}
