/*
 * Provides a companion handleEvent that accepts a BottomSheetListener and ignores it.
 */
package app.ui

class EventHandler3 {
    companion object {
        // Intentionally does nothing.
        fun handleEvent(cb: BottomSheetListener) {
        }
    }
}
