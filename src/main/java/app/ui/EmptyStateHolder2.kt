/*
 * Holds one shared EmptyStateHolder2, exposed to Java as a static field.
 */
package app.ui

class EmptyStateHolder2: BaseConstants2() {
    companion object {
        @JvmField
        val instance: EmptyStateHolder2 = EmptyStateHolder2()
    }
}
