/*
 * Function over a KeyValueStore that does nothing and returns Unit.
 */
package app.ui

object SummaryRequestBuilder : (KeyValueStore<String, Any>) -> Unit {
    override fun invoke(store: KeyValueStore<String, Any>) = Unit
}
