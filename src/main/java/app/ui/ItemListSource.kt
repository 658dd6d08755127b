/*
 * Describes a source of a title, a label and a typed item list.
 */
package app.ui

interface ItemListSource<T> {
    fun getTitle(): String?
    fun getLabel(): String?
    fun getItems(): List<T>
    fun dispatch(i: Int, vararg os: Any?): Any? = null
}
