package app.ui

// Maps an index to the mapper's result for the item at that index
class MappedListItemLambda(
    val mapper: Function1<Any?, Any?>,
    val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper.invoke(items[index])
}
