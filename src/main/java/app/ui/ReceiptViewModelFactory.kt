/*
 * Hands a prebuilt ViewModel to a ViewModelProvider whatever class is requested, as long as the
 * stored class is a ViewModel type. Otherwise creation fails with an IllegalArgumentException
 * whose message is built at runtime.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReceiptViewModelFactory(
    val viewModelClass: Class<*>,
    val viewModel: ViewModel
) : ViewModelProvider.Factory {
    /**
     * Ignores its arguments and always returns null.
     */
    fun dispatchCall(opcode: Int, vararg args: Any?): Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test checks the stored viewModelClass, not the requested modelClass. Because the
        // cast is unchecked, a type mismatch shows up only where the caller uses the result.
        if (ViewModel::class.java.isAssignableFrom(viewModelClass)) {
            return viewModel as T
        } else {
            val randomShort1bd = PcgRandom.seedInt()
            // The same XOR identity applies here: the seed XOR -27984, cut down to a Short.
            val s1d = ((randomShort1bd or (-27984)) and (randomShort1bd.inv() or (-27984).inv())).toShort()
            val randomShort1be = PcgRandom.seedInt()
            val s3e = (randomShort1be xor 0xffffde08.toInt()).toShort()
            val chars2 = IntArray("".length)
            val iw2 = StringCursor("")
            var idx2 = 0
            while (iw2.hasNext()) {
                val c = iw2.nextChar()
                val strat = ShiftStrategy.forCode(c)
                val m = strat.measure(c)
                val n = ShortTable.values[idx2 % ShortTable.values.size].toInt()
                val v = (idx2 * s3e + s1d)
                // Since (n or v) minus (n and v) equals n xor v, this is m - (n xor v). For
                // example, with n = 6 and v = 3: 7 - 2 = 5 = 6 xor 3.
                chars2[idx2] = strat.transform(m - (n or v) + (n and v))
                idx2++
            }
            throw IllegalArgumentException(String(IntArray(idx2) { chars2[it] }))
        }
    }

}
