package app.ui

import android.content.Context
import android.content.Intent
import com.google.android.gms.wearable.DataMap
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import com.milevo.payapp.wearable.WearableDataTransferService
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder

class LoginBridgeOpener(
    private val dataMap: DataMap,
    private val service: WearableDataTransferService
) {

    suspend fun openLogin() {

        val charsetKey = (SeedGenerator.getCachedInt() xor 0x386e).toShort().toInt()
        val charsetStep = (SeedGenerator.getCachedInt() xor 0x7cc).toShort().toInt()
        val charset = decode("") { i, value ->
            (ShortTable.values[i % ShortTable.values.size].toInt() xor (charsetKey + charsetKey + i * charsetStep)) + value
        }

        val logPrefixKey = (RandomGenerator.getSeedInt() xor 0x3630).toShort().toInt()
        val logPrefix = decode("") { i, value -> value - (i xor logPrefixKey) }

        val key = PairCipher.decode(
            "",
            (SecureSeed.randomInt() xor 0x713c).toShort(),
            (SecureSeed.randomInt() xor 0x2964).toShort()
        )

        try {
            val firstParam = KeyedCipher.decode(
                "",
                (SecureSeed.randomInt() xor 0x218).toShort(),
                (SecureSeed.randomInt() xor 0x3581).toShort()
            )
            val secondParam = MaskCipher.decode("", (SaltSource.next() xor -30409).toShort())
            val formatKey = (MaskSource.next() xor 0x39c).toShort().toInt()
            val format = decode("") { i, value -> value - (formatKey + formatKey + formatKey + i) }
            val url = String.format(
                format,
                dataMap.getString(key),
                URLEncoder.encode(firstParam, charset),
                URLEncoder.encode(secondParam, charset)
            )

            val result = BridgeLoginRepository().issueBridgeLoginSessionByToken(url, false)
            var loginUrl = ""

            if (result is ApiSuccess<*>) {
                val token = result.data as IssueBridgeLoginSessionByToken
                token.issueBridgeLoginSession?.let {
                    loginUrl = BridgeLoginRepository.buildLoginUrl(url, it, false, false)
                } ?: run {
                    // No session in the response: fall back to the regular login url
                    loginUrl = LoginUrlHelper.getLoginUrl(PaycoApplication.instance as Context, url, true, false)
                    val tag = TagCipher.decode(
                        "",
                        (MaskSource.next() xor 0x1259).toShort(),
                        (MaskSource.next() xor 0x7aa1).toShort()
                    )
                    val middleKey = (KeySource.next() xor -17790).toShort().toInt()
                    val middle = decode("") { i, value -> (middleKey xor i) + value }
                    val suffix = HashCipher.decode("", (SecureSeed.randomInt() xor 0x3b1b).toShort())
                    Log2.e.printSend(tag, "$logPrefix$url$middle$token$suffix".trimIndent())
                }
            }

            val endingKey = (OffsetSeed.next() xor -15817).toShort().toInt()
            val ending = decode("&=>?@ABCDEFGHIJKL") { i, value -> value - (endingKey + endingKey + i) }
            val separator = LabelCipher.decode("", (SaltSource.next() xor -28472).toShort())
            val headerKey = (RandomGenerator.getSeedInt() xor 0x5159).toShort().toInt()
            val header = decode("") { i, value -> value + (headerKey + headerKey + headerKey + i) }

            when (result) {
                is ApiFailure -> {
                    val response = result.response
                    loginUrl = LoginUrlHelper.getLoginUrl(PaycoApplication.instance as Context, url, true, false)
                    val tagKey = (SecureSeed.randomInt() xor 0x4f8b).toShort().toInt()
                    val tagOffset = (SecureSeed.randomInt() xor 0x3eb).toShort().toInt()
                    val tag = decode("") { i, value -> value - (tagKey + i) + tagOffset }
                    Log2.e.printSend(tag, "$header$url$separator$response$ending".trimIndent())
                }

                is ApiError -> {
                    var message = result.throwable.message
                    if (message.isNullOrBlank()) {
                        val messageKey = (ShiftSeed.next() xor -1107).toShort().toInt()
                        val messageStep = (ShiftSeed.next() xor -32430).toShort().toInt()
                        message = decode("") { i, value -> (i * messageStep xor messageKey) + value }
                    }
                    val response = ApiResponse(false, -1, message)
                    loginUrl = LoginUrlHelper.getLoginUrl(PaycoApplication.instance as Context, url, true, false)
                    val tagOffset = (SecureSeed.randomInt() xor 0x106b).toShort().toInt()
                    val tagStep = (SecureSeed.randomInt() xor 0x62b8).toShort().toInt()
                    val tag = decode("") { i, value ->
                        value - (ShortTable.values[i % ShortTable.values.size].toInt() xor (i * tagStep + tagOffset))
                    }
                    Log2.e.printSend(tag, "$header$url$separator$response$ending".trimIndent())
                }
            }

            val intent = SubGnbIntentBuilder(service.applicationContext)
                .setAnimation(false)
                .setSubGnbType(SubGnbType.WEBVIEW)
                .setUrl(loginUrl)
                .intent
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val applicationContext = service.applicationContext

            // The target class, parameter type and method are looked up by name at runtime
            val classKey = (SeedGenerator.getCachedInt() xor 0x5b08).toShort().toInt()
            val classStep = (SeedGenerator.getCachedInt() xor 0x5f94).toShort().toInt()
            val className = decode("") { i, value ->
                (ShortTable.values[i % ShortTable.values.size].toInt() xor (classKey + classKey + i * classStep)) + value
            }
            val targetClass = Class.forName(className)
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(MaskCipher.decodeName("", (ShiftSeed.next() xor -16819).toShort()))
            )
            val arguments = arrayOf<Any>(intent)
            val methodName = PairCipher.decode(
                "",
                (KeySource.next() xor -18860).toShort(),
                (KeySource.next() xor -11762).toShort()
            )
            val method = targetClass.getMethod(methodName, *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(applicationContext, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: Exception) {
            val value = dataMap.getString(key)
            val message = TextCipher.decode("", (SaltSource.next() xor -9862).toShort()) + value
            Log2.e.printSend(
                KeyedCipher.decode(
                    "",
                    (SecureSeed.randomInt() xor 0x5022).toShort(),
                    (SecureSeed.randomInt() xor 0x4606).toShort()
                ),
                message,
                e
            )
        }
    }

    companion object {
        // Decodes an obfuscated string; shift maps (index, measured code point) to the value to transform
        private inline fun decode(encoded: String, shift: (Int, Int) -> Int): String {
            val arr = IntArray(encoded.length)
            val cs = StringCursor(encoded)
            var i = 0
            while (cs.hasNext()) {
                val cp = cs.nextChar()
                val s = ShiftStrategy.forCode(cp)
                arr[i] = s.transform(shift(i, s.measure(cp)))
                i++
            }
            return String(arr, 0, i)
        }
    }
}
