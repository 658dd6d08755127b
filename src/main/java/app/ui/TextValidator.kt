package app.ui

object TextValidator : (Boolean, String) -> Unit {

    // Accepts the values without acting on them
    override fun invoke(isEmpty: Boolean, text: String) {
    }
}
