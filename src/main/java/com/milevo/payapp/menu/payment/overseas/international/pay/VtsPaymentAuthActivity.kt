/*
 * Chooses the next screen once the inherited authentication flow hands over a card: token payments
 * either go on to VtsPaymentPayActivity or are sent to token provisioning first, and other
 * payments go straight to the pay screen. The companion functions build the Intents that open this
 * activity, with payment details (startAuth, startWithPayment) or with an entry marker instead
 * (startLaunch). Every extra key, and the entry value, is produced at runtime by a private helper
 * from a provider value, so writers and readers of these extras have to go through the same
 * helpers rather than literal keys.
 */
package com.milevo.payapp.menu.payment.overseas.international.pay


import app.ui.DestinationType
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.payment.offline.password.OfflinePaymentAuthActivity
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment
import app.ui.IntMath
import app.ui.CardInfo
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DeviceSecurity
import app.ui.KeyProvider
import app.ui.PaymentConstants
import app.ui.PaymentInfo
import app.ui.SaltProvider
import app.ui.SeedProvider
import app.ui.StringDecoder
import app.ui.TextDecoder
import java.io.Serializable

class VtsPaymentAuthActivity : OfflinePaymentAuthActivity() {

    override fun handleResult(cardInfo: CardInfo) {
        try {
            val info = paymentInfo
            if (info != null && info.isTokenPayment()) {
                // A token counts as present only when hasToken is true and getToken is non-null;
                // the payment then goes on with isFirstPayment set to true.
                if (DeviceSecurity.hasToken(this) && DeviceSecurity.getToken(this) != null) {
                    launchPayment(cardInfo, true)
                    return
                }
                // With no stored token, isTokenBypassed still sends the payment down the same path
                // as a stored token.
                if (DeviceSecurity.isTokenBypassed()) {
                    launchPayment(cardInfo, true)
                    return
                }
                // A token has to be provisioned before the payment can go on
                VtsProvisioningTokenActivity.startProvisioning(this, paymentInfo!!, cardInfo)
                // Zero resource ids turn off the transition animation, and finish takes this
                // screen off the back stack, so backing out of provisioning does not land here.
                overridePendingTransition(0, 0)
                finish()
                return
            }
            // Non-token payments, and a null paymentInfo, go straight to paying with
            // isFirstPayment false.
            launchPayment(cardInfo, false)
        } catch (e: Exception) {
            // Any exception inside the try, including one from launchPayment itself, leads to one
            // more launchPayment call with false.
            launchPayment(cardInfo, false)
        }
    }

    /**
     * Hands the card and the current paymentInfo, possibly null, to VtsPaymentPayActivity as
     * extras under the runtime-derived keys.
     */
    override fun launchPayment(cardInfo: CardInfo, isFirstPayment: Boolean) {
        val cardInfoKey = cardInfoExtraKey()
        val intent = Intent(this, VtsPaymentPayActivity::class.java)
        // The casts select the Serializable overload of putExtra and throw ClassCastException if
        // the runtime object is not Serializable.
        intent.putExtra(cardInfoKey, cardInfo as Serializable)
        intent.putExtra(paymentInfoExtraKey(), paymentInfo as Serializable?)

        startActivity(intent)
    }

    companion object {

        @JvmStatic
        fun startAuth(context: Context, paymentInfo: PaymentInfo, needFinishCurrent: Boolean, isPassword: Boolean) {
            // startAuth is startWithPayment with no tag and a NONE destination.
            startWithPayment(context, paymentInfo, needFinishCurrent, isPassword, null, DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE))
        }

        @JvmStatic
        fun startLaunch(context: Context, needFinishCurrent: Boolean, isPassword: Boolean) {
            val intent = Intent(context, VtsPaymentAuthActivity::class.java)
            // This launch carries an entry marker instead of a payment extra.
            intent.putExtra(entryExtraKey(), entryExtraValue())
            intent.putExtra(destinationExtraKey(), DestinationAfterOfflinePayment(DestinationType.DESTINATION_AFTER_PAYMENT.NONE) as Parcelable)
            intent.putExtra(isPasswordExtraKey(), isPassword)
            intent.putExtra(needFinishExtraKey(), needFinishCurrent)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithPayment(context: Context, paymentInfo: PaymentInfo?, needFinishCurrent: Boolean, isPassword: Boolean, tag: String?, destinationAfterOfflinePayment: DestinationAfterOfflinePayment) {
            val intent = Intent(context, VtsPaymentAuthActivity::class.java)
            intent.putExtra(paymentInfoExtraKey(), paymentInfo as Serializable?)
            intent.putExtra(destinationExtraKey(), destinationAfterOfflinePayment as Parcelable)
            intent.putExtra(isPasswordExtraKey(), isPassword)
            intent.putExtra(needFinishExtraKey(), needFinishCurrent)
            context.startActivity(intent)
        }

        // Extra keys and values are stored encoded and decoded at runtime.
        private fun cardInfoExtraKey(): String {
            // Two SeedProvider reads give a 16-bit offset and shift; each code point moves by
            // offset plus its index, since (a and b) + (a or b) equals a + b (offset 3, index 5: 1
            // + 7 = 8), and then by shift.
            val seed = SeedProvider.value()
            // (s or c) and (s.inv() or c.inv()) is s xor c; toShort keeps the low 16 bits and
            // toInt sign-extends them back.
            val offset = ((seed or 0xfffff16d.toInt()) and (seed.inv() or (-3731).inv())).toShort().toInt()
            val seed1 = SeedProvider.value()
            val shift = ((-3614).inv() and seed1 or (seed1.inv() and 0xe1d.inv())).toShort().toInt()
            // The array is sized in chars, and a surrogate pair is one code point, so
            // String(codes, 0, index) keeps only the filled slots.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.fromCode(StringDecoder.add((offset and index) + (offset or index), codec.toCode(codePoint)) + shift)
                index = StringDecoder.add(index, 1)
            }
            return String(codes, 0, index)
        }

        private fun paymentInfoExtraKey(): String {
            val offset = (KeyProvider.value() xor 0x29a).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // The amount subtracted from each code point includes its index, so equal
                // characters at different positions map to different codes.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (IntMath.mix(IntMath.combine(offset, offset), offset) + index))
                index++
            }
            return String(codes, 0, index)
        }

        private fun entryExtraKey(): String {
            return StringDecoder.decode("", (KeyProvider.value() xor 0x1cb4).toShort())
        }

        private fun entryExtraValue(): String {
            val seed = KeyProvider.value()
            // Both masks here have the form (c.inv() and s) or (s.inv() and c), which is s xor c.
            val offset = (8501.inv() and seed or (seed.inv() and 0x2135)).toShort().toInt()
            val seed1 = KeyProvider.value()
            val mask = (829.inv() and seed1 or (seed1.inv() and 0x33d)).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val shifted = codec.toCode(codePoint) - IntMath.mix(offset, index)
                // (shifted and mask) + (shifted or mask) equals shifted + mask, so mask is added
                // after the position-dependent subtraction.
                codes[index] = codec.fromCode((shifted and mask) + (shifted or mask))
                index++
            }
            return String(codes, 0, index)
        }

        private fun destinationExtraKey(): String {
            val seed = KeyProvider.value()
            // The key passed to TextDecoder is seed xor 0x3c2b cut to 16 bits.
            return TextDecoder.decode("", (15403.inv() and seed or (seed.inv() and 0x3c2b)).toShort())
        }

        private fun isPasswordExtraKey(): String {
            val offset = TextDecoder.mask(SaltProvider.value(), -30968).toShort()
            val seed = SaltProvider.value()
            // Same xor shape as in cardInfoExtraKey, here against SaltProvider.
            val shift = ((seed or 0xffffe60b.toInt()) and (seed.inv() or (-6645).inv())).toShort()
            return IntMath.decode("", offset, shift)
        }

        private fun needFinishExtraKey(): String {
            return StringDecoder.unmask("", (SaltProvider.value() xor 0xffffaa4c.toInt()).toShort())
        }

    }
}
