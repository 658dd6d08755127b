/*
 * A BaseHolder subclass with no members of its own; EMPTY_INSTANCE holds one shared instance.
 */
package app.ui

class EmptyState3 : BaseHolder() {
    companion object {
        val EMPTY_INSTANCE = EmptyState3()
    }
}
