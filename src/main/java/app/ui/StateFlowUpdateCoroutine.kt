/*
 * Logs a tag and a message that are decoded at run time. It then publishes the given campus info
 * to the view model's mutable state flow through a compare-and-set loop.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

import kotlinx.coroutines.flow.MutableStateFlow

internal class StateFlowUpdateCoroutine(val owner: HomeViewModel) {

    suspend fun update(value: CampusInfo) {
        val key = (TraceKeySeed.value() xor 0x3b8).toShort()
        // decode the masked log tag code point by code point
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            // Each code point is shifted back by key plus its position, so the first uses key and
            // the second uses key plus one.
            decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index))
            index++
        }
        Log2.d.print(
            String(decoded, 0, index),
            StringDecoderU.transformString("", (StateKeySeed.value() xor 0x5eeb).inv().toShort())
        )
        val flow: MutableStateFlow<CampusInfoSource> = owner.mutableState
        while (true) {
            val oldValue = flow.value
            // This cast throws ClassCastException if the value is not a CampusInfoSource.
            val newValue = value as CampusInfoSource
            // The loop repeats only if another writer changed the flow between the read and the
            // swap; the old value itself is discarded.
            if (flow.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }
}
