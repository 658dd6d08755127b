package app.ui

object StringPairLambda2 : (String?, String?) -> Unit {
    // Accepts both values without acting on them.
    override fun invoke(title: String?, content: String?) {
    }
}
