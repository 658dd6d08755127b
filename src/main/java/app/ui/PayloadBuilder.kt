/*
 * A singleton function on a key-value store whose invoke leaves the store unchanged and returns
 * Unit.
 */
package app.ui

object PayloadBuilder : (KeyValueStore<String, Any>) -> Unit {
    override fun invoke(store: KeyValueStore<String, Any>) = Unit
}
