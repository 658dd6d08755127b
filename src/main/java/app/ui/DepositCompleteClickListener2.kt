/*
 * Click listener that passes the account number it was built with to the share helper's text
 * template call, with the deposit completion activity as context.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.charge.deposit.view.DirectDepositCompleteActivity

internal class DepositCompleteClickListener2(
    private val activity: DirectDepositCompleteActivity,
    private val accountNo: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        KakaoShareHelper.shareTextTemplate(activity, accountNo)
    }
}
