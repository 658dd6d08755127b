/*
 * Wraps SmsVerifyViewModel as a one-argument function. invoke reaches dispatchInvoke, whose 6663
 * branch passes the string to onCodeChanged and returns Unit.
 */
package app.ui

class StringForwardLambda(val owner: SmsVerifyViewModel) :
    kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    // Routes a call to its handler by key.
    private fun dispatchInvoke(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // Arguments arrive as Any?, so a value that is not a String fails this cast.
                val value = os[0] as String
                owner.onCodeChanged(value)
                return Unit
            }

            else -> return null
        }
    }

    override fun invoke(p1: String): Unit = dispatchInvoke(637423, p1) as Unit

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInvoke(i, *os)

}
