/*
 * Subclass of DefaultConstants2 that adds one compile-time constant, DEFAULT_VALUE, equal to zero.
 */
package app.ui

class PointConstants : DefaultConstants2() {
    companion object {
        const val DEFAULT_VALUE: Int = 0x00000000
    }
}
