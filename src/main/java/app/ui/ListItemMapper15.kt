package app.ui

/** Maps an index to the mapped item of a list. */
class ListItemMapper15(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return mapper(items[(p1 as Number).toInt()])
    }
}
