/*
 * Logs a selected string, then forwards it to the adapter's selection callbacks.
 */
package app.ui

class ForwardStringAction(val owner: CollectionAdapter) : (String) -> Unit {
    override fun invoke(value: String) {
        ErrorLogger.info("", "" + value)
        owner.callbacks.onSelected(value)
    }
}
