/*
 * Handles the bottom-sheet callbacks for the anonymous-user card-info input screen. When the sheet
 * shows, it logs an analytics event, then uses reflection to get a looper and post a
 * FeeGuideUpdater2 to a handler on it with a 100 ms delay. A positive click copies the entered
 * name, lettering, address and T-money choice into the card payload and opens the next screen.
 * That screen is the payment-password screen when the activity holds a pointSwapInfo; otherwise it
 * is the card-password screen, followed by an activity transition. String literals are rebuilt at
 * runtime from key values combined with constants, through decodeLiteral and helper routines.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardpassword.PaycoPointCardIssuanceAnonymousUserInputCardPasswordActivity
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.paymentpassword.PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity
import java.lang.reflect.InvocationTargetException

/**
 * The activity supplies every entered field read on a positive click, and it and the LiveData are
 * also handed to the delayed updater.
 */
class AnonymousCardIssuanceListener(
    val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity,
    val inputLiveData: MutableLiveData<String>
): BottomSheetListener {

    override fun onBottomSheetDialogShow() {
        // The XOR result is cut to 16 bits and sign-extended by toShort().toInt(), so every key
        // here lies in -32768..32767; for example 0x00018000 becomes -32768.
        val screenKey = (SaltSource.value() xor 0xfffff7c4.toInt()).toShort().toInt()
        // The event name is rebuilt code point by code point, each one also mixed with a KeyTable
        // entry chosen by index modulo the table size; no parameters are sent.
        Analytics.logEventWithParams(decodeLiteral("") { code, index ->
            code + ((screenKey + screenKey + index) xor KeyTable.table[index % KeyTable.table.size].toInt())
        }, null)

        // The looper and the handler's delayed post are reached through reflection
        val looperKey = (MaskSource.value() xor 0x1f8a).toShort().toInt()
        val looperOwner = Class.forName(decodeLiteral("") { code, index -> code - (looperKey + looperKey + index) })
        val getterKey = (SeedSource.value() xor 0x66d0).inv().toShort().toInt()
        val looperGetter = looperOwner.getDeclaredMethod(decodeLiteral("") { code, index -> code + getterKey + index })
        // The getter is invoked with a null receiver, so it must be static; isAccessible is set
        // because getDeclaredMethod can return a non-public method.
        val looper = try {
            looperGetter.isAccessible = true
            looperGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwrapping the cause makes callers see the getter's own exception rather than the
            // reflection wrapper.
            throw e.cause!!
        }
        // If the getter returns something other than a Looper, this cast throws
        // ClassCastException.
        val handler = Handler(looper as Looper)
        val updater = FeeGuideUpdater2(inputLiveData, activity, this)

        val handlerKey = (SeedSource.value() xor 0xffffe91c.toInt()).toShort().toInt()
        val handlerClass = Class.forName(decodeLiteral("") { code, index ->
            code + handlerKey + handlerKey + handlerKey + index
        })
        val runnableOffset = (OffsetSource.value() xor 0xc00).toShort().toInt()
        val runnableShift = (OffsetSource.value() xor 0x6b56).toShort().toInt()
        val runnableClass = Class.forName(decodeLiteral("") { code, index ->
            code - (runnableOffset + index) + runnableShift
        })
        val postKey = (PadSource.value() xor 0xffffa387.toInt()).toShort()
        val postMask = (PadSource.value() xor 0x32a).inv().toShort()
        // getMethod finds only public methods, and the parameters must match exactly: the rebuilt
        // runnable class and the primitive long, which is why javaPrimitiveType is used instead of
        // the boxed Long class.
        val postMethod = handlerClass.getMethod(
            StringUnscrambler.unscramble("", postKey, postMask),
            runnableClass,
            Long::class.javaPrimitiveType
        )
        try {
            postMethod.isAccessible = true
            // The updater runs at least 100 ms after this call, on the looper's thread, not
            // inline.
            postMethod.invoke(handler, updater, 100L)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun onBottomSheetDialogDismiss() {
    }

    override fun onClickPositiveButton() {
        val typeKey = (NonceSource.value() xor 0x48c8).toShort().toInt()
        val typeStep = (NonceSource.value() xor 0xd6d).toShort().toInt()
        // The fallback card type is used whenever cardItem.type is null, both for the screen
        // argument and for the payload colour type.
        val defaultCardType = decodeLiteral("") { code, index ->
            code + (KeyTable.table[index % KeyTable.table.size].toInt() xor (typeKey + typeKey + index * typeStep))
        }
        val onKey = (MaskSource.value() xor 0x6922).toShort().toInt()
        val onShift = (MaskSource.value() xor 0x1c3).toShort().toInt()
        val flagOn = decodeLiteral("") { code, index -> code + onKey + index + onShift }
        // The off flag comes from a different rebuild routine than the on flag.
        val flagOff = StringDescrambler.descramble("", (PadSource.value() xor 0xbc8).inv().toShort())

        when {
            activity.pointSwapInfo != null -> {
                activity.apply {
                    // The copy shares its card info, which is updated in place
                    val newPointSwapInfo = pointSwapInfo!!.copy()
                    val cardInfo = newPointSwapInfo.cardInfo
                    cardInfo.tmoneyYn = if (tmoneyEnabled.value == true) flagOn else flagOff
                    cardInfo.zipCode = zipCode
                    // The road-name-address flag is set on unconditionally, whatever address was
                    // entered.
                    cardInfo.roadNameAddressYn = flagOn
                    cardInfo.roadNameAddressCode = roadNameAddressCode
                    cardInfo.address = address
                    cardInfo.addressDetail = addressDetail
                    // A null LiveData value is stored as an empty string, so the next screen never
                    // receives a null name or lettering.
                    cardInfo.name = name.value ?: ""
                    cardInfo.lettering = lettering.value ?: ""

                    PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity.startForResultToPhoneCertScreen(
                        activity = this,
                        cardType = cardItem.type ?: defaultCardType,
                        pointSwapInfo = newPointSwapInfo,
                        launcher = this.launcher,
                        cardPayload = cardPayload.apply {
                            // cardPayload.apply changes the activity's own payload object before
                            // passing it on, so these values persist on the activity.
                            this.cardType = getString(R.string.point_card_issuance_card_type_not_used_visa)
                            this.cardColorType = cardItem.type ?: defaultCardType
                            this.cardTmoneyYn = if (tmoneyEnabled.value == true) flagOn else flagOff
                            this.cardGetOtherPerson = flagOff
                            this.reApply = if (pointSwapInfo != null) flagOn else flagOff
                        }
                    )
                }
            }

            else -> {
                activity.apply {
                    // This branch passes the raw address fields directly instead of a
                    // pointSwapInfo copy.
                    PaycoPointCardIssuanceAnonymousUserInputCardPasswordActivity.startCardPasswordInput(
                        activity = this,
                        fromAccountScreen = false,    // 계좌화면 거침 여부
                        cardType = cardItem.type ?: defaultCardType,
                        isCardGetOtherPerson = tmoneyEnabled.value ?: false,
                        cardLettering = lettering.value ?: "",
                        cardName = name.value ?: "",
                        cardZipCode = zipCode,
                        cardRoadNameAddressCode = roadNameAddressCode,
                        cardAddress1 = address,
                        cardAddress2 = addressDetail,
                        launcher = this.launcher,
                        cardPayload = cardPayload.apply {
                            this.cardType = getString(R.string.point_card_issuance_card_type_not_used_visa)
                            this.cardColorType = cardItem.type ?: defaultCardType
                            this.cardTmoneyYn = if (tmoneyEnabled.value == true) flagOn else flagOff
                            this.cardGetOtherPerson = flagOff
                            this.reApply = if (pointSwapInfo == null) flagOff else flagOn
                        }
                    )
                }

                // The transition is applied only in this branch, after the card-password screen
                // has been started.
                ActivityLauncher7.applyActivityTransition(activity)
            }
        }
    }

    override fun onClickNegativeButton() {
    }
}

// Rebuilds an obfuscated literal code point by code point; [shift] gives the new code for each (code, index).
private inline fun decodeLiteral(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is at least the code point count; a surrogate
    // pair fills one slot, so "a" plus one emoji gives length 3 but index ends at 2.
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasMore()) {
        val codePoint = cursor.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        // The codec picked for each code point maps it to an int code and back, and the shift is
        // applied between the two.
        codes[index] = codec.fromCode(shift(codec.toCode(codePoint), index))
        index++
    }
    // Only the filled slots are used, so empty input yields an empty string.
    return String(codes, 0, index)
}
