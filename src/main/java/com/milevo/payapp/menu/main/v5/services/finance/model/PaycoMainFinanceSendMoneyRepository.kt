/*
 * Requests the send-money finance data and holds it for a screen, along with two fixed strings.
 * requestSendMoney looks up the send-money endpoint URL and hands it to ApiRequester with the
 * context, a fresh RequestParams3 and a SendMoneyCallback built from this repository and that URL.
 * The public fields sendMoneyState and sendMoney are not set by this class's request path, only by
 * setSendMoney or by outside code. defaultText is built once per instance in init, while
 * EMPTY_VALUE is built once when the companion object is initialized.
 */
package com.milevo.payapp.menu.main.v5.services.finance.model

import app.ui.LoadCallback2

import android.content.Context
import com.milevo.payapp.model.home.finance.PaycoMainFinanceSendMoney
import app.ui.ApiEndpoint
import app.ui.ApiRequester
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.RequestParams3
import app.ui.ErrorLogger
import app.ui.IntAdder
import app.ui.IntMath
import app.ui.PrimarySeed
import app.ui.SecondarySeed
import app.ui.SendMoneyCallback
import app.ui.StringDecoder
import app.ui.StringDecoder2

class PaycoMainFinanceSendMoneyRepository(@JvmField val context: Context) {
    @JvmField
    var sendMoneyState: LoadCallback2<PaycoMainFinanceSendMoney>? = null
    @JvmField
    var sendMoney: PaycoMainFinanceSendMoney? = null
    val defaultText: String

    init {
        // Decoded at runtime from an encoded literal
        val seed = (SecondarySeed.value() xor 0x49b4).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var i = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // The key for each position is seed + seed + i, so the same input character yields
            // different output at different indices.
            codes[i] = codec.fromValue(StringDecoder.combine(IntAdder.add(IntMath.add(seed, seed), i), value))
            i++
        }
        // Only the first i slots are used, because i counts the code points actually written.
        defaultText = String(codes, 0, i)
    }

    fun requestSendMoney() {
        val url: String = ApiEndpoint.FINANCE_MAIN.SEND_MONEY.url
        // The callback gets both this repository and the URL it was built for.
        ApiRequester.request(this.context, url, RequestParams3(), SendMoneyCallback(this, url))
    }

    fun setSendMoney(sendMoney: PaycoMainFinanceSendMoney?) {
        this.sendMoney = sendMoney
    }

    companion object {
        @JvmField
        val EMPTY_VALUE: String = StringDecoder.decode("", StringDecoder2.mix(PrimarySeed.value(), 12609).toShort())
    }
}
