/*
 * Subclass of BaseViewModel2 whose companion holds one constant, VALUE, equal to 0.
 */
package app.ui

class DefaultConstants : BaseViewModel2() {
    companion object {
        const val VALUE = 0
    }
}
