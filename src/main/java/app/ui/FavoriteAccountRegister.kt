/*
 * Registers a favorite account with the server inside a suspend call. It shows progress, builds
 * the request fields, sends them with a POST and reports the outcome through the view model. Field
 * names and some fixed values are rebuilt at run time from seed values and small loops over each
 * character. The secret key is encrypted before it is sent. On success the response is published
 * on resultLiveData; a non-zero code or a failed call hides progress and posts a confirm dialog
 * with a message.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod

class FavoriteAccountRegister (
    val viewModel: SecureRequestViewModel,
    val accountNumber:String,
    val bankCode: String,
    val secretKey: String,
    val memo: String
) {
    /**
     * Must run in a coroutine; showProgress here is paired with progress being set to false in
     * each handled result branch below.
     */
    suspend fun register(){
        viewModel.showProgress()

        val type = object:TypeToken<ApiResponse18>(){}.type
        val request= ApiRequest6()
        val data= HashMap<String,String>()

        val cipherKey = StringCipher.decode("",
            (KeySeed.value() xor 0x2d01.inv()).toShort(),
            (KeySeed.value() xor 0xffff96d0.toInt()).toShort())

        // the secret key is sent encrypted and hex encoded; any failure sends an empty value
        val encSk: String = try {
            HexEncoder.encode(SecureCipher.encrypt(cipherKey, secretKey))
        }catch (e:Exception){""}

        val constantKeyBase = (FieldSeed.value() xor 0xffffbb5d.toInt()).toShort()
        val constantKeyStep = (FieldSeed.value() xor 0xffff9c0a.toInt()).toShort()
        // Sized by the source's char count, which is never less than its code point count, so each
        // loop step has a slot.
        val constantKeyCodes = IntArray("".length)
        val constantKeyReader = CodePointReader("")
        var constantKeyLength = 0
        while (constantKeyReader.hasNext()) {
            val codePoint = constantKeyReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            val tableValue = KeyTable.values[constantKeyLength % KeyTable.values.size]
            // For example, with base 3 and step 2, the character at index 1 uses offset 3 + 3 + 2
            // = 8, which is XORed with the key table entry before the code is added; the table
            // index wraps at the table's size.
            val offset = constantKeyBase + constantKeyBase + constantKeyLength * constantKeyStep
            constantKeyCodes[constantKeyLength] = codec.fromCode((tableValue.toInt() xor offset) + code)
            constantKeyLength++
        }
        // Only the first constantKeyLength slots become the key string.
        data[String(constantKeyCodes, 0, constantKeyLength)] =
            StringMasker.unmask("", (RootSeed.value() xor 0xffffdc1c.toInt()).toShort())

        val accountKeyBase = (OffsetSeed.value() xor 0x10d0).toShort()
        val accountKeyShift = (OffsetSeed.value() xor 0x35f1).toShort()
        val accountKeyCodes = IntArray("".length)
        val accountKeyReader = CodePointReader("")
        var accountKeyLength = 0
        while (accountKeyReader.hasNext()) {
            val codePoint = accountKeyReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            // For example, base 1, shift 4, index 2 and code 100 give 107.
            accountKeyCodes[accountKeyLength] =
                codec.fromCode(accountKeyBase + accountKeyLength + code + accountKeyShift)
            accountKeyLength++
        }
        data[String(accountKeyCodes, 0, accountKeyLength)] = accountNumber

        data[StringRotator.unrotate("", (FieldSeed.value() xor 0x146a.inv()).toShort())] = ""
        data[StringCipher.decodeShifted("",
            (FieldSeed.value() xor 0x4333.inv()).toShort(),
            (FieldSeed.value() xor 0xffffd08c.toInt()).toShort())] = bankCode
        data[StringMasker.unmaskShifted("", (TraceSeed.value() xor 0xeb).toShort())] = encSk
        data[StringRotator.unrotateShifted("", (StepSeed.value() xor 0x3836).toShort())] = memo

        request.endpoint=ApiEndpoints.SEND_MONEY_2_URL.FAVORITE_REGISTER_ACCOUNT.getURL()
        request.method=RequestMethod.POST
        request.setQueryParams(data)
        // Suspends until the call returns a result object, whose runtime type then picks the
        // branch; the type token makes the body parse as ApiResponse18.
        val result = executeRequest(request.getCallResult(),type)
        if (result is TypedHolder<*>) {
            val response = result.data as ApiResponse18
            viewModel.progress.postValue(false)
            // A zero code counts as success, and the server message is replaced by a locally built
            // one before the response is published.
            if (response.code == 0) {
                response.message = StringRestorer.restore("", (RootSeed.value() xor 0x802.inv()).toShort())
                viewModel.resultLiveData.value = response
            } else {
                // Any other code shows the server's own message in a confirm dialog.
                viewModel.showDialogMessage.value =
                    ConfirmRequest(
                        null,
                        message = response.message
                    )
            }
        }
        //api 호출 실패시
        if (result is SourceWrapper<*>) {
            val exception = result.exception
            viewModel.progress.postValue(false)
            viewModel.showDialogMessage.value = ConfirmRequest(null, message = exception.message)
        } else if (result is FailureResult) {
            var failureMessage = result.exception.message
            // A null or blank exception message is replaced by text rebuilt locally.
            if (failureMessage.isNullOrBlank()) {
                val messageBase = (DispatchSeed.get() xor 0x2ca).toShort()
                val messageStep = (DispatchSeed.get() xor 0x7ef9).toShort()
                val messageCodes = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code is lowered by (index × step) XOR base; with step 3 and base 5,
                    // index 2 subtracts 6 xor 5 = 3.
                    messageCodes[messageLength] =
                        codec.fromCode(codec.toCode(codePoint) - (messageLength * messageStep xor messageBase.toInt()))
                    messageLength++
                }
                failureMessage = String(messageCodes, 0, messageLength)
            }
            // Only this failure response's message is used, for the dialog.
            val fail =
                ApiResponse48(false, -1, failureMessage)
            viewModel.progress.postValue(false)
            viewModel.showDialogMessage.value = ConfirmRequest(null, message = fail.message)
        }
    }
}
