/*
 * Wraps one read-only item as an ItemState, covariant in its type.
 */
package app.ui

class ItemHolder2<out T>(val item: T) : ItemState() {

    companion object {
        const val STATE_NONE = 0
    }
}
