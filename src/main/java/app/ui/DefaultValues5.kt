/*
 * A BaseViewModel subclass whose companion holds the compile-time constant ZERO.
 */
package app.ui

class DefaultValues5 : BaseViewModel() {
    companion object {
        const val ZERO = 0
    }
}
