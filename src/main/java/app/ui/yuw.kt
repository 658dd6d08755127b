/*
 * Returns a new CardRegistrationViewModel when the token's remainder against a value mixed from
 * MersenneRandom.nextInt() equals 6662, and null otherwise.
 */
package app.ui

object ObjectFactoryLambda13 : () -> Any? {

    private fun createViewModel(token: Int, vararg params: Any?): Any? =
        when (token % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> CardRegistrationViewModel()
            else -> null
        }

    override fun invoke(): Any? = createViewModel(225002)

    fun dispatch(token: Int, vararg params: Any?) = createViewModel(token, *params)
}
