/*
 * Receives task completion from the engine SDK. It logs the completion code after a decoded
 * prefix, then clears VirusScanManager's unloaded flag while holding a lock on this observer.
 */
package app.ui

import com.telsarix.enginesdk.TaskObserver
import com.milevo.payapp.toast.logger.Log2

class TaskDoneObserver(val owner: VirusScanManager) : TaskObserver {
    override fun done(p0: Int) {
        val tag = owner.tag
        val message = StringBuilder(messagePrefix()).append(p0).toString()
        Log2.d.print(tag, message)
        synchronized(this) {
            VirusScanManager.setUnloaded(false)
        }
    }

    // Decodes the encoded log message prefix
    private fun messagePrefix(): String {
        val key = (LogSeed.value() xor 0xffffa79f.toInt()).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Adds the LogSeed-derived key plus the position to each decoded code point, so each
            // character is shifted one step more than the one before.
            codePoints[index] = codec.encode(codec.decode(codePoint) + key + index)
            index++
        }
        return String(codePoints, 0, index)
    }
}
