/*
 * Logs a decoded tag and message at debug level, then collects the activity view model's store
 * list into a StoreListCollector bound to the same activity. Because collect suspends,
 * handleCollect returns only when that collection ends.
 */
package app.ui

import com.milevo.payapp.menu.campus.activities.CampusZoneMapActivity
import com.milevo.payapp.toast.logger.Log2

class CampusZoneStoreCollector(private val activity: CampusZoneMapActivity) {

    suspend fun handleCollect() {
        // Decodes the log tag one code point at a time
        val tagKey = (MaskSource.value() xor 0x5c42).toShort().toInt()
        val tagChars = IntArray("".length)
        val tagReader = CodeReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.nextCodePoint()
            val table = GlyphTable.of(codePoint)
            // Each code point moves back within its own glyph table by three times the key plus
            // its index, so the shift grows with position.
            tagChars[tagLength] = table.codePointAt(table.indexOf(codePoint) - (3 * tagKey + tagLength))
            tagLength++
        }
        Log2.d.print(
            String(tagChars, 0, tagLength),
            TextDecoder.decode("", (SaltSource.value() xor 0xffffa54a.toInt()).toShort())
        )
        activity.viewModel.storeList.collect(StoreListCollector(activity = activity))
    }
}
