/*
 * Runs an authentication session request and writes its outcome to Log2 under a tag built once at
 * construction, with a decoded prefix in front of a Gson JSON dump of either the wrapped response
 * or an error object.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import kotlin.Result

class LogSender(
    val source: AuthRequests
) : SuspendResultProvider<Any> {
    /**
     * Built once in init and shared by every awaitResult call.
     */
    val logTag: String

    init {
        val seed = TagSeed.value()
        val base = (seed xor 0xffff854b.toInt()).toShort()
        val step = (TagSeed.value() xor 0xffffdf64.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val mask = KeyTable.keys[index % KeyTable.keys.size]
            // The offset for each code point mixes a cycling KeyTable entry with index * step +
            // base, so it grows with position.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (mask.toInt() xor (index * step + base)))
            index++
        }
        logTag = String(codes, 0, index)
    }

    override suspend fun awaitResult(): Result<Any> {
        val result = source.requestSession()
        val isWrapped = result is SourceWrapper
        // The prefix is rebuilt on every call, using a key from SaltSeed.
        val prefixKey = (SaltSeed.value() xor 0x5870).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted back by its index xor prefixKey.
            prefixCodes[prefixIndex] = codec.fromCode(codec.toCode(codePoint) - (prefixIndex xor prefixKey.toInt()))
            prefixIndex++
        }
        val prefix = String(prefixCodes, 0, prefixIndex)
        // A wrapped result is logged as its inner source object, not the wrapper.
        if (isWrapped) {
            val response = (result as SourceWrapper).source
            Log2.e.printSend(logTag, "$prefix${Gson().toJson(response)}")
        } else if (result is FailureResult) {
            // A null or blank exception message is replaced by a default text decoded from
            // OffsetSeed keys.
            val errorMsg = result.exception.message.takeUnless { it.isNullOrBlank() }
                ?: StringCipher.decodeString(
                    "",
                    (OffsetSeed.value() xor 0x4b49).toShort(),
                    (OffsetSeed.value() xor 0x6049).toShort()
                )
            // The failure is logged in the same response shape as a real reply, with code -1.
            val errorResponse = ApiResponse48(isSuccess = false, code = -1, message = errorMsg)
            Log2.e.printSend(logTag, "$prefix${Gson().toJson(errorResponse)}")
        }
        // Returns success whatever requestSession produced; a result that is neither wrapped nor a
        // failure is not logged at all.
        return Result.success(Any())
    }
}
