/*
 * value is computed once, at object initialization, from a short key built by lScrambled.
 */
package app.ui

object StringConstants14 {

    val value: String = PayloadParser.transformStringWithTable("", lScrambled())

    private fun lRaw(): Int = ((-438214255).inv() and 0x487448f4) or (1215580404.inv() and 0xe5e16191.toInt())
    private fun lTransform(): Int = SecureSeed.randomInt() xor lRaw()
    /**
     * Equals lRaw only if both randomInt calls return equal values.
     */
    private fun lScramble(): Int = SecureSeed.randomInt() xor lTransform()
    private fun lScrambled(): Short = lScramble().toShort()
}
