/*
 * Shows a loan-interest calculator layout and sends clicks on its button to a
 * LoanCalculatorClickListener built around this view. The event listener is a plain field exposed
 * to Java, with a getter and setter over it. TAG_TEXT is computed once, when the companion
 * initializes. Each source character goes through a ShiftStrategy chosen for it, combined with a
 * mask from ShortTable and two keys drawn from MersenneRandom.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.calculator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.BannerListener4
import app.ui.LoanCalculatorClickListener
import app.ui.LoanInterestCalculatorViewBinding
import app.ui.MersenneRandom
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor

class FinanceHomeLoanInterestCalculatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LoanInterestCalculatorViewBinding.inflate(LayoutInflater.from(context), this, true)
    @JvmField var eventListener: BannerListener4? = null

    init {
        binding.button.setOnClickListener(LoanCalculatorClickListener(this))
    }

    fun getEventListener(): BannerListener4? = eventListener

    fun setEventListener(listener: BannerListener4?) {
        eventListener = listener
    }

    companion object {
        @JvmField
        val TAG_TEXT: String = decodeTagText()

        // Decodes the obfuscated text with keys read at class load
        private fun decodeTagText(): String {
            // Both keys are drawn when TAG_TEXT initializes, so any earlier MersenneRandom calls
            // change them.
            val key1 = (MersenneRandom.nextInt() xor -22380).toShort()
            val key2 = (MersenneRandom.nextInt() xor -27100).toShort()
            // One slot per input character; only the first idx slots are used for the result.
            val cp = IntArray("".length)
            val str = ""
            val sc = StringCursor(str)
            var idx = 0
            while (sc.hasNext()) {
                val c = sc.nextChar()
                val strategy = ShiftStrategy.forCode(c)
                val base = strategy.measure(c)
                // The mask cycles through ShortTable.values by index modulo the table size.
                val mask = ShortTable.values[idx % ShortTable.values.size].toInt()
                var t1 = key1.toInt()
                var c1 = key1.toInt()
                // Adds without the + operator: XOR sums the bits and the shifted AND carries them,
                // repeating until no carry is left. This makes t1 equal to key1 + key1; for
                // example key1 = 3 gives 6.
                while (c1 != 0) {
                    val x = t1 xor c1
                    c1 = (t1 and c1) shl 1
                    t1 = x
                }
                val t2 = idx * key2.toInt()
                // (a and b) + (a or b) equals a + b, so t is t1 + idx * key2.
                val t = (t1 and t2) + (t1 or t2)
                // This combination equals t xor mask.
                val encryptedMask = (t.inv() and mask) or (mask.inv() and t)
                // (e and base) + (e or base) equals encryptedMask + base; that sum goes to
                // strategy.transform for the output code point.
                cp[idx] = strategy.transform((encryptedMask and base) + (encryptedMask or base))
                idx++
            }
            return String(cp, 0, idx)
        }
    }
}
