package app.ui

// IndexConsumer: consumes an index value without performing any operation
class IndexConsumer : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Accept the index value
        @Suppress("UNUSED_EXPRESSION")
        index
    }
}
