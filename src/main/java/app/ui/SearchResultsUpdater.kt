/*
 * Updates the menu search screen when a new list of brand groups arrives. A list with more than
 * one entry resets the view and is submitted to the adapter. A null list, or one with zero or one
 * entries, shows the empty message instead, hides the result list and shows the search list. The
 * two empty cases differ only in the loading view, which stays visible for a short list and is
 * hidden for null. In both cases the message text is rebuilt at run time by shifting each stored
 * code point.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.search.MenuSearchActivity

class SearchResultsUpdater(private val activity: MenuSearchActivity) : (List<*>?) -> Unit {
    override fun invoke(brandGroups: List<*>?) {
        if (brandGroups != null) {
            // A list holding exactly one group counts as no results here and takes the
            // empty-message branch.
            if (brandGroups.size > 1) {
                MenuSearchActivity.resetView(activity)
                activity.adapter.submitList(brandGroups)
            } else {
                val binding2 = (activity.binding as SearchBinding2)
                // Decode the stored message text code point by code point.
                val key = (DecodeKey.current() xor 0x5dfa).toShort()
                val cursor = CodePointCursor("")
                val codePoints = IntArray("".length)
                // index counts the code points written, so the String below uses only the filled
                // entries of an array sized by char count.
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CodePointCodec.of(codePoint)
                    // Each value gets twice the key plus its position added to it, so the same
                    // character shifts by a different amount at each position.
                    codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                    index++
                }
                binding2.emptyMessage.text = String(codePoints, 0, index)
                binding2.resultList.visibility = View.GONE
                binding2.searchList.visibility = View.VISIBLE
                binding2.loadingView.visibility = View.VISIBLE
            }
        } else {
            val binding7 = (activity.binding as SearchBinding2)
            // Decode the stored message text code point by code point.
            val base = (ShiftKey.current() xor 0xffffe630.toInt()).toShort()
            val step = (ShiftKey.current() xor 0x1243).inv().toShort()
            val cursor = CodePointCursor("")
            val codePoints = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CodePointCodec.of(codePoint)
                // In this branch the offset is position times step XORed with base, and it is
                // subtracted instead of added.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step xor base.toInt()))
                index++
            }
            binding7.emptyMessage.text = String(codePoints, 0, index)
            binding7.resultList.visibility = View.GONE
            binding7.searchList.visibility = View.VISIBLE
            // Unlike the short-list branch, null input hides the loading view.
            binding7.loadingView.visibility = View.GONE
        }
    }
}
