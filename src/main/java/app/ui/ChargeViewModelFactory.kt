package app.ui

// Creates a new ChargeViewModel on each call.
object ChargeViewModelFactory : () -> Any? {

    override fun invoke(): Any? {
        return ChargeViewModel()
    }
}
