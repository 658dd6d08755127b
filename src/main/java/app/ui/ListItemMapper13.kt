/*
 * Treats its argument as a list position, looks up that item and returns the transform's result. A
 * fractional number is truncated, so 2.7 reads index 2.
 */
package app.ui

class ListItemMapper13(private val transform: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return transform(items[(value as Number).toInt()])
    }
}
