package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType

/** 신분증 종류를 외국인등록증(RESIDENCE_CARD)으로 설정하는 Lambda */
fun ResidenceCardSelector(cardTypeData: MutableLiveData<PaycoPointCardIssuanceIdCardType>): () -> Unit = {
    cardTypeData.value = PaycoPointCardIssuanceIdCardType.RESIDENCE_CARD
}
