/*
 * Singleton no-argument function whose matching dispatcher branch builds a new AmountPresenter on
 * each call, while any other branch returns null.
 */
package app.ui

object CreateInstanceAction : () -> Any? {

            private fun dispatchCreate(opCode: Int, vararg args: Any?): Any? {
                return when (opCode % (0x586c8949 xor MersenneRandom.nextInt())) {
                    0x00001a06 -> AmountPresenter()
                    else -> null
                }
            }

            override fun invoke(): Any? = dispatchCreate(0x0001f3da)

            operator fun invoke(opCode: Int, vararg args: Any?): Any? = dispatchCreate(opCode, *args)
}
