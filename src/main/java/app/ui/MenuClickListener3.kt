/*
 * Logs a page view through GaTracker when clicked, then opens an app-custom dynamic menu. Both the
 * page name and the menu argument are derived on each click from seed values.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.model.cms.DynamicMenuType

class MenuClickListener3(@JvmField val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both decode keys are read from SecureSeed again on every click rather than being stored.
        val r = (SecureSeed.randomInt() xor 0x000065DD).toShort()
        val k = (SecureSeed.randomInt() xor 0x392).toShort()
        val pageName = KeyedDecoder.decode("", r, k)
        GaTracker.trackPage(pageName)

        val menuOffset = (SeedProviderT.getValue() xor 0xFFFFB5C7.toInt()).toShort()
        val menuStep = (SeedProviderT.getValue() xor 0xFFFFC7D6.toInt()).toShort()
        val menuCodes = IntArray("".length)
        val menuIterator = CodePointIterator("")
        var menuLength = 0
        while (menuIterator.hasNext()) {
            val ch = menuIterator.nextChar()
            val codec = CharCodec.forCode(ch)
            val measured = codec.measure(ch)
            // The key cycles through KeyTable by position modulo its size. menuLength serves as
            // both the write index and the final string length.
            val key = KeyTable.table[menuLength % KeyTable.table.size]
            menuCodes[menuLength] = codec.transform(measured - (key.toInt() xor (menuLength * menuStep + menuOffset)))
            menuLength++
        }

        // Only the derived menu string varies between calls; the other launch arguments are fixed.
        DynamicMenuLauncher.launch(context, DynamicMenuLauncher.Where.None, DynamicMenuType.APP_CUSTOM, String(menuCodes, 0, menuLength), "", "", null)
    }

    // Routes a numeric method id to the matching handler.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586C8949 xor DispatchSeed.getValue())) {
            7872 -> onClick(args[0] as View?)
        }
        return null
    }
}
