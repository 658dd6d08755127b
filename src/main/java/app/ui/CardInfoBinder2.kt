/*
 * Binds a PaycoPointCardUseRegistInfo to the registration screen: it toggles the card info
 * section, fills the card number and guide texts, then sets the keypad's inflow path and its three
 * input fields.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo

internal class CardInfoBinder2(
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
) : (PaycoPointCardUseRegistInfo) -> Unit {
    override fun invoke(info: PaycoPointCardUseRegistInfo) = with(activity.binding) {
        // GONE rather than INVISIBLE, so the section takes no layout space when isVisaYn is false.
        cardInfoContainer.visibility = if (info.isVisaYn) View.VISIBLE else View.GONE
        cardNumberText.text = info.cardNo
        guideTextView.setGuideTexts(info.guideTexts)
        val seed = CipherSeed.value()
        keypad.setInflowPath(
            StringUnscrambler.decode(
                "",
                (seed xor 0x4c9e).inv().toShort(),
                (CipherSeed.value() xor 0xffffa0c6.toInt()).toShort()
            )
        )
        keypad.setInputFields(arrayOf(inputField1, inputField2, inputField3))
    }
}
