package app.ui

class UnitAction7(
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    // Does nothing; used as an empty callback.
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE: UnitAction7 = UnitAction7()
    }
}
