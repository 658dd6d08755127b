/*
 * Fetches the online-payment order sheet for orderId and writes the outcome into LoginViewModel2's
 * observable fields. fetch raises the progress flag, prepares the view model, builds a POST
 * request whose parameter keys and one fixed value are rebuilt at runtime by shifting code points
 * with seeds, runs it for a ResultResponse22, then clears progress. The result is then handled by
 * type: a successful TypedHolder sets loginResult, while an unsuccessful TypedHolder, a
 * SourceWrapper or a FailureResult sets showDialogMessage to a ConfirmRequest. In the last two
 * cases the dialog text comes from a string resource, read through a method looked up by
 * reflection and invoked on context.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope

/**
 * 온라인 결제 주문서 조회 응답 수신 처리
 */
class OrderSheetFetcher(
    private val viewModel: LoginViewModel2,
    private val context: Context,
    private val orderId: String,
) {
    suspend fun fetch(scope: CoroutineScope) {

        viewModel.progress.value = true
        LoginViewModel2.prepare(viewModel)

        val deviceId = DeviceIdProvider.getDeviceId(context)

        // The anonymous TypeToken subclass keeps the generic type at runtime, so the parser is
        // told to build a ResultResponse22 rather than a raw map.
        val jsonType: Type = object : TypeToken<ResultResponse22>() {}.type

        // apply fills in the request object, and executeRequest is called on whatever
        // getCallResult returns from it.
        val request = ApiRequest6().apply {
            endpoint = ApiUrls.PAYCO_PAYMENT_2_URL.ONLINE_PAYMENT_ORDER_SHEET_INFO_TO_APP_PAY_KEY.url
            method = RequestMethod.POST

            // 요청 파라미터의 키와 고정 값은 실행 시 복호화한다.
            val orderIdKeySeed = (RootKey.value() xor 0xfffffffe.toInt()).toShort()
            // The buffer is sized to the source's UTF-16 length, which is never less than its
            // code-point count, so the write index cannot run past the end.
            val orderIdKeyChars = IntArray("".length)
            val orderIdKeyReader = CodePointReader("")
            var orderIdKeyLength = 0
            // Each code point is shifted down by three times the seed plus its position; with seed
            // 2, the code point at index 1 drops by 7.
            while (orderIdKeyReader.hasNext()) {
                val codePoint = orderIdKeyReader.next()
                val codec = CharCodec.of(codePoint)
                orderIdKeyChars[orderIdKeyLength] = codec.encode(
                    codec.decode(codePoint) - (orderIdKeySeed + orderIdKeySeed + orderIdKeySeed + orderIdKeyLength)
                )
                orderIdKeyLength++
            }
            // Only the first orderIdKeyLength slots are used, because a surrogate pair fills two
            // chars of the source but only one slot.
            val orderIdKey = String(orderIdKeyChars, 0, orderIdKeyLength)

            // The same loop shape is used here, but it adds twice the seed plus the position
            // instead of subtracting.
            val fixedParamKeySeed = (BaseKey.value() xor 0x4d7d).toShort()
            val fixedParamKeyChars = IntArray("".length)
            val fixedParamKeyReader = CodePointReader("")
            var fixedParamKeyLength = 0
            while (fixedParamKeyReader.hasNext()) {
                val codePoint = fixedParamKeyReader.next()
                val codec = CharCodec.of(codePoint)
                fixedParamKeyChars[fixedParamKeyLength] = codec.encode(
                    fixedParamKeySeed + fixedParamKeySeed + fixedParamKeyLength + codec.decode(codePoint)
                )
                fixedParamKeyLength++
            }
            val fixedParamKey = String(fixedParamKeyChars, 0, fixedParamKeyLength)

            // Multiplication binds tighter than infix xor, so the offset is (index * step) xor
            // mask; at index 0 the offset is just the mask.
            val fixedParamValueMask = (OffsetKey.value() xor -19972).toShort()
            val fixedParamValueStep = (OffsetKey.value() xor 0xffffe1e2.toInt()).toShort()
            val fixedParamValueChars = IntArray("".length)
            val fixedParamValueReader = CodePointReader("")
            var fixedParamValueLength = 0
            while (fixedParamValueReader.hasNext()) {
                val codePoint = fixedParamValueReader.next()
                val codec = CharCodec.of(codePoint)
                fixedParamValueChars[fixedParamValueLength] = codec.encode(
                    codec.decode(codePoint) - (fixedParamValueLength * fixedParamValueStep xor fixedParamValueMask.toInt())
                )
                fixedParamValueLength++
            }
            val fixedParamValue = String(fixedParamValueChars, 0, fixedParamValueLength)

            // This key comes from a single TextDecoder call driven by two seeds taken from
            // MaskKey, not from an inline loop.
            val deviceIdKey = TextDecoder.decode(
                "",
                (MaskKey.value() xor -30755).toShort(),
                (MaskKey.value() xor -14858).toShort()
            )

            // The three decoded keys map to the order id, the fixed value and the device id; if
            // two keys decoded equal, hashMapOf would keep only the later entry.
            setRequestParam(
                hashMapOf(
                    orderIdKey to orderId,
                    fixedParamKey to fixedParamValue,
                    deviceIdKey to deviceId
                )
            )
            debugMode = true
            policy = ResponseCallback { }
        }.getCallResult()

        val result = request.executeRequest(
            jsonType
        )

        // Progress is cleared before branching, so every outcome below sees the flag already
        // false.
        viewModel.progress.value = false

        when (result) {
            is TypedHolder -> {

                val response = result.value

                // Only a successful response publishes its result; otherwise the server's own
                // message is shown in a dialog with an empty title.
                if (response.isSuccessful()) {
                    viewModel.loginResult.value =
                        result.value.result
                } else {
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        "",
                        ConfirmActionType.DEFAULT,
                        result.value.message
                    )
                }
            }

            is SourceWrapper -> {
                val source = result.source

                // Each class-name code point is raised by the seed xor its position.
                val classNameSeed = (ShiftKey.value() xor 0x1fb0).toShort()
                val classNameChars = IntArray("".length)
                val classNameReader = CodePointReader("")
                var classNameLength = 0
                while (classNameReader.hasNext()) {
                    val codePoint = classNameReader.next()
                    val codec = CharCodec.of(codePoint)
                    classNameChars[classNameLength] = codec.encode(
                        (classNameSeed.toInt() xor classNameLength) + codec.decode(codePoint)
                    )
                    classNameLength++
                }

                val methodNameSeed = (ShiftKey.value() xor 0x789c).toShort()
                val methodNameChars = IntArray("".length)
                val methodNameReader = CodePointReader("")
                var methodNameLength = 0
                while (methodNameReader.hasNext()) {
                    val codePoint = methodNameReader.next()
                    val codec = CharCodec.of(codePoint)
                    // The key table is indexed modulo its size, so names longer than the table
                    // reuse its entries; with a table of 4, index 5 reads entry 1.
                    val tableKey = KeyTable.table[methodNameLength % KeyTable.table.size]
                    methodNameChars[methodNameLength] = codec.encode(
                        (tableKey.toInt() xor (methodNameSeed + methodNameSeed + methodNameLength)) + codec.decode(codePoint)
                    )
                    methodNameLength++
                }

                // 문자열 리소스 id 로 안내 문구를 얻는다.
                val messageMethod: Method = Class.forName(String(classNameChars, 0, classNameLength))
                    .getMethod(String(methodNameChars, 0, methodNameLength), Int::class.javaPrimitiveType)
                // The method is invoked with context as the receiver and the resource id as its
                // single int argument, matching the lookup signature.
                val message = try {
                    messageMethod.isAccessible = true
                    messageMethod.invoke(context, R.string.online_payment_get_ordersheet_fail_msg)
                } catch (e: InvocationTargetException) {
                    // The reflection wrapper is unwrapped so callers receive the exception the
                    // target method threw; a missing cause turns into a NullPointerException
                    // through !!.
                    throw e.cause!!
                }

                // The cast requires the looked-up method to return a String; any other return type
                // throws ClassCastException here.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    "",
                    ConfirmActionType.DEFAULT,
                    message as String
                )
            }

            is FailureResult -> {
                // A null or blank exception message falls back to a default string, rebuilt by
                // subtracting twice the seed plus the position from each code point.
                val errorMessage = result.exception.message?.takeIf { it.isNotBlank() } ?: run {
                    val defaultMessageSeed = (SaltKey.value() xor 0x73d9).toShort()
                    val defaultMessageChars = IntArray("".length)
                    val defaultMessageReader = CodePointReader("")
                    var defaultMessageLength = 0
                    while (defaultMessageReader.hasNext()) {
                        val codePoint = defaultMessageReader.next()
                        val codec = CharCodec.of(codePoint)
                        defaultMessageChars[defaultMessageLength] = codec.encode(
                            codec.decode(codePoint) - (defaultMessageSeed + defaultMessageSeed + defaultMessageLength)
                        )
                        defaultMessageLength++
                    }
                    String(defaultMessageChars, 0, defaultMessageLength)
                }
                ApiResponse48(
                    false,
                    -1,
                    errorMessage
                )

                // This branch rebuilds its class and method names with its own seeds rather than
                // reusing the names from the SourceWrapper branch.
                val classNameSeed = (OffsetKey.value() xor 0xffff9d07.toInt()).toShort()
                val classNameChars = IntArray("".length)
                val classNameReader = CodePointReader("")
                var classNameLength = 0
                while (classNameReader.hasNext()) {
                    val codePoint = classNameReader.next()
                    val codec = CharCodec.of(codePoint)
                    classNameChars[classNameLength] = codec.encode(
                        classNameSeed + classNameLength + codec.decode(codePoint)
                    )
                    classNameLength++
                }

                // Each method-name code point is raised by three times the seed plus its position.
                val methodNameSeed = (BaseKey.value() xor 0x3d47).toShort()
                val methodNameChars = IntArray("".length)
                val methodNameReader = CodePointReader("")
                var methodNameLength = 0
                while (methodNameReader.hasNext()) {
                    val codePoint = methodNameReader.next()
                    val codec = CharCodec.of(codePoint)
                    methodNameChars[methodNameLength] = codec.encode(
                        methodNameSeed + methodNameSeed + methodNameSeed + methodNameLength + codec.decode(codePoint)
                    )
                    methodNameLength++
                }

                // 문자열 리소스 id 로 안내 문구를 얻는다.
                val messageMethod: Method = Class.forName(String(classNameChars, 0, classNameLength))
                    .getMethod(String(methodNameChars, 0, methodNameLength), Int::class.javaPrimitiveType)
                val message = try {
                    messageMethod.isAccessible = true
                    messageMethod.invoke(context, R.string.online_payment_get_ordersheet_fail_msg)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                // Like the SourceWrapper branch, this dialog shows the resource text fetched just
                // above.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    "",
                    ConfirmActionType.DEFAULT,
                    message as String
                )
            }
        }
    }
}
