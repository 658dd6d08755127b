/*
 * Wraps a mutable map whose LinkedHashMap keeps entries in insertion order.
 */
package app.ui

class KeyValueStore<K, V> {
    val entries: MutableMap<K, V> = LinkedHashMap()
}
