/*
 * Builds the body of a registration request, sends it as JSON and suspends the caller until the
 * response comes back. requestSudoRegister puts customerNo, customerName, birthDate and, if
 * present, alias into a HashMap. Each value goes under a key computed at run time from a seed
 * provider and a decoder. The map is wrapped in a JSONObject and passed to ApiRequester, and the
 * ApiCallContinuation built here is what resumes the coroutine with the parsed result.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceSeoulSudoRegisterInfo
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class InvoiceSudoRegisterApi : DefaultConstants2() {
    companion object {
        const val NONE = 0
    }

    /**
     * The result is whatever ApiCallContinuation resumes the continuation with, typed by
     * SudoRegisterTypeToken.
     */
    suspend fun requestSudoRegister(
        customerNo: String,
        customerName: String,
        birthDate: String,
        alias: String?
    ): ApiResult12<ApiResponse3<InvoiceSeoulSudoRegisterInfo>> = suspendCoroutine { continuation ->
        val hashMap = HashMap<String, String>()
        val customerNoSeed = PrimarySeedProvider.getSeedValue()
        // The seed expression is bitwise XNOR of the seed and 21946, cut to 16 bits; for a seed of
        // 21946 every bit is set, so the Short is -1.
        hashMap[PayloadParser.transformStringWithTable("", (21946 and customerNoSeed or (customerNoSeed.inv() and 21946.inv())).toShort())] = customerNo
        val customerNameSeed = TableSeedProvider.getSeedValue()
        val customerNameSeed2 = TableSeedProvider.getSeedValue()
        // The two seeds are read separately, so this key depends on two successive values from
        // TableSeedProvider.
        hashMap[StringDecoder2.decodeWithKeyB("", (customerNameSeed xor -392).toShort(), (customerNameSeed2.inv() xor 14594).toShort())] = customerName
        val birthDateSeed = OffsetSeedProvider.getSeedValue()
        hashMap[StringDecoderM.decodeStringB("", (birthDateSeed xor 25238).toShort())] = birthDate
        // The optional value is only sent when it has content
        if (!alias.isNullOrBlank()) {
            val aliasSeed = ShiftSeedProvider.getSeedValue()
            val aliasShift = (aliasSeed xor 5530).toShort()
            // Each key character is shifted back by three times aliasShift plus its index, so the
            // same character maps differently at each position; i ends as the key length.
            val aliasKeyCodes = IntArray("".length)
            val chars = CodePointIterator("")
            var i = 0
            while (chars.hasNext()) {
                val code = chars.nextChar()
                val codec = CharCodec.forCode(code)
                val measure = codec.measure(code)
                aliasKeyCodes[i] = codec.transform(measure - (aliasShift + aliasShift + aliasShift + i))
                i++
            }
            hashMap[String(aliasKeyCodes, 0, i)] = alias
        }
        val type = SudoRegisterTypeToken().type
        val url = ApiUrlV2.SUDO_REGISTER_INFO
        val context: Context = PaycoApplication.instance
        // HashMap fixes no iteration order, so the field order in the JSON body is not fixed
        // either.
        val jSONObject = JSONObject(hashMap)
        val tagSeed = MaskSeedProvider.getSeedValue()
        val tagShift = (tagSeed xor -3835).toShort()
        val tagStepSeed = MaskSeedProvider.getSeedValue()
        val tagStep = (tagStepSeed xor -7260).toShort()
        val tagCodes = IntArray("".length)
        val tagChars = CodePointIterator("")
        var tagLength = 0
        while (tagChars.hasNext()) {
            val code = tagChars.nextChar()
            val codec = CharCodec.forCode(code)
            val measure = codec.measure(code)
            // In Kotlin, * binds tighter than infix xor, so the shift is (index * tagStep) xor
            // tagShift; for example, index 2, step 3 and shift 5 give 6 xor 5 = 3.
            tagCodes[tagLength] = codec.transform(measure - (tagLength * tagStep xor tagShift.toInt()))
            tagLength++
        }
        // The lambda returns after this call starts the request, and the coroutine stays suspended
        // until the callback resumes it.
        ApiRequester.requestWithJson(
            url,
            context,
            jSONObject,
            ApiCallContinuation(String(tagCodes, 0, tagLength), type, continuation)
        )
    }
}
