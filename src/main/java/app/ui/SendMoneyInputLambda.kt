/*
 * Passes a received recent-used page to SendMoneyInputAmountActivity.updateViewState for the held
 * activity.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlin.jvm.internal.Lambda

class SendMoneyInputLambda(val activity: SendMoneyInputAmountActivity) :
    Lambda<Unit>(1), Function1<RecentUsedPage?, Unit> {
    override fun invoke(page: RecentUsedPage?) {
        // The page is asserted non-null, so a null page throws a NullPointerException here.
        SendMoneyInputAmountActivity.updateViewState(this.activity, page!!)
    }
}
