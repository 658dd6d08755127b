/*
 * Holds one shared Action2 instance, exposed as a static field for Java callers.
 */
package app.ui

class EmptyCallbackHolder : Action2 {
    companion object {
        const val EMPTY_CODE = 0

        @JvmField
        val INSTANCE = EmptyCallbackHolder()
    }
}
