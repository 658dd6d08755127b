package app.ui

/** No-arg callback that forwards a string field of a bound object. */
class ForwardStringLambda(
    private val callback: (String) -> Unit,
    private val source: Bookmark
) : () -> Unit {
    override fun invoke() = callback(source.url)
}
