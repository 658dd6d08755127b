/*
 * Builds the click handler for a dynamic menu entry. On each click it turns two embedded strings
 * into text by shifting every code point by runtime keys. It records the first as a tracked page,
 * then passes the second as the argument to DynamicMenuLauncher for an APP_CUSTOM menu.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.model.cms.DynamicMenuType

class DynamicMenuClickListener2(
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // decodes the tracked page name
        val pageKey1 = (OffsetGenerator.getOffset() xor 0x3ea3).toShort()
        val pageKey2 = (OffsetGenerator.getOffset() xor 0x45a8).toShort()
        // Sized by char count, which is never smaller than the code point count, so the array
        // always fits and only the filled prefix becomes the String.
        val pageName = IntArray("".length)
        val pageIterator = CodePointIterator("")
        var pageLength = 0
        while (pageIterator.hasNext()) {
            val codePoint = pageIterator.next()
            val mapper = CodePointMapper.of(codePoint)
            // Each code point's ordinal moves by key1 minus key2 plus its position; if that
            // difference were 5, ordinal 100 at position 2 would map to 107.
            pageName[pageLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) + pageKey1 + pageLength - pageKey2)
            pageLength++
        }
        GaTracker.trackPage(String(pageName, 0, pageLength))
        // decodes the menu argument
        val menuKey = (SaltGenerator.getSalt() xor 0x9ff2).toShort()
        val menuValue = IntArray("".length)
        val menuIterator = CodePointIterator("")
        var menuLength = 0
        while (menuIterator.hasNext()) {
            val codePoint = menuIterator.next()
            val mapper = CodePointMapper.of(codePoint)
            // Here the shift is subtracted and grows with position: menuKey plus the index.
            menuValue[menuLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (menuKey + menuLength))
            menuLength++
        }
        DynamicMenuLauncher.launch(
            context,
            DynamicMenuLauncher.Where.None,
            DynamicMenuType.APP_CUSTOM,
            String(menuValue, 0, menuLength), "", "",
            null
        )
    }

}
