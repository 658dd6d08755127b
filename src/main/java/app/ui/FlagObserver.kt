/*
 * Observer whose change callback can switch the fragment's flag on through setFlag(true); the new
 * value is passed along but never read.
 */
package app.ui

import androidx.lifecycle.Observer

/**
 * 값이 바뀌면 InvoiceLookupFragment 의 플래그를 켠다.
 */
class FlagObserver(
    @JvmField val viewModel: InvoiceLookupFragment
) : Observer<Any?> {
    
    override fun onChanged(value: Any?) {
        dispatchCase(662874, value)
    }

    private fun dispatchCase(i: Int, vararg os: Any?): Any? {
        // Only remainder 7854 calls setFlag; any other remainder leaves the fragment untouched and
        // returns null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7854 -> {
                viewModel.setFlag(true)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
}
