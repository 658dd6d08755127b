/*
 * A no-op callback: invoke and dispatch both go through returnUnit, which returns Unit only for
 * one reduced id and null for every other id.
 */
package app.ui

/**
 * 아무 동작도 하지 않고 Unit을 반환하는 빈 콜백.
 */
class EmptyUnitAction2 : () -> Unit {
    private fun returnUnit(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor RuntimeKey.value())) {
            6662 -> Unit
            else -> null
        }
    }

    override fun invoke() {
        returnUnit(698072)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return returnUnit(id, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyUnitAction2()
    }
}
