/*
 * A reusable lambda that does nothing when invoked; instance shares one object.
 */
package app.ui

class NoOpUnitLambda : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance = NoOpUnitLambda()
    }
}
