package app.ui

// Ignores its argument and returns null.
object NoOpLambda9 : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return null
    }
}
