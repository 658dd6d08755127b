/*
 * Extends the provisioning token screen so it hands off to VtsPaymentPayActivity. setupToolbar
 * reads the PaymentInfo extra, and navigateToPayment passes it on together with cardInfo. The
 * companion builds a log tag when the class loads and keeps one launcher, which launch delegates
 * to.
 */
package com.milevo.payapp.menu.payment.overseas.international.pay

import android.content.Context
import android.content.Intent

import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity

import java.io.Serializable

import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.IntMath
import app.ui.ActivityVisaTokenBinding
import app.ui.KeyProvider
import app.ui.ProvisioningLauncher2
import app.ui.IntMath2
import app.ui.TextDecoder
import app.ui.ExtraKeySeed
import app.ui.PaymentInfo
import app.ui.CardInfo

class VtsProvisioningTokenActivity : VisaProvisioningTokenActivity() {

    companion object {
        @JvmField
        val logTag: String

        @JvmField
        val launcher: ProvisioningLauncher2

        /**
         * Runs once when the class loads. Each code point of the literal is shifted using the seed
         * combined with its index and is then lowered by shift.
         */
        init {
            val seed = (KeyProvider.seed() xor 28130).toShort()
            val shift = IntMath.mix(KeyProvider.seed(), 20308).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                codePoints[count] = codec.encode(TextDecoder.offset(IntMath.merge(seed.toInt(), count), codec.decode(codePoint)) - shift)
                count++
            }
            logTag = String(codePoints, 0, count)
            launcher = ProvisioningLauncher2(null)
        }

        /**
         * Every call goes through the one shared launcher created in init, which was built with a
         * null argument.
         */
        @JvmStatic
        fun launch(context: Context, paymentInfo: PaymentInfo?, cardInfo: CardInfo?) {
            launcher.start(context, paymentInfo, cardInfo)
        }
    }

    var paymentInfo: PaymentInfo? = null
    var provisioningController: ActivityVisaTokenBinding? = null

    /**
     * Throws a NullPointerException while provisioningController is still null.
     */
    private fun requireController(): ActivityVisaTokenBinding {
        return provisioningController!!
    }

    /**
     * Calls the parent setup first, then reads paymentInfo under a runtime-built key; a missing
     * extra or one of another type leaves it null.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        val intent = getIntent()
        val seed = (KeyProvider.seed() xor 18358).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            codePoints[count] = codec.encode(codec.decode(codePoint) - (seed + seed + count))
            count++
        }
        paymentInfo = intent.getSerializableExtra(String(codePoints, 0, count)) as? PaymentInfo
    }

    /**
     * The flag z is not used. Both extras are put on the intent even when cardInfo or paymentInfo
     * is null.
     */
    override fun navigateToPayment(z: Boolean) {
        val intent = Intent(this, VtsPaymentPayActivity::class.java)
        intent.putExtra(IntMath2.decode("", IntMath.mix(ExtraKeySeed.seed(), 30636).toShort(), (ExtraKeySeed.seed() xor 4620).toShort()), cardInfo as Serializable?)
        intent.putExtra(IntMath.decode("", (KeyProvider.seed() xor 14451).toShort()), paymentInfo as Serializable?)
        startActivity(intent)
    }
}
