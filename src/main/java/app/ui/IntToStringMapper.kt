/*
 * Appends an integer's decimal form to a prefix from StringDecoderU.unmask.
 */
package app.ui

object IntToStringMapper : (Int) -> String {
    override fun invoke(value: Int): String =
        StringDecoderU.unmask("", (SeedProviderK.seed() xor 0x17a2).toShort()) + value
}
