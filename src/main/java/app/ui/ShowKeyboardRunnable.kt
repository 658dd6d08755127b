/*
 * Runs on the card-registration screen: it looks up a system service by a name computed at run
 * time, casts the result to InputMethodManager and requests the soft keyboard for the first input
 * field of the activity's input view.
 */
package app.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class ShowKeyboardRunnable(@JvmField val activity: PaymentMethodCardRegistrationActivity) : Runnable {
    private fun showKeyboard(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        9610 -> {
            val imm = activity.getSystemService(run {
                val k = SeedGenerator.getCachedInt()
                // (k or 0x381a) and (k.inv() or 14362.inv()) equals k xor 0x381a, because 14362 is
                // 0x381a.
                val key = (((k or 0x381a) and (k.inv() or 14362.inv()))).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                var i = 0
                // Decodes the obfuscated service name one code point at a time
                val cursor = StringCursor(encoded)
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    val charDelta = strategy.measure(ch)
                    val k2 = ShortTable.values[i % ShortTable.values.size].toInt()
                    val mix = (key + key) + i
                    // The inner expression is mix xor k2, where k2 cycles through ShortTable by
                    // index and mix is twice the key plus the index.
                    val newChar = (((mix.inv() and k2) or (k2.inv() and mix))) + charDelta
                    codes[i] = strategy.transform(newChar)
                    i = (i and 1) + (i or 1)
                }
                String(codes, 0, i)
            }) as InputMethodManager
            val view = activity.binding.inputView.getInputFields()[0] as View
            imm.showSoftInput(view, 1)
            null
        }
        else -> null
    }
    override fun run() { showKeyboard(992140) }
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = showKeyboard(n, *os)
}
