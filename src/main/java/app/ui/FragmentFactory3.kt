/*
 * Builds an InvoiceRegisterFragment with an empty arguments Bundle through a key-selected routine
 * that newInstance and dispatch share.
 */
package app.ui

import android.os.Bundle

class FragmentFactory3 {

    companion object {
        private fun newInstanceImpl(i: Int, vararg os: Any?): Any? {
            // Only a remainder of 1 creates the fragment. Any other remainder returns null, and
            // the non-null cast in newInstance then throws.
            when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
                1 -> {
                    val bundle = Bundle()
                    val fragment = InvoiceRegisterFragment()
                    fragment.arguments = bundle
                    return fragment
                }
            }
            return null
        }

        @JvmStatic
        fun newInstance(): InvoiceRegisterFragment {
            return newInstanceImpl(0x125627, *arrayOfNulls<Any?>(0)) as InvoiceRegisterFragment
        }

        fun dispatch(i: Int, vararg os: Any?): Any? {
            return newInstanceImpl(i, *os)
        }
    }
}
