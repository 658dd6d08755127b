/*
 * Holds a label text that LiteralDecoder builds for each instance from two keys, each a SeedBank
 * value xored with a constant.
 */
package app.ui

class ApiClient3 {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val label = LiteralDecoder.decode(
        "",
        (SeedBank.value() xor 0x75b6).toShort(),
        (SeedBank.value() xor 0xc79).toShort()
    )
}
