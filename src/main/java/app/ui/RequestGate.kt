/*
 * Both static entry points take a popup listener and return without using it.
 */
package app.ui

object RequestGate {

    @JvmStatic
    fun complete(listener: PopupListener) {
        // No-op.
    }

    @JvmStatic
    fun submit(listener: PopupListener) {
        // No-op.
    }

}
