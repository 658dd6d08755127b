package app.ui

object ParamCheckLambda4 : (String, String) -> Unit {
    override fun invoke(key: String, value: String) {
        // Accepts any pair without doing anything.
    }
}
