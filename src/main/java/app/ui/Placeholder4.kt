/*
 * Holds one mutable, process-wide string field with no synchronization on access.
 */
package app.ui

public class Placeholder4 {
    companion object {
        @JvmField
        var text: String = ""
    }
}
