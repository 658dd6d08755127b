/*
 * Computes a string once, on first access to the object, from a runtime seed-derived key.
 */
package app.ui

object ConstantHolder6 {
    val value: String = run {
        val seed = SeedProviderT.seed()
        val mask = 0x332b06d5 xor 0xb24dd4b
        val uid = ((-940571348).inv() and mask) or (mask.inv() and 0xc7f0052c.toInt())
        PayloadParser.transformString("", (seed xor uid).toShort())
    }
}
