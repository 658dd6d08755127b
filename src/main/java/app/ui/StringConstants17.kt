/*
 * Computes EMPTY once during object initialization, keying a decode with two RegisterBank hashes,
 * each xored with a fixed or BaseSeed-derived mask.
 */
package app.ui

object StringConstants17 {

    val EMPTY: String

    init {
        val mixed = (0x63f7f907 xor 0x72cd0046) xor 0x113a96b4
        val offset = BaseSeed.value() xor 0x586c8aba
        EMPTY = ApkCertLoader.keyPair(
            "",
            (RegisterBank.computeIntHash() xor mixed).toShort(),
            (RegisterBank.computeIntHash() xor offset).toShort()
        )
    }
}
