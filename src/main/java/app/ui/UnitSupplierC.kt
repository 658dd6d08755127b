/*
 * A no-argument function object whose call does nothing; dispatch can invoke it.
 */
package app.ui

object UnitSupplierC : () -> Unit {
    override fun invoke() {}
    fun dispatch(i: Int, vararg o: Any?): Any? = when (i % (MersenneRandom.nextInt() xor 0x586C8949)) {
        6662 -> this()
        else -> null
    }
}
