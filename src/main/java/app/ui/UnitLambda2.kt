/*
 * A zero-argument function that returns Unit when the modulo selector hits its single case and
 * null otherwise.
 */
package app.ui

object UnitLambda2 : Function0<Any?> {
    private fun returnUnit(magic: Int, vararg args: Any?): Any? {
        when (magic % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> return Unit
        }
        return null
    }
    override fun invoke(): Any? {
        return returnUnit(904282)
    }
    fun dispatch(magic: Int, vararg args: Any?): Any? {
        return returnUnit(magic, *args)
    }
}
