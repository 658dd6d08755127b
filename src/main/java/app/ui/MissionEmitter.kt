/*
 * Suspend callback that takes a collector and an error and is tied to PointFamilyInputViewModel.
 * It builds a log tag and message, writes them at debug level, and then pushes a fallback mission
 * state into the owner's event stream.
 */
package app.ui

import com.milevo.payapp.menu.campus.models.CampusMissionResult
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

// Error handler for a flow: logs the failure and emits an empty mission result instead.
internal class MissionEmitter(
    private val owner: PointFamilyInputViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        // The tag comes from the KeyTable value combined with a constant mask and then decoded.
        val logTag = run {
            val v = KeyTable.getIntValue()
            ByteUtils4.decodeText("", ((v or 0x15) and (v.inv() or 21.inv())).toShort())
        }
        val logMessage = run {
            val seed = SeedTable.getIntValue()
            val key = (22184.inv() and seed or (seed.inv() and 0x56a8)).toShort()
            val source = ""
            // The array is sized in chars, but it fills one slot per code point, so only the first
            // index slots are turned into the string.
            val codes = IntArray(source.length)
            val iterator = CodePointIterator(source)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                val doubled = key + key
                // Each output is the mapper's index shifted by three times the key plus the
                // position. For example, key 2, index 1 and toIndex 5 give fromIndex(12).
                codes[index] = mapper.fromIndex(doubled + key + index + mapper.toIndex(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        Log2.d.print(logTag, logMessage)
        // The fallback state has a blank first field and an empty list.
        owner.mutableEvents.emit(
            CampusMissionState(
                mission = CampusMissionResult("", emptyList()),
            )
        )
    }
}
