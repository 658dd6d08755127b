/*
 * Passes a user id to the CynoVio SDK and registers one optional policy string, built from two
 * seed values.
 */
package app.ui

import com.cynovio.android.CynoVioSdk

object CynoVioSettings {

    @JvmStatic
    fun setUserId(userId: String) {
        CynoVioSdk.setUserId(userId)
    }

    @JvmStatic
    fun applyOptionalPolicies() {
        // A new list is built on each call, and it holds one entry when handed over.
        val policies = mutableListOf<String>()
        val first = KeySeed.value()
        val second = KeySeed.value()
        policies.add(DualKeyDecoder.decode("", (first xor 0x24a7).toShort(), (second xor 0x58ed).toShort()))
        CynoVioSdk.setOptionalPolicies(policies)
    }
}
