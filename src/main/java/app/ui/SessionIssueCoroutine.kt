package app.ui

import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.util.loginbridgesession.IssueBridgeLoginSessionByToken
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionIssueCoroutine(
    private val sessionToken: String,
    private val confirmActivity: ChargeConfirmActivity,
) {
    suspend fun run() {
        val encoding = ByteUtils2.decodeWithKey(
            "",
            (KeyTable.getIntValue() xor 0xa74).toShort(),
            (KeyTable.getIntValue() xor 0x4d20).toShort()
        )

        val detachedCoroutine = (SecureSeed.randomInt() xor 0x6ddb).toShort().toInt()
        // Each character is shifted back by a per-position key.
        val decoded = "".let { source ->
            val out = IntArray(source.length)
            var resultLen = 0
            val cursor = StringCursor(source)
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                out[resultLen] = strategy.transform(strategy.measure(code) - (detachedCoroutine xor resultLen))
                resultLen++
            }
            String(out, 0, resultLen)
        }

        val urlLogHead = TextDecoder.decodePair(
            "",
            (SeedProviderT.seedValue() xor -21712).toShort(),
            (SeedProviderT.seedValue() xor -5111).toShort()
        )

        val prefix0 = "".let { source ->
            val firstKey = (SecureSeed.randomInt() xor 0x3c5e).toShort().toInt()
            val secondKey = (SecureSeed.randomInt() xor 0x8a1).toShort().toInt()
            val out = IntArray(source.length)
            var resultLen = 0
            val cursor = StringCursor(source)
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                out[resultLen] = strategy.transform(firstKey + resultLen + strategy.measure(code) - secondKey)
                resultLen++
            }
            String(out, 0, resultLen)
        }

        val endpoint = (SeedProviderT.seedValue() xor -19038).toShort().toInt()
        val secondValue = "".let { source ->
            val out = IntArray(source.length)
            var resultLen = 0
            val cursor = StringCursor(source)
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                out[resultLen] = strategy.transform(strategy.measure(code) - (endpoint + resultLen))
                resultLen++
            }
            String(out, 0, resultLen)
        }

        val urlFormat = CipherText.decodeSingle("", (MersenneRandom.nextInt() xor -23341).toShort())

        try {
            val finishCallback = String.format(
                urlFormat,
                sessionToken,
                URLEncoder.encode(prefix0, encoding),
                URLEncoder.encode(secondValue, encoding)
            )

            val sessionManager = BridgeLoginSessionIssuer()
            val sessionOrException = sessionManager.issueSessionFromToken(finishCallback, false)

            var keyHash = ""
            if (sessionOrException is TypedHolder) {
                val token = sessionOrException.value as IssueBridgeLoginSessionByToken
                val session = token.issueBridgeLoginSession
                if (session != null) {
                    keyHash = BridgeLoginSessionIssuer.issueSessionFromBridge(finishCallback, session, false, false)
                } else {
                    keyHash = ActivityStateChecker.resolveUrl(
                        PaycoApplication.instance as Context,
                        finishCallback,
                        true,
                        false
                    )
                    val tokenLogTag = MaskedText.decodePair(
                        "",
                        (HashSeed.value() xor 0x747d).toShort(),
                        (HashSeed.value() xor 0xa9b).toShort()
                    )
                    val tokenLogMiddle = "".let { source ->
                        val key = (SeedGenerator.getCachedInt() xor -9522).toShort().toInt()
                        val out = IntArray(source.length)
                        var resultLen = 0
                        val cursor = StringCursor(source)
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            out[resultLen] = strategy.transform(strategy.measure(code) + (key xor resultLen))
                            resultLen++
                        }
                        String(out, 0, resultLen)
                    }
                    val tokenLogTail = "".let { source ->
                        val metadataMask = (SeedProviderT.seedValue() xor -24132).toShort().toInt()
                        val out = IntArray(source.length)
                        var resultLen = 0
                        val cursor = StringCursor(source)
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            val tableValue = ShortTable.values[resultLen % ShortTable.values.size].toInt()
                            val shift = metadataMask + metadataMask + resultLen
                            out[resultLen] = strategy.transform((shift xor tableValue) + strategy.measure(code))
                            resultLen++
                        }
                        String(out, 0, resultLen)
                    }
                    Log2.e.printSend(
                        tokenLogTag,
                        (decoded + finishCallback + tokenLogMiddle + token + tokenLogTail).trimIndent()
                    )
                }
            }

            val errorLogTail = StringDecoder2.decode("", (SeedGenerator.getCachedInt() xor -29770).toShort())
            val errorLogMiddle = "".let { source ->
                val key = (Sha256Util.seed() xor 0x253e).toShort().toInt()
                val out = IntArray(source.length)
                var resultLen = 0
                val cursor = StringCursor(source)
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    out[resultLen] = strategy.transform(key + resultLen + strategy.measure(code))
                    resultLen++
                }
                String(out, 0, resultLen)
            }
            val errorLogHead = "".let { source ->
                val key = (KeyTable.getIntValue() xor 0x79b5).toShort().toInt()
                val out = IntArray(source.length)
                var resultLen = 0
                val cursor = StringCursor(source)
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    out[resultLen] = strategy.transform(key + key + key + resultLen + strategy.measure(code))
                    resultLen++
                }
                String(out, 0, resultLen)
            }

            if (sessionOrException is ApiFailure) {
                val error = sessionOrException.error
                keyHash = ActivityStateChecker.resolveUrl(
                    PaycoApplication.instance as Context,
                    finishCallback,
                    true,
                    false
                )
                val failureTag = "".let { source ->
                    val firstKey = (Sha256Util.seed() xor 0x654b).toShort().toInt()
                    val secondKey = (Sha256Util.seed() xor 0x7fc2).toShort().toInt()
                    val out = IntArray(source.length)
                    var resultLen = 0
                    val cursor = StringCursor(source)
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        out[resultLen] = strategy.transform(strategy.measure(code) - (firstKey + resultLen) + secondKey)
                        resultLen++
                    }
                    String(out, 0, resultLen)
                }
                Log2.e.printSend(
                    failureTag,
                    (errorLogHead + finishCallback + errorLogMiddle + error + errorLogTail).trimIndent()
                )
            } else if (sessionOrException is ApiException) {
                // Falls back to a fixed message when the exception carries none.
                val message = sessionOrException.throwable.message.let {
                    if (it.isNullOrBlank()) {
                        StringDecoder2.decode(
                            "",
                            (MixSeed.value() xor -25625).toShort(),
                            (MixSeed.value() xor -3066).toShort()
                        )
                    } else {
                        it
                    }
                }
                val error = ApiError(false, -1, message)
                keyHash = ActivityStateChecker.resolveUrl(
                    PaycoApplication.instance as Context,
                    finishCallback,
                    true,
                    false
                )
                val exceptionTag = "".let { source ->
                    val offset = (SeedProviderT.seedValue() xor -2358).toShort().toInt()
                    val step = (SeedProviderT.seedValue() xor -18306).toShort().toInt()
                    val out = IntArray(source.length)
                    var resultLen = 0
                    val cursor = StringCursor(source)
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        val tableValue = ShortTable.values[resultLen % ShortTable.values.size].toInt()
                        out[resultLen] = strategy.transform(
                            strategy.measure(code) - (tableValue xor (resultLen * step + offset))
                        )
                        resultLen++
                    }
                    String(out, 0, resultLen)
                }
                Log2.e.printSend(
                    exceptionTag,
                    (errorLogHead + finishCallback + errorLogMiddle + error + errorLogTail).trimIndent()
                )
            }

            val debugTag = ByteUtils2.decodeWithKey(
                "",
                (SeedGenerator.getCachedInt() xor -22499).toShort(),
                (SeedGenerator.getCachedInt() xor -11526).toShort()
            )
            Log2.d.print(debugTag, urlLogHead + keyHash)
            withContext(Dispatchers.Main) {
                confirmActivity.openChargeUrl(keyHash)
            }
        } catch (e: Exception) {
            val errorPrefix = StringDecoder2.decode("", (MixSeed.value() xor -5055).toShort())
            val errorTag = "".let { source ->
                val firstKey = (MersenneRandom.nextInt() xor -7637).toShort().toInt()
                val secondKey = (MersenneRandom.nextInt() xor -17519).toShort().toInt()
                val out = IntArray(source.length)
                var resultLen = 0
                val cursor = StringCursor(source)
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    out[resultLen] = strategy.transform(firstKey + resultLen + strategy.measure(code) + secondKey)
                    resultLen++
                }
                String(out, 0, resultLen)
            }
            Log2.e.printSend(errorTag, errorPrefix + sessionToken, e)
        }
    }
}
