/*
 * Builds a QrPaymentFragment whose arguments Bundle stores the given string under a key computed
 * at runtime from a seed value.
 */
package app.ui

import android.os.Bundle

class ArgumentFragmentFactory {

    fun createFragment(value: String = ""): QrPaymentFragment {
        val fragment: QrPaymentFragment = QrPaymentFragment()
        val seed = SeedProviderH.getIntValue()
        // The argument key is decoded at runtime
        val argumentKey: String =
            StringDecoderU.decodeString("0=35", ((seed or 0x162f) and (seed.inv() or 5679.inv())).toShort())
        val arguments: Bundle = Bundle().also {
            it.putString(argumentKey, value)
        }
        // Set before returning so the fragment can read the value once it is created.
        fragment.arguments = arguments
        return fragment
    }
}
