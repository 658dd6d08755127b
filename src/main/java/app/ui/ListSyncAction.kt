/*
 * Applies a new search keyword to the promotion model, reports a page view with that keyword, logs
 * the filtered banner count, and scrolls the list back to the top. The page name, count label and
 * log tag are each rebuilt at call time from a key derived from a seed value.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ListSyncAction(
    private val model: PointPromotionViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : Function2<Int, String, Unit> {

    /**
     * The banners argument is never read. The logged count comes from the model after the refresh.
     */
    override fun invoke(banners: Int, keyword: String) {
        model.keyword = keyword
        // The refresh runs after the keyword is set, so filteredBanners reflects the new keyword.
        model.refreshBanners()
        // The literals below are masked and unmasked at runtime.
        val pageSeed = PrimarySeed.value()
        val pageKey = ((pageSeed or 0xffffbbba.toInt()) and (pageSeed.inv() or (-17478).inv())).toShort()
        val pageCodes = IntArray("".length)
        val pageIterator = CodePointIterator("")
        var pageLength = 0
        while (pageIterator.hasNext()) {
            val codePoint = pageIterator.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.codeOf(codePoint)
            // Each mask cycles through KeyTable by index and is xored with twice the key plus the
            // index. pageCodes fits, since a string never has more code points than chars.
            val mask = KeyTable.values[pageLength % KeyTable.values.size].toInt() xor (pageKey + pageKey + pageLength)
            pageCodes[pageLength] = codec.charOf(mask + code)
            pageLength++
        }
        GaTracker.trackPage("${String(pageCodes, 0, pageLength)}${keyword}")
        val size = model.filteredBanners.size
        val countSeed = SecondarySeed.value()
        val countLabel = StringDecoder.decode("", (19938.inv() and countSeed or (countSeed.inv() and 0x4de2)).toShort())
        val tagSeed = PrimarySeed.value()
        val tag = TextDecoder.decode("", ((-30349).inv() and tagSeed or (tagSeed.inv() and 0x768c.inv())).toShort())
        Log2.d.print(tag, "${countLabel}${size}")
        // Scrolling suspends, so it runs on the given scope and may finish after invoke returns.
        scope.launch {
            listState.scrollToItem(0)
        }
    }
}
