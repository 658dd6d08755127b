package app.ui

class IndexedBooleanAction(
    private val callback: (Int) -> Unit,
    private val index: Int
) : (Boolean) -> Unit {
    /**
     * Invokes [callback] with [index] when [value] is true.
     */
    override fun invoke(value: Boolean) {
        if(value) {
            callback(index)
        }
    }
}
