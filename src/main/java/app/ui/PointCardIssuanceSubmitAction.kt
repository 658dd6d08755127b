/*
 * Gathers what the user entered on the card info screen and, when called with a card master
 * number, opens the card password input screen with those values. It first works out three
 * strings: a fallback card type, a value sent for a chosen option and a value sent for an unchosen
 * one. The first two are built by shifting each code point of a source string by an amount that
 * depends on its position. Each on/off setting from the activity is then turned into one of the
 * last two strings. The activity's own issuance request object is also filled in before it is
 * passed along.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardpassword.PaycoPointCardIssuanceNamedUserInputCardPasswordActivity
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber

internal class PointCardIssuanceSubmitAction(
    private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : Function1<PaycoPointCardMasterNumber, Unit> {
    /**
     * The three strings are rebuilt on every call, so nothing is kept between calls; from the
     * number argument only cardMasterNo is used.
     */
    override fun invoke(number: PaycoPointCardMasterNumber) {
        // fallback card type, decoded at runtime
        val typeKey = (PrimaryKeySource.value() xor -23763).toShort()
        val typeStep = (PrimaryKeySource.value() xor -24338).toShort()
        val typeReader = CodePointReader("")
        val typeChars = IntArray("".length)
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The amount taken off each code point changes with position: index times step, then
            // XOR with the key; at index 0 it is just the key.
            typeChars[typeLength] =
                codec.fromValue(codec.toValue(codePoint) - ((typeLength * typeStep) xor typeKey.toInt()))
            typeLength++
        }
        // Only the first typeLength slots are used, so unfilled array slots never reach the
        // string.
        val defaultCardType = String(typeChars, 0, typeLength)

        // value sent for a checked option, decoded at runtime
        val checkedKey = (SecondaryKeySource.value() xor 0x3771).toShort()
        val checkedStep = (SecondaryKeySource.value() xor 0x5e64).toShort()
        val checkedReader = CodePointReader("")
        val checkedChars = IntArray("".length)
        var checkedLength = 0
        while (checkedReader.hasNext()) {
            val codePoint = checkedReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            checkedChars[checkedLength] =
                codec.fromValue(codec.toValue(codePoint) - (checkedKey + checkedLength) - checkedStep)
            checkedLength++
        }
        val checkedValue = String(checkedChars, 0, checkedLength)

        // value sent for an unchecked option
        val uncheckedValue = StringCipher.decode("\u000C", (PrimaryKeySource.value() xor -0x65ab).toShort())

        PaycoPointCardIssuanceNamedUserInputCardPasswordActivity.launchCardPasswordInput(
            activity = activity,
            cardMasterNo = number.cardMasterNo,
            name = activity.userName.value.orEmpty(),
            tel = activity.userTel.value.orEmpty(),
            type = activity.cardTypeInfo.type ?: defaultCardType,
            isVisaUsed = if (activity.visaUsed.value == true) checkedValue else uncheckedValue,
            isTmoneyCard = if (activity.tmoneyUsed.value == true) checkedValue else uncheckedValue,
            isOtherPersonUsed = if (activity.otherPersonUsed.value == true) checkedValue else uncheckedValue,
            qrcodeUrl = activity.qrcodeUrl,
            tmoneyAccountNo = activity.tmoneyAccountNo,
            tmoneyHashNo = activity.tmoneyHashNo,
            tmoneyBalanceWithCurrency = activity.tmoneyBalanceWithCurrency,
            resultLauncher = activity.cardPasswordLauncher,
            parcelableWrapper = activity.issuanceRequest.apply {
                // cardType is filled with text from resources picked by visaUsed, apart from the
                // type argument above.
                cardType = if (activity.visaUsed.value == true) {
                    activity.getString(ResourceIds6.string.point_card_issuance_card_type_used_visa_select_text)
                } else {
                    activity.getString(ResourceIds6.string.point_card_issuance_card_type_not_used_visa)
                }
                cardColorType = activity.cardTypeInfo.type ?: defaultCardType
                cardTmoneyYn = if (activity.tmoneyUsed.value == true) checkedValue else uncheckedValue
                cardGetOtherPerson = if (activity.otherPersonUsed.value == true) checkedValue else uncheckedValue
                // reApply counts as chosen whenever the activity has any reApplyInfo.
                reApply = if (activity.reApplyInfo == null) uncheckedValue else checkedValue
            }
        )
    }
}
