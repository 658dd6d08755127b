/*
 * Turns a numeric index into the list item at that position, then returns the mapper's result for
 * that item.
 */
package app.ui

class IndexedListMapper3(
    private val mapper: Function1<Any?, Any?>,
    private val list: List<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(indexObj: Any?): Any? {
        val index = (indexObj as Number).toInt()

        val item = list[index]

        return mapper.invoke(item)
    }
}
