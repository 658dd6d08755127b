/*
 * Logs a caught throwable, then emits an empty response into a flow. run() builds a message from a
 * decoded prefix plus the full stack trace and rebuilds the log tag from code points. It sends the
 * tag, message and throwable to the logger, and only then emits an ApiResponse3 with null data, so
 * the downstream collector still receives a value.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

class ExceptionLogCollector(
    private val collector: FlowCollector<ApiResponse3<Any?>?>,
    private val error: Throwable
) {
    suspend fun run() {
        val message = MessageCipher.decode(
            "",
            (ProcessSeed.value() xor -754).toShort(),
            (ProcessSeed.value() xor -18296).toShort()
        ) + error.stackTraceToString()

        // 태그 문자열은 키 테이블과 위치별 값으로 복원한다.
        val tagSeed = (ProcessSeed.value() xor -20944).toShort().toInt()
        val tagStep = (ProcessSeed.value() xor -19611).toShort().toInt()
        val encodedTag = ""
        val tagCodePoints = IntArray(encodedTag.length)
        val reader = CodePointReader(encodedTag)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            val tableKey = SeedTable.keys[index % SeedTable.keys.size].toInt()
            // Each code point is shifted back by the table key at index modulo the table size,
            // xored with index*tagStep+tagSeed. Because of the modulo, the keys repeat once index
            // passes the table size.
            tagCodePoints[index] = codec.fromValue(codec.toValue(codePoint) - (tableKey xor (index * tagStep + tagSeed)))
            index++
        }
        val tag = String(tagCodePoints, 0, index)

        Log2.e.printSend(tag, message, error)
        collector.emit(
            ApiResponse3<Any?>().apply {
                data = null
            }
        )

    }
}
