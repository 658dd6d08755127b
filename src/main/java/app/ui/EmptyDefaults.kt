/*
 * Exposes two compile-time constants, an integer zero and an empty string, through its companion
 * object.
 */
package app.ui

class EmptyDefaults : DefaultConstants2() {

    companion object {

        const val zeroValue: Int = 0

        const val emptyText: String = ""
    }

}
