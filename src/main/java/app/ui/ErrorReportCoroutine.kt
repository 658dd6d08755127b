/*
 * Suspend function object that logs an exception through Log2 unless the exception's text contains
 * either of two screening strings. Each screening string is built code point by code point with
 * keys from SeedProvider3. The sent message joins MessageDecoder text, the exception's toString,
 * more MessageDecoder text and the ApiRequest's request name.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope

class ErrorReportCoroutine(
    val error: Exception,
    val reporter: ApiRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val errorMessage = error.toString()

        // 특정 내용이 포함된 오류 메시지는 전송하지 않음
        val firstKey = (SeedProvider3.computeIntHash() xor 0x2b51).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val shifter = CharShifter.of(codePoint)
            // Each output code point is the input value plus three times firstKey plus its index,
            // so equal characters at different positions come out different; with firstKey 2 at
            // index 1, a value of 100 becomes 107.
            firstCodes[firstLength] = shifter.encode(firstKey + firstKey + firstKey + firstLength + shifter.decode(codePoint))
            firstLength++
        }
        // A match ends the coroutine before anything is logged.
        if (errorMessage.contains(String(firstCodes, 0, firstLength))) {
            return
        }

        val secondKey = (SeedProvider3.computeIntHash() xor 0x4075).toShort()
        val secondOffset = (SeedProvider3.computeIntHash() xor 0x7085).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val shifter = CharShifter.of(codePoint)
            // Here the shift subtracts secondKey plus the index and then adds secondOffset; with
            // key 3, offset 10 and index 0, a value of 100 becomes 107.
            secondCodes[secondLength] = shifter.encode(shifter.decode(codePoint) - (secondKey + secondLength) + secondOffset)
            secondLength++
        }
        if (errorMessage.contains(String(secondCodes, 0, secondLength))) {
            return
        }

        val reporterName = reporter.getRequestName()
        val message = StringBuilder(MessageDecoder.decodeWithKey("", (SeedProvider2.computeIntHash() xor -3222).toShort(), (SeedProvider2.computeIntHash() xor -8730).toShort()))
            .append(errorMessage)
            .append(MessageDecoder.decodeWithKey("", (SeedProvider3.computeIntHash() xor 0x6a7f).toShort(), (SeedProvider3.computeIntHash() xor 0x4a6b).toShort()))
            .append(reporterName)
            .toString()
        // printSend receives a tag from ByteUtils2, the assembled message and the exception
        // itself.
        Log2.e.printSend(
            ByteUtils2.decodeWithKey("", (SeedProvider1.computeIntHash() xor -10817).toShort(), (SeedProvider1.computeIntHash() xor -136).toShort()),
            message,
            error,
        )
    }
}
