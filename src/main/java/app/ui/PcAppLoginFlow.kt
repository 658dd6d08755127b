/*
 * Sends an auth value to a member-service endpoint, then turns the typed response into either a
 * published parameter on the view model or an error dialog. Progress goes up before the request
 * and comes down once it returns, before any branch runs. Each error text comes from resolving a
 * class and a one-int method by name at run time and invoking it on the given context with a
 * string resource id, through invokeWithResId. The private decoders at the end turn encoded
 * literals into those class names, method names and the body field name, each by shifting code
 * points with a key.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Suspends while executeRequest runs; loginMethodType only affects the validation-failure dialog,
 * where it chooses between QR and auth-code wording.
 */
suspend fun pcAppLoginFlow(
    viewModel: LoginViewModel2, authValue: String,
    context: Context,
    loginMethodType: PcAppLoginMethodType
) {
    // Progress is raised and resetDialog is called before the network call, so both have already
    // happened whatever the request returns.
    viewModel.progress.value = true
    viewModel.resetDialog()

    // The token's type goes to executeRequest along with the request, giving it the full payload
    // type to parse into.
    val type = ParameterPayloadTypeToken().type
    val request = ApiRequest6().apply {
        endpoint = ApiUrls.PAYCO_MEMBER_URL.GET_PARAMS_PC_APPLOGIN_CODE.url
        method = RequestMethod.POST
        // The body is a JSON object with a single field whose value is authValue; the field name
        // is decoded at run time from a salted key.
        setBody(
            JSONObject(
                mapOf(
                    TextDecoder.decode(
                        "",
                        (KeySalt.value() xor -10864).toShort(),
                        (KeySalt.value() xor -5343).toShort()
                    ) to authValue
                )
            )
        )
        debugMode = true
        policy = ResponseCallback(JsonObjectCheck2)
    }.getCallResult()

    // The result is matched against three holder types below; a result of any other type changes
    // nothing on the view model apart from progress.
    val result = executeRequest<ParameterPayload>(request, type)
    // Progress is lowered before branching, so it is already off when any dialog or parameter
    // update follows.
    viewModel.progress.value = false

    when (result) {
        is TypedHolder<*> -> {

            when {
                // isSuccess decides between the parameter checks and the validation-failure
                // dialog.
                result.value.isSuccess() -> {
                    when {
                        // The three checks run in order, and any one non-blank field publishes the
                        // parameter. Only when header, message and responseHeaders are all null or
                        // blank does the generic failure dialog appear.
                        !result.value.parameter.header.isNullOrBlank() -> {
                            viewModel.parameter.value = result.value.parameter
                        }

                        !result.value.parameter.message.isNullOrBlank() -> {
                            viewModel.parameter.value = result.value.parameter
                        }

                        !result.value.parameter.responseHeaders.isNullOrBlank() -> {
                            viewModel.parameter.value = result.value.parameter
                        }

                        else -> {
                            val failMessageResId = R.string.pc_applogin_fail_msg
                            // The class and its one-int method are looked up by decoded names. A
                            // missing class or method throws here and leaves this function,
                            // because nothing in it catches those exceptions.
                            val targetClass = Class.forName(
                                decodeIndexXor("", (KeySeed.value() xor 0x4666).toShort())
                            )
                            val method = targetClass.getMethod(
                                decodeDoubledKeyTable("", (KeyMask.value() xor 0x3dae).toShort()),
                                Int::class.javaPrimitiveType
                            )
                            viewModel.showDialogMessage.value = ConfirmRequest(
                                "",
                                ConfirmActionType.ERROR,
                                invokeWithResId(method, context, failMessageResId) as String
                            )
                        }
                    }
                }

                else -> {
                    // For QR logins the QR wording becomes the dialog text with an empty first
                    // argument. For auth-code logins the auth-code title becomes the text and a
                    // second resource supplies the first argument.
                    val validationFailResId = if (loginMethodType == PcAppLoginMethodType.QR) {
                        R.string.pc_applogin_qrcode_validation_fail_msg
                    } else {
                        R.string.pc_applogin_authcode_validation_fail_title
                    }
                    val targetClass = Class.forName(
                        decodeDoubledKeySubtract("", (KeyOffset.value() xor -14114).toShort())
                    )
                    val method = targetClass.getMethod(
                        decodeIndexAdd("", (KeySource.value() xor 0x33b3).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    val validationFailText = invokeWithResId(method, context, validationFailResId) as String
                    // The auth-code message repeats the same lookup with different decoders and
                    // keys, and it runs only for non-QR logins.
                    val authCodeMessage = if (loginMethodType == PcAppLoginMethodType.QR) {
                        ""
                    } else {
                        val authCodeMessageResId = R.string.pc_applogin_authcode_validation_fail_msg
                        val messageClass = Class.forName(
                            NameDecoder.decode("", (KeySalt.value() xor -13783).toShort())
                        )
                        val messageMethod = messageClass.getMethod(
                            decodeTwoKeySubtract(
                                "",
                                (KeySource.value() xor 0x28af).toShort(),
                                (KeySource.value() xor 0x6ba3).toShort()
                            ),
                            Int::class.javaPrimitiveType
                        )
                        invokeWithResId(messageMethod, context, authCodeMessageResId) as String
                    }
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        authCodeMessage,
                        ConfirmActionType.ERROR,
                        validationFailText
                    )
                }
            }
        }

        is SourceWrapper -> {
            // This result type always shows the generic failure text, with an empty first argument
            // and the ERROR action.
            val failMessageResId = R.string.pc_applogin_fail_msg
            val targetClass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (KeyOffset.value() xor -31832).toShort(),
                    (KeyOffset.value() xor -5532).toShort()
                )
            )
            val method = targetClass.getMethod(
                decodeScaledTable(
                    "",
                    (KeySource.value() xor 0x7682).toShort(),
                    (KeySource.value() xor 0x56).toShort()
                ),
                Int::class.javaPrimitiveType
            )
            viewModel.showDialogMessage.value = ConfirmRequest(
                "",
                ConfirmActionType.ERROR,
                invokeWithResId(method, context, failMessageResId) as String
            )
        }

        is FailureResult -> {
            // An exception message that is null or blank is replaced by a decoded fallback text.
            val errorMsg = result.exception.message.takeIf { !it.isNullOrBlank() }
                ?: MessageDecoder.decode("", (KeySeed.value() xor 0x3e31).toShort())
            ApiResponse48<ParameterPayload>(false, -1, errorMsg)

            // The dialog below still uses the generic failure resource rather than errorMsg.
            val failMessageResId = R.string.pc_applogin_fail_msg
            val targetClass = Class.forName(
                TypeNameDecoder.decode(
                    "",
                    (KeySeed.value() xor 0x4c8d).toShort(),
                    (KeySeed.value() xor 0x2d6f).toShort()
                )
            )
            val method = targetClass.getMethod(
                decodeTableSubtract("", (KeySalt.value() xor -29145).toShort()),
                Int::class.javaPrimitiveType
            )
            viewModel.showDialogMessage.value = ConfirmRequest(
                "",
                ConfirmActionType.ERROR,
                invokeWithResId(method, context, failMessageResId) as String
            )
        }
    }
}

// Invokes the resolved method on the context with a resource id, rethrowing the underlying cause.
private fun invokeWithResId(method: Method, context: Context, resId: Int): Any? {
    return try {
        method.isAccessible = true
        // The context is the receiver, so the resolved method must be declared by the context's
        // class or a supertype; otherwise invoke throws IllegalArgumentException, which is not
        // caught here.
        method.invoke(context, resId)
    } catch (e: InvocationTargetException) {
        // Unwrapping means callers see the method's own exception instead of the reflection
        // wrapper.
        throw e.cause!!
    }
}

// Each decoder below shifts every code point of the encoded text by a key-derived amount.
private fun decodeIndexXor(encoded: String, key: Short): String {
    // The array is sized by UTF-16 length, which is at least the code-point count, so it never
    // overflows; String(codes, 0, index) keeps only the filled part.
    val codes = IntArray(encoded.length)
    val reader = EncodedStringReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        // The shift at position i is key xor i; with key 5, positions 0, 1 and 2 shift by 5, 4 and
        // 7. Keys come from toShort, which keeps only the low 16 bits and can give a negative key.
        codes[index] = codec.charOf((key.toInt() xor index) + codec.codeOf(codePoint))
        index++
    }
    return String(codes, 0, index)
}

private fun decodeDoubledKeyTable(encoded: String, key: Short): String {
    val codes = IntArray(encoded.length)
    val reader = EncodedStringReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        val tableValue = KeyTable.values[index % KeyTable.values.size]
        // key + key adds two Shorts as Int, so the doubling does not wrap at 16 bits. The table
        // repeats by index modulo its size; with 4 entries, position 5 uses entry 1.
        val mixed = (key + key + index) xor tableValue.toInt()
        codes[index] = codec.charOf(mixed + codec.codeOf(codePoint))
        index++
    }
    return String(codes, 0, index)
}

private fun decodeDoubledKeySubtract(encoded: String, key: Short): String {
    val codes = IntArray(encoded.length)
    val reader = EncodedStringReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        // Subtracts two times key plus i; with key 3, positions 0 and 1 lose 6 and 7.
        codes[index] = codec.charOf(codec.codeOf(codePoint) - (key + key + index))
        index++
    }
    return String(codes, 0, index)
}

private fun decodeIndexAdd(encoded: String, key: Short): String {
    val codes = IntArray(encoded.length)
    val reader = EncodedStringReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        // Adds key + i; with key 10, positions 0, 1 and 2 gain 10, 11 and 12.
        codes[index] = codec.charOf((key + index) + codec.codeOf(codePoint))
        index++
    }
    return String(codes, 0, index)
}

private fun decodeTwoKeySubtract(encoded: String, firstKey: Short, secondKey: Short): String {
    val codes = IntArray(encoded.length)
    val reader = EncodedStringReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        // The net shift is secondKey minus firstKey minus i; with firstKey 10 and secondKey 4,
        // positions 0 and 1 move by -6 and -7.
        val shifted = codec.codeOf(codePoint) - (firstKey + index)
        codes[index] = codec.charOf(shifted + secondKey)
        index++
    }
    return String(codes, 0, index)
}

private fun decodeScaledTable(encoded: String, baseKey: Short, stepKey: Short): String {
    val codes = IntArray(encoded.length)
    val reader = EncodedStringReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        val tableValue = KeyTable.values[index % KeyTable.values.size]
        // index * stepKey grows the offset at each position; with baseKey 2 and stepKey 3, the
        // value before the table xor is 4, 7 and 10 for positions 0, 1 and 2.
        val mixed = (baseKey + baseKey + index * stepKey) xor tableValue.toInt()
        codes[index] = codec.charOf(mixed + codec.codeOf(codePoint))
        index++
    }
    return String(codes, 0, index)
}

private fun decodeTableSubtract(encoded: String, key: Short): String {
    val codes = IntArray(encoded.length)
    val reader = EncodedStringReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        val tableValue = KeyTable.values[index % KeyTable.values.size]
        // Subtracts the table entry xor (key + i), so both the cycling table and the position
        // change the shift.
        codes[index] = codec.charOf(codec.codeOf(codePoint) - (tableValue.toInt() xor (key + index)))
        index++
    }
    return String(codes, 0, index)
}
