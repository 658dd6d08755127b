/*
 * Sends the phone number and verification code from SmsVerifyViewModel to the MEMBER_SEND_SMS
 * endpoint as a POST and reports the outcome through the view model's LiveData. Both inputs are
 * encrypted with KeyPairManager keyed by the view model's phone number, then placed with one value
 * from IntMath.decode into a three-entry JSON body sent via ApiCaller. The progress flag is set
 * before the call and cleared in each of the three handled outcomes: success starts the timer,
 * while a server-side failure or an exception posts a message.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class NationalSecretaryRequestCoroutine(private val viewModel: SmsVerifyViewModel) {
    suspend fun run() {
        this.viewModel.progress.value = true
        // A null encryption result falls back to the literal below, so the JSON body gets that
        // literal for this entry instead of a null.
        var parse: String? = KeyPairManager.encryptValue(
            this.viewModel.phoneInput.value,
            this.viewModel.phoneNumber
        )
        if (parse == null) {
            parse = ""
        }
        var parse2: String? = KeyPairManager.encryptValue(this.viewModel.codeInput.value, this.viewModel.phoneNumber)
        if (parse2 == null) {
            parse2 = ""
        }
        val repository = this.viewModel.repository
        val type = RequestResultType().type
        val memberSendSmsRequest = ApiRequest6()
        memberSendSmsRequest.endpoint = ApiUrlV2.MEMBER_SEND_SMS.toUrl()
        memberSendSmsRequest.method = RequestMethod.POST
        val firstPair = KeyDecoder.decode("", (PadSeed.value() xor -2058).toShort()) to parse
        // The second key is built from the literal by adding twice secondSeed plus the position to
        // each mapped code point; e.g. index 1 adds 2 × secondSeed + 1.
        val secondSeed = (MaskSeed.value() xor 0x5212).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondIndex = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            secondCodes[secondIndex] = mapper.fromValue(secondSeed + secondSeed + secondIndex + mapper.toValue(codePoint))
            secondIndex++
        }
        val secondKey = String(secondCodes, 0, secondIndex)
        val secondPair = secondKey to IntMath.decode("",
            (CipherSeed.value() xor 0x74d2).toShort(),
            (CipherSeed.value() xor 0x4bb6).toShort()
        )
        val thirdFirstSeed = (MaskSeed.value() xor 0x1cdf).toShort()
        val thirdSecondSeed = (MaskSeed.value() xor 0x3849).toShort()
        val thirdCodes = IntArray("".length)
        val thirdReader = CodePointReader("")
        var thirdIndex = 0
        while (thirdReader.hasNext()) {
            val codePoint = thirdReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            thirdCodes[thirdIndex] =
                mapper.fromValue(mapper.toValue(codePoint) - (thirdFirstSeed + thirdIndex) - thirdSecondSeed)
            thirdIndex++
        }
        val thirdPair = String(thirdCodes, 0, thirdIndex) to parse2
        val body = JSONObject(mapOf(firstPair, secondPair, thirdPair))
        memberSendSmsRequest.setBody(body)
        val request = memberSendSmsRequest.build()
        val next = ApiCaller.call(request, type)
        // On success the progress flag is cleared, result and message events are posted,
        // startTimer runs and an ActionEvent carrying 1000 is posted on errorEvent.
        if (next is ApiResult10<*>) {
            val response = next.value as MemberSendSmsResponse
            this.viewModel.progress.value = false
            this.viewModel.resultEvent.postValue("")
            this.viewModel.messageEvent.postValue("")
            this.viewModel.startTimer()
            this.viewModel.errorEvent.postValue(ActionEvent(1000))
        }
        if (next is SourceWrapper<*>) {
            val source = next.source as ApiResponse48
            this.viewModel.progress.value = false
            this.viewModel.messageEvent.postValue(source.message)
            this.viewModel.resultEvent.postValue("")
        } else if (next is FailureResult) {
            // A missing or blank exception message is replaced with a fallback text, so the
            // failure posted below carries that text instead.
            var errorMessage = next.exception.message
            if (errorMessage.isNullOrBlank()) {
                errorMessage = SeedDecoder.decode("", (SaltSeed.value() xor -18902).toShort())
            }
            val failure = ApiResponse48(false, -1, errorMessage)
            this.viewModel.progress.value = false
            this.viewModel.messageEvent.postValue(failure.message)
            this.viewModel.resultEvent.postValue("")
        }
    }
}
