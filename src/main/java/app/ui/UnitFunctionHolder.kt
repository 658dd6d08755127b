/*
 * A single shared function object for places that need a Unit callback; @JvmField exposes instance
 * as a static field.
 */
package app.ui

class UnitFunctionHolder : Function0<Unit> {
    companion object {
        @JvmField
        val instance = UnitFunctionHolder()
    }

    // Does nothing.
    override fun invoke() {
    }
}
