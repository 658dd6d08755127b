/*
 * Writes the alien registration card type into the shared LiveData; setting value needs the main
 * thread.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType

class SetAlienCardTypeAction(
    private val cardTypeData: MutableLiveData<PaycoPointCardIssuanceIdCardType>,
) : () -> Unit {
    override fun invoke() {
        cardTypeData.value = PaycoPointCardIssuanceIdCardType.ALIEN_REGISTRATION_CARD
    }
}
