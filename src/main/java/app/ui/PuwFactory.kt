/*
 * invoke goes through dispatch, which returns a new PaycoRequest only for the matching remainder,
 * else null.
 */
package app.ui

object PuwFactory : () -> Any? {


    override fun invoke(): Any? = dispatch(964932)

    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
        6662 -> PaycoRequest()

        else -> null
    }
}
