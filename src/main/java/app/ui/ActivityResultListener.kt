/*
 * Logs each activity result's code at debug level, with a decoded prefix and tag, then refreshes
 * the fragment's main view model.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.milevo.payapp.toast.logger.Log2

class ActivityResultListener(private val handler: CampusMainFragment2) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode

        // Decode the obfuscated message prefix
        val prefixKey = (RandomGenerator.getSeedInt() xor -7442).toShort()
        // Both prefix keys come from the same seed value XORed with different constants and
        // truncated to Short.
        val offsetKey = (RandomGenerator.getSeedInt() xor -8791).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixIndex = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each output code is the input's code plus both keys and its position, mapped back
            // through the same codec.
            prefixCodes[prefixIndex] = codec.fromCode(prefixKey + prefixIndex + codec.toCode(codePoint) + offsetKey)
            prefixIndex++
        }
        val message = String(prefixCodes, 0, prefixIndex) + resultCode

        // Decode the obfuscated log tag
        val tagKey = (OffsetSource.offset() xor 28251).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val codec = GlyphCodec.of(codePoint)
            val tableKey = KeyTable.keys[tagIndex % KeyTable.keys.size]
            // The tag subtracts, per position, the tag key plus index XORed with a table entry
            // picked cyclically by index.
            tagCodes[tagIndex] = codec.fromCode(codec.toCode(codePoint) - ((tagKey + tagIndex) xor tableKey.toInt()))
            tagIndex++
        }

        Log2.d.print(String(tagCodes, 0, tagIndex), message)
        // The refresh runs for every result code, after logging.
        handler.getMainViewModel().refresh()
    }
}
