package app.ui

/** 아무것도 하지 않는다. (do Nothing) */
object NoOpAction40 : () -> Unit {
    override fun invoke() {
    }
}
