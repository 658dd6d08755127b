/*
 * Click handling tries to open a page for this app's package. It decodes an intent action and a
 * URI prefix, appends activity.packageName, and starts the intent. If no activity can handle that
 * intent, the ActivityNotFoundException is caught and a second decoded prefix is tried with the
 * same action. onClick and dispatch both go through handle, and its 7872 branch decides whether
 * anything runs.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.milevo.payapp.menu.setting.main.v2.version.AppUpdateActivity

class AppUpdateClickListener(
    val activity: AppUpdateActivity
) : View.OnClickListener {

    // Routes calls by selector; an unmatched selector yields null.
    private fun handle(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor DispatchKey.value())) {
            7872 -> {
                // The cast only checks the argument type, so a missing or non-View first argument
                // throws before any intent is built.
                args[0] as View

                // Strings below are decoded at runtime from obfuscated literals.
                val actionSeed = (KeyBase.value() xor 0xc0d).toShort()
                // The array is sized by the literal's UTF-16 length, which is never less than its
                // code point count, so every decoded value fits.
                val actionCodes = IntArray("".length)
                val actionReader = CodePointReader("")
                var actionLength = 0
                while (actionReader.hasNext()) {
                    val codePoint = actionReader.next()
                    val glyph = Glyph.of(codePoint)
                    // Each code point is shifted by three times the seed plus its index, so at
                    // index 2 the added amount is 3 * actionSeed + 2.
                    actionCodes[actionLength] = glyph.encode(glyph.decode(codePoint) + 3 * actionSeed + actionLength)
                    actionLength++
                }
                val action = String(actionCodes, 0, actionLength)

                val schemeSeed = (KeyOffset.value() xor 0x5026).toShort()
                val schemeStep = (KeyOffset.value() xor 0x735e).toShort()
                val schemeCodes = IntArray("".length)
                val schemeReader = CodePointReader("")
                var schemeLength = 0
                while (schemeReader.hasNext()) {
                    val codePoint = schemeReader.next()
                    val glyph = Glyph.of(codePoint)
                    // The seed and index are subtracted and the step is added back, so index 1
                    // shifts by schemeStep - schemeSeed - 1.
                    schemeCodes[schemeLength] = glyph.encode(glyph.decode(codePoint) - (schemeSeed + schemeLength) + schemeStep)
                    schemeLength++
                }
                val marketScheme = String(schemeCodes, 0, schemeLength)

                try {
                    val callback = Intent(
                        action,
                        Uri.parse(marketScheme + activity.packageName)
                    )
                    activity.startActivity(callback)
                } catch (exception: ActivityNotFoundException) {
                    // This runs only when the first intent cannot be resolved; the decoded action
                    // is reused and only the URI prefix changes.
                    val fallbackSeed = (KeyStep.value() xor -17683).toShort()
                    val fallbackStep = (KeyStep.value() xor 0xffff804a.toInt()).toShort()
                    val fallbackCodes = IntArray("".length)
                    val fallbackReader = CodePointReader("")
                    var fallbackLength = 0
                    while (fallbackReader.hasNext()) {
                        val codePoint = fallbackReader.next()
                        val glyph = Glyph.of(codePoint)
                        // Table entries repeat cyclically, so with four entries index 5 reads
                        // entry 1 again. That entry is XORed with index * step + seed before it is
                        // subtracted.
                        val tableValue = KeyTable.values[fallbackLength % KeyTable.values.size].toInt()
                        fallbackCodes[fallbackLength] = glyph.encode(
                            glyph.decode(codePoint) - (tableValue xor (fallbackLength * fallbackStep + fallbackSeed))
                        )
                        fallbackLength++
                    }
                    val packageId = String(fallbackCodes, 0, fallbackLength) + activity.packageName
                    val callback = Intent(
                        action,
                        Uri.parse(packageId)
                    )
                    activity.startActivity(callback)
                }
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View) {
        handle(844842, view)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }
}
