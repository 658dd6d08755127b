/*
 * Fetches data through IoFetcher and writes one debug log entry. When the data is non-empty, the
 * message is a decoded prefix followed by the data. When it is null or empty, a fallback tag and
 * message are logged instead. Tags and messages are produced at run time, either by decoder
 * helpers or by an inline loop keyed from seed values and fixed constants.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class SuspendLogger {

    suspend fun logFetched() {
        // logFetched is a suspend function, so it can only be called from a coroutine or another
        // suspend function.
        val data = IoFetcher.fetch()
        // isNullOrEmpty sends both a null and an empty result to the fallback branch.
        if (!data.isNullOrEmpty()) {
            val message = StringBuilder(
                StringDecoder.decode(
                    "",
                    (MessageSeed.value() xor 0x5b01).inv().toShort(),
                    (MessageSeed.value() xor -0x479c).toShort(),
                )
            ).append(data).toString()
            Log2.d.print(
                TagDecoder.decode("", (TagSeed.value() xor 0x4b69).toShort(), (TagSeed.value() xor 0x4469).toShort()),
                message,
            )
        } else {
            // Decode the log tag inline, mixing in the shared key table
            val keyA = (FallbackSeed.value() xor 0x3de).toShort()
            val keyB = (FallbackSeed.value() xor 0x1eed).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // The table is indexed cyclically, so positions past its end reuse keys. For
                // example, with 4 keys, index 5 uses keys[1].
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                // mix grows with position: keyA at index 0, keyA + keyB at 1, and keyA + 2*keyB at
                // 2.
                val mix = index * keyB + keyA
                decoded[index] = codec.fromValue(value - (tableKey.toInt() xor mix))
                index++
            }
            val tag = String(decoded, 0, index)
            Log2.d.print(
                tag,
                MessageDecoder.decode("", (LogSeed.value() xor 0x51a5).toShort(), (LogSeed.value() xor 0x4551).toShort()),
            )
        }
    }
}
