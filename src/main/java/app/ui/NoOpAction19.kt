/*
 * Zero-argument action whose invoke routes a fixed id through dispatch. The matching branch yields
 * Unit and has no side effects.
 */
package app.ui

/** No-op */
object NoOpAction19 : () -> Unit {
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor KeyProvider2.value())) {
            6662 -> Unit
            else -> null
        }
    }
    override fun invoke() { dispatch(1025582) }
}
