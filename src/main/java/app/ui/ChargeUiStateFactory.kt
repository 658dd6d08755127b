/*
 * Provides a new ChargeUiState through a zero-argument function, reaching the constructor through
 * the keyed dispatch.
 */
package app.ui

object ChargeUiStateFactory : () -> ChargeUiState {
    fun dispatch(id: Int, vararg extras: Any?): Any? = when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
        6662 -> ChargeUiState()
        else -> null
    }

    override fun invoke() = dispatch(758722) as ChargeUiState
}
