/*
 * Shows a card type row preselected to RESIDENCE_CARD by wrapping that value in LiveData.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType

@Composable
fun IdCardComposable (){
    val idCardType = MutableLiveData<PaycoPointCardIssuanceIdCardType>()
    idCardType.value = PaycoPointCardIssuanceIdCardType.RESIDENCE_CARD
    CardTypeRow(
        idCardType
    )
}
