package app.ui

class ListItemMapper(
    private val selector: (Any) -> Any,
    private val entults: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return selector(entults[index])
    }
}
