/*
 * invoke asks createDefaultValues for a fresh DefaultValues5, which its 6662 case builds. dispatch
 * exposes the same routing for any command number, and a number that matches no case gives null.
 */
package app.ui

object DefaultValuesProvider : Function0<DefaultValues5> {
    private fun createDefaultValues(
        cmdId: Int,
        vararg rawArgs: Any?,
    ): Any? {
        return when (cmdId % (0x586c8949 xor MersenneRandom.nextInt())) {

            // cmdId = 6662: invoke()의 실제 구현
            6662 -> {
                DefaultValues5()
            }

            else -> null
        }
    }

    override fun invoke(): DefaultValues5 {
        return createDefaultValues(1049842) as DefaultValues5
    }

    fun dispatch(cmdId: Int, vararg rawArgs: Any?): Any? {
        return createDefaultValues(cmdId, *rawArgs)
    }
}
