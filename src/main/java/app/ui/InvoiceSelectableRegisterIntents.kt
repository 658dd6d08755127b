/*
 * Builds the launch Intent for a selectable invoice registration screen. createInvoiceIntent and
 * dispatch both go through handleInstance, which reduces the event id by a seed-derived divisor;
 * only remainder 1 builds an Intent, reading a Context, a URL string and a Boolean from the
 * arguments in that order. Both extra keys are rebuilt at call time from seeds, so the receiving
 * activity must decode them the same way.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.invoice.main.view.v2.register.selectable.InvoiceSelectableRegisterActivity

class InvoiceSelectableRegisterIntents {

    private fun handleInstance(eventId: Int, vararg data: Any?): Any? {
        when (eventId % (0x586c8949 xor Seed2.nextInt())) {
            1 -> {
                val activity = data[0] as Context
                val url = data[1] as String
                val showToast = data[2] as Boolean
                val intent = Intent(activity, InvoiceSelectableRegisterActivity::class.java).apply {
                    // Extra keys are decoded from encoded literals
                    val keyTitle = run {
                        val probe = MaskProvider.nextInt()
                        val seed = (((-6580).inv() and probe) or (probe.inv() and 0x19b3.inv())).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val strategy = ShiftStrategy.forCode(code)
                            val measured = strategy.measure(code)
                            codes[index] = strategy.transform(measured - (seed + seed + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    putExtra(keyTitle, url)
                    // The key for the Boolean extra, built like keyTitle but adding the seed once,
                    // plus the position, to the measured code.
                    val keyShow = run {
                        val probe = OffsetProvider.nextInt()
                        val seed = ((23402.inv() and probe) or (probe.inv() and 0x5b6a)).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val strategy = ShiftStrategy.forCode(code)
                            codes[index] = strategy.transform(seed + index + strategy.measure(code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    putExtra(keyShow, showToast)
                }

                // Other remainders return null.
                return intent
            }

            else -> return null
        }
    }

    fun dispatch(eventId: Int, vararg data: Any?): Any? {
        return handleInstance(eventId, *data)
    }

    fun createInvoiceIntent(activity: Context, url: String, showToast: Boolean = false): Intent {
        // showToast defaults to false; if the remainder does not select case 1, the null result
        // cannot be cast to Intent and the cast throws.
        return handleInstance(84911, activity, url, showToast) as Intent
    }
}
