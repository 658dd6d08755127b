/*
 * A shared callback that takes a String and does nothing with it.
 */
package app.ui

class NonNullStringAction3 : (String) -> Unit {

    override fun invoke(result: String) {
    }

    companion object {
        @JvmField
        val INSTANCE: NonNullStringAction3 = NonNullStringAction3()
    }
}
