/*
 * Callback contract for a selected string item and for string key-value pairs that are updated or
 * changed.
 */
package app.ui

interface StringEventCallback {
    fun onItemSelected(item: String)
    fun onPairUpdated(key: String, value: String)
    fun onPairChanged(key: String, value: String)
}
