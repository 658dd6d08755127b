/*
 * Sends a card-account registration request and reports the result to the view model as a suspend
 * function run in a coroutine scope. It encrypts a value with a public key loaded for cardNo and
 * builds a string map of POST parameters: accountNo, cardName, the encrypted value, password, and
 * entries whose keys and values are built at runtime. It passes the map to ApiRequest6 for the
 * FAVORITE_REGISTER_ACCOUNT endpoint and runs the request through executeRequest. Each recognised
 * outcome then clears progress and either publishes a success response or shows a dialog message.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import kotlinx.coroutines.CoroutineScope

class AppCardRegisterCoroutine(
    private val viewModel: SecureRequestViewModel,
    private val accountNo: String,
    private val cardName: String,
    private val cardNo: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.prepareRequest()
        // The type token captures the ApiResponse6 type, which executeRequest receives for parsing
        // the response.
        val type = object : TypeToken<ApiResponse6>() {}.type

        val helper = ApiRequest6()
        val params = hashMapOf<String, String>()

        val encryptionInput = PairDecoder.decode("", (ShiftKey.get() xor 0x24f0).toShort(),
            (ShiftKey.get() xor 0x6636).toShort())
        // If loading the key or encrypting throws any exception, the encrypted value is an empty
        // string and the request is still sent.
        val encPublicKey = try {
            StringUtils2.encode(ActivityStateChecker.encrypt(encryptionInput, KeyPairManager.loadPublicKey(cardNo)))
        } catch (e: Exception) {
            ""
        }

        val codeKey = CodeKey.get()
        val valueKey = TextKey.get()
        // Each decoder here gets a 16-bit argument made from a key getter XOR a constant, because
        // (~c and k) or (~k and c) equals k xor c.
        params[TextDecoder.unmask("", ((5633.inv() and codeKey) or (codeKey.inv() and 0x1601)).toShort())] =
            StringDecoder.decode("", (((-31317).inv() and valueKey) or (valueKey.inv() and 0x7a54.inv())).toShort())

        val shiftKey = CharKey.get()
        // The key XOR 0x441c is truncated to a Short and then sign-extended back to Int. The step
        // below is built the same way from 0x413.
        val shift = ((shiftKey or 0x441c) and (shiftKey.inv() or 17436.inv())).toShort().toInt()
        val stepKey = CharKey.get()
        val step = ((1043.inv() and stepKey) or (stepKey.inv() and 0x413)).toShort().toInt()
        val accountCodes = IntArray("".length)
        val accountReader = CodePointReader("")
        var accountIndex = 0
        while (accountReader.hasNext()) {
            val codePoint = accountReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is reduced by (index * step) xor shift and re-encoded. The resulting
            // string is the map key for accountNo.
            accountCodes[accountIndex] = codec.encode(codec.decode(codePoint) - ((accountIndex * step) xor shift))
            accountIndex++
        }
        params[String(accountCodes, 0, accountIndex)] = accountNo

        val base = (TextKey.get() xor 0xffffd6b6.toInt()).toShort().toInt()
        val offsetKey = TextKey.get()
        val offset = ((offsetKey or 0xffffe92f.toInt()) and (offsetKey.inv() or (-5841).inv())).toShort().toInt()
        val emptyCodes = IntArray("".length)
        val emptyReader = CodePointReader("")
        var emptyIndex = 0
        while (emptyReader.hasNext()) {
            val codePoint = emptyReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            var sum = base
            var carry = emptyIndex
            // This carry loop adds emptyIndex to base without using +. For example, base 5 and
            // index 3 pass through (6, 2), (4, 4) and (0, 8), ending at 8.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            emptyCodes[emptyIndex] = codec.encode(decoded - sum - offset)
            emptyIndex++
        }
        params[String(emptyCodes, 0, emptyIndex)] = ""

        params[CharDecoder.decode("", (TextKey.get() xor 0xffff83c5.toInt()).toShort())] = cardName
        val encKey = TextKey.get()
        params[StringDecoder.unmask("", (((-6775).inv() and encKey) or (encKey.inv() and 0x1a76.inv())).toShort())] =
            encPublicKey
        val passwordKey = StringKey.get()
        params[LabelDecoder.decode("", (((-20473).inv() and passwordKey) or (passwordKey.inv() and 0x4ff8.inv())).toShort())] =
            password

        // The parameters are sent as query parameters of a POST request.
        helper.endpoint = ApiEndpoints.SEND_MONEY_2_URL.FAVORITE_REGISTER_ACCOUNT.getURL()
        helper.method = RequestMethod.POST
        helper.setQueryParams(params)
        val request = helper.getCallResult()

        // Only TypedHolder, SourceWrapper and FailureResult outcomes are handled below. Any other
        // outcome leaves progress and dialogs untouched.
        val outcome = executeRequest(request, type)

        viewModel.let { vm ->
            if (outcome is TypedHolder<*>) {
                val apiResponse = (outcome as TypedHolder<ApiResponse18>).value
                vm.getProgress().postValue(false)

                // When the code is 0, the server message is replaced with runtime-built text
                // before publishing. Any other code shows the server's own message in a dialog.
                if (apiResponse.code == 0) {
                    val messageKey = CodeKey.get()
                    apiResponse.message =
                        CharDecoder.unmask("", ((9747.inv() and messageKey) or (messageKey.inv() and 0x2613)).toShort())
                    vm.resultLiveData.setValue(apiResponse)
                } else {
                    vm.getShowDialogMessage().setValue(ConfirmRequest(null, message = apiResponse.message))
                }
            }
        }

        viewModel.let { vm ->
            if (outcome is SourceWrapper) {
                val parsedError = (outcome as SourceWrapper).source
                vm.getProgress().postValue(false)
                vm.getShowDialogMessage().setValue(ConfirmRequest(null, message = parsedError.message))
            } else if (outcome is FailureResult) {
                val cause = (outcome as FailureResult).exception
                val causeMessage = cause.message
                // A null or blank exception message is replaced by text built in the loop below.
                val msg = if (causeMessage.isNullOrBlank()) {
                    val fallbackKey = CharKey.get()
                    val fallbackShift = ((fallbackKey or 0x2d53) and (fallbackKey.inv() or 11603.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        var decoded = codec.decode(codePoint)
                        // The value is 3 * fallbackShift, and sum becomes that plus index. The
                        // inner loop then adds decoded. For example, shift 2, index 1 and decoded
                        // 4 give 11.
                        val tripled = (fallbackShift and fallbackShift) + (fallbackShift or fallbackShift) + fallbackShift
                        var sum = (tripled and index) + (tripled or index)
                        while (decoded != 0) {
                            val partial = sum xor decoded
                            decoded = (sum and decoded) shl 1
                            sum = partial
                        }
                        codes[index] = codec.encode(sum)
                        // The expression (index and 1) + (index or 1) equals index + 1.
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                } else {
                    causeMessage
                }
                // The message is wrapped in a failure response with code -1 before being shown.
                val fallbackResponse = ApiResponse48(false, -1, msg)
                vm.getProgress().postValue(false)
                vm.getShowDialogMessage().setValue(ConfirmRequest(null, message = fallbackResponse.message))
            }
        }
    }
}
