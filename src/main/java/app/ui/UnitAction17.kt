package app.ui

/**
 * A shared function object that does nothing when invoked.
 */
object UnitAction17 : () -> Unit {

    override fun invoke() {}

}
