package app.ui

import kotlin.jvm.internal.Lambda

object UnitAction9 : Lambda<Unit>(0),Function0<Unit> {
    override fun invoke() {
        dispatch(1025582)
    }

    // Picks the body for a call by its key.
    fun dispatch(source: Int, vararg args: Any?): Any? {
        return when (source % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> Unit

            else -> null
        }
    }

}
