/*
 * Invoked as an action, it sets the shared card type LiveData to DRIVER_LICENSE, notifying its
 * observers.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType

/** 운전면허증 선택 */
class DriverLicenseSelector(private val cardTypeData: MutableLiveData<PaycoPointCardIssuanceIdCardType>) :
    () -> Unit {

    override operator fun invoke() {
        cardTypeData.value = PaycoPointCardIssuanceIdCardType.DRIVER_LICENSE
    }
}
