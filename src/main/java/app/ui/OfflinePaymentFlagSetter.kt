/*
 * Copies each Boolean it receives into the activity's animated flag; a null value throws
 * NullPointerException.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity

class OfflinePaymentFlagSetter(private val activity: OfflinePaymentPayV2Activity) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        activity.animated = value!!
    }
}
