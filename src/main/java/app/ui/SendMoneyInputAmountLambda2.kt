package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlin.jvm.internal.Lambda

/**
 * Lambda passing the received value on to the send money input amount activity.
 */
class SendMoneyInputAmountLambda2(private val activity: SendMoneyInputAmountActivity) : Lambda<Unit>(1), Function1<SendMoneyCorporation, Unit> {
    override fun invoke(p1: SendMoneyCorporation) {
        SendMoneyInputAmountActivity.updateAccountInfo(activity, p1)
    }
}
